package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;

// Stand-in for the Weibo SDK (sign-in and share); there is no Weibo here to set up.
public class WbSdk {

    public static void install(Context context, AuthInfo authInfo) {
    }
}
