package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

// Stand-in for the Weibo SDK's share handler. There is no Weibo app or web share here, so a
// share ends cancelled: it is handed back to the sharing activity (single top, onNewIntent) as
// Weibo does. doResultIntent passes on a result that an intent carries in the int
// extra "_weibo_resp_errcode" (0 success, 1 cancel, other fail), as Weibo would when it returns
// to the sharing activity; a run can send the activity such an intent.
public class WbShareHandler {

    private final Activity activity;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public boolean registerApp() {
        return false;
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        activity.startActivity(new Intent(activity, activity.getClass())
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("_weibo_resp_errcode", 1));
    }

    public void doResultIntent(Intent intent, WbShareCallback callback) {
        if (intent == null || !intent.hasExtra("_weibo_resp_errcode")) {
            return;
        }
        int code = intent.getIntExtra("_weibo_resp_errcode", 1);
        if (code == 0) {
            callback.onWbShareSuccess();
        } else if (code == 1) {
            callback.onWbShareCancel();
        } else {
            callback.onWbShareFail();
        }
    }
}
