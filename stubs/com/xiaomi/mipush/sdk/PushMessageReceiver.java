package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the Xiaomi push SDK's base receiver. There is no Xiaomi push service: a message
// is delivered by sending a broadcast with action "com.xiaomi.mipush.RECEIVE_MESSAGE" to the
// app's receiver, extras "content", "title", "description" (all String extras make up
// getExtra()) and "message_type": "pass_through" (default) calls onReceivePassThroughMessage,
// "arrived" onNotificationMessageArrived, "clicked" onNotificationMessageClicked.
public abstract class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"com.xiaomi.mipush.RECEIVE_MESSAGE".equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        Map<String, String> extra = new HashMap<>();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String) {
                extra.put(key, (String) value);
            }
        }
        MiPushMessage message = new MiPushMessage(extras.getString("content", ""), extras.getString("title"),
                extras.getString("description"), extra);
        String type = extras.getString("message_type", "pass_through");
        if ("arrived".equals(type)) {
            onNotificationMessageArrived(context, message);
        } else if ("clicked".equals(type)) {
            onNotificationMessageClicked(context, message);
        } else {
            onReceivePassThroughMessage(context, message);
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
