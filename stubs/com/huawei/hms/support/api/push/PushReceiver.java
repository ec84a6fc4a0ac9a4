package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.nio.charset.Charset;

// Stand-in for the Huawei HMS push base receiver. There is no Huawei push service: a message is
// delivered by sending a broadcast to the app's receiver, with
//   action "com.huawei.android.push.intent.RECEIVE", extra "msg_data" (String, sent as UTF-8
//           bytes): calls onPushMsg(context, bytes, extras);
//   action "com.huawei.android.push.intent.CLICK", extra "event" (an Event name, default
//           NOTIFICATION_OPENED) and the message's extras ("pushMsg", "pushNotifyId"): calls
//           onEvent(context, event, extras);
//   action "com.huawei.android.push.intent.REGISTRATION", extra "device_token": calls onToken.
public class PushReceiver extends BroadcastReceiver {

    public enum Event {
        NOTIFICATION_OPENED, NOTIFICATION_CLICK_BTN
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        String action = intent.getAction();
        if ("com.huawei.android.push.intent.RECEIVE".equals(action)) {
            String data = extras.getString("msg_data", "");
            onPushMsg(context, data.getBytes(Charset.forName("UTF-8")), extras);
        } else if ("com.huawei.android.push.intent.CLICK".equals(action)) {
            String event = extras.getString("event", Event.NOTIFICATION_OPENED.name());
            onEvent(context, Event.valueOf(event), extras);
        } else if ("com.huawei.android.push.intent.REGISTRATION".equals(action)) {
            onToken(context, extras.getString("device_token"), extras);
        }
    }

    public void onEvent(Context context, Event event, Bundle extras) {
    }

    public void onPushState(Context context, boolean pushState) {
    }

    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        return false;
    }

    public void onPushMsg(Context context, byte[] msg, String token) {
    }

    public void onToken(Context context, String token, Bundle extras) {
    }

    public void onToken(Context context, String token) {
    }
}
