package com.tencent.smtt.sdk;

import android.content.Context;

// Stand-in for the X5 browser core's setup (Tencent TBS). There is no X5 core to load: the
// stand-in WebView uses the system android.webkit.WebView, so setup has nothing to do.
public class QbSdk {

    public interface PreInitCallback {
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
    }
}
