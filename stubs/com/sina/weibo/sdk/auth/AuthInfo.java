package com.sina.weibo.sdk.auth;

import android.content.Context;

// Stand-in for the Weibo SDK's app key settings; there is no Weibo sign-in here.
public class AuthInfo {

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
