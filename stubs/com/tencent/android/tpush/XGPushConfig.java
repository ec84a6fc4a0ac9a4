package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

// Stand-in for the XG push SDK's settings. There is no push server: the vendor and debug
// switches have nothing to set, and the device token is made once per install and kept in
// the preferences file "xg_push_stub".
public class XGPushConfig {

    public static String getToken(Context context) {
        SharedPreferences sp = context.getSharedPreferences("xg_push_stub", Context.MODE_PRIVATE);
        String token = sp.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("token", token).apply();
        }
        return token;
    }

    public static void enableOtherPush(Context context, boolean enable) {
    }

    public static void setMiPushAppId(Context context, String appId) {
    }

    public static void setMiPushAppKey(Context context, String appKey) {
    }

    public static void setHuaweiDebug(boolean debug) {
    }

    public static void setReportDebugMode(Context context, boolean debug) {
    }

    public static void enableDebug(Context context, boolean debug) {
    }
}
