package com.tencent.connect.auth;

import android.content.Context;

// Stand-in for the QQ SDK's app authorisation; there is no QQ sign-in here.
public class QQAuth {
    private final QQToken token = new QQToken();

    public static QQAuth createInstance(String appId, Context context) {
        return new QQAuth();
    }

    public QQToken getQQToken() {
        return token;
    }
}
