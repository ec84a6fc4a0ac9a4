package com.tencent.android.tpush;

import android.net.Uri;

// Stand-in for the XG push SDK's custom notification style; the stand-in push shows every
// notification in one plain style, so the settings are not kept.
public class XGCustomPushNotificationBuilder {

    public XGCustomPushNotificationBuilder setSound(Uri sound) {
        return this;
    }

    public XGCustomPushNotificationBuilder setDefaults(int defaults) {
        return this;
    }

    public XGCustomPushNotificationBuilder setFlags(int flags) {
        return this;
    }

    public XGCustomPushNotificationBuilder setNotificationLargeIcon(int resId) {
        return this;
    }
}
