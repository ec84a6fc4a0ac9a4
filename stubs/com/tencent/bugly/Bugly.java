package com.tencent.bugly;

import android.content.Context;

// Stand-in for Tencent Bugly (crash reporting and upgrades). There is no Bugly server, so
// nothing is reported.
public class Bugly {

    public static void init(Context context, String appId, boolean debug) {
    }
}
