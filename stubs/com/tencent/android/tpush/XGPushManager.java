package com.tencent.android.tpush;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

// Stand-in for the XG push SDK's manager. There is no push server: registering answers at once
// with this install's token (XGPushConfig.getToken), and messages come in as broadcasts to
// XGPushBaseReceiver (see there), which hands notifications to the callback kept here.
public class XGPushManager {
    static XGPushNotifactionCallback notifactionCallback;

    public static void registerPush(Context context, XGIOperateCallback callback) {
        callback.onSuccess(XGPushConfig.getToken(context), 0);
    }

    public static void unregisterPush(Context context) {
    }

    public static void cancelAllNotifaction(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
    }

    public static void setNotifactionCallback(XGPushNotifactionCallback callback) {
        notifactionCallback = callback;
    }

    public static void setPushNotificationBuilder(Context context, int builderId, XGCustomPushNotificationBuilder builder) {
    }

    public static void onActivityStoped(Activity activity) {
    }
}
