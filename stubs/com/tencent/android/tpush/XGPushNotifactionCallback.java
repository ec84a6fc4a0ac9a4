package com.tencent.android.tpush;

// Stand-in for the XG push SDK's notification hook: handed each pushed notification before it
// is shown; it shows it by calling XGNotifaction.doNotify().
public interface XGPushNotifactionCallback {
    void handleNotify(XGNotifaction notifaction);
}
