package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

// Stand-in for the QQ SDK (sign-in and share). There is no QQ app here: every share ends as
// cancelled, so the listener's onCancel runs.
public class Tencent {

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onCancel();
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        listener.onCancel();
    }
}
