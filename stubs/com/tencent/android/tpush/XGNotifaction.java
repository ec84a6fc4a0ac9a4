package com.tencent.android.tpush;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

// Stand-in for the XG push SDK's pushed notification: the built Notification and the message's
// custom content; doNotify() posts it through NotificationManager.
public class XGNotifaction {
    private final Context context;
    private final int id;
    private final Notification notifaction;
    private final String customContent;

    XGNotifaction(Context context, int id, Notification notifaction, String customContent) {
        this.context = context;
        this.id = id;
        this.notifaction = notifaction;
        this.customContent = customContent;
    }

    public String getCustomContent() {
        return customContent;
    }

    public Notification getNotifaction() {
        return notifaction;
    }

    public void doNotify() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(id, notifaction);
    }
}
