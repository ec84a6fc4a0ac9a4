package com.tencent.open.wpa;

import android.app.Activity;
import android.content.Context;

import com.tencent.connect.auth.QQToken;

// Stand-in for the QQ SDK's customer-service chat (WPA). There is no QQ app to chat in, so
// starting a chat does nothing; the app checks for QQ before calling it.
public class WPA {

    public WPA(Context context, QQToken token) {
    }

    public void startWPAConversation(Activity activity, String qqNumber, String message) {
    }
}
