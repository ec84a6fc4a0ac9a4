package com.tencent.android.tpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

// Stand-in for the XG push SDK's base receiver. A message is delivered by sending a broadcast
// with action "com.tencent.android.tpush.action.PUSH_MESSAGE" to the app's receiver, extras:
//   "type": "notification" (default) builds a notification from "title" and "content" with
//           "custom_content", hands it to XGPushManager's notification callback (or shows it),
//           then calls onNotifactionShowedResult; "text" calls onTextMessage; "clicked" calls
//           onNotifactionClickedResult.
public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    private static final String ACTION = "com.tencent.android.tpush.action.PUSH_MESSAGE";
    private static int nextId = 1;

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotifactionClickedResult(Context context, XGPushClickedResult message);

    public abstract void onNotifactionShowedResult(Context context, XGPushShowedResult message);

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION.equals(intent.getAction())) {
            return;
        }
        String type = intent.getStringExtra("type");
        if ("text".equals(type)) {
            // Both result objects passed on here are empty, so no title, content or custom content
            // reaches the handlers, unlike the XG SDK, whose text message carries them.
            onTextMessage(context, new XGPushTextMessage());
        } else if ("clicked".equals(type)) {
            onNotifactionClickedResult(context, new XGPushClickedResult());
        } else {
            XGNotifaction notifaction = new XGNotifaction(context, nextId++, buildNotification(context, intent),
                    intent.getStringExtra("custom_content"));
            if (XGPushManager.notifactionCallback != null) {
                XGPushManager.notifactionCallback.handleNotify(notifaction);
            } else {
                notifaction.doNotify();
            }
            onNotifactionShowedResult(context, new XGPushShowedResult());
        }
    }

    // A plain notification whose tap opens the app's launcher screen.
    private static Notification buildNotification(Context context, Intent intent) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel("xg_push", "Push", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, "xg_push");
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(intent.getStringExtra("title"))
                .setContentText(intent.getStringExtra("content"))
                .setAutoCancel(true);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_UPDATE_CURRENT));
        }
        return builder.build();
    }
}
