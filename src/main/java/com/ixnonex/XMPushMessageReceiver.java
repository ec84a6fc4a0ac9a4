/*
 * Handles Xiaomi push callbacks; only pass-through messages change anything. Their content is read
 * as the launcher badge count and applied with ShortcutBadger, so "3" shows 3 and empty content
 * sets the count to 0. The other callbacks take no action.
 */
package com.ixnonex;

import android.content.Context;

import com.jaltetec.zhijiake.common.App;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

public class XMPushMessageReceiver extends com.xiaomi.mipush.sdk.PushMessageReceiver {
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {
        String value = miPushMessage.getContent();
        int num = 0;
        if (!value.equals("")) {
            // Non-numeric content makes parseInt throw NumberFormatException out of this callback.
            // Unlike the Huawei path, the count is not stored through PropertyHomepageDao.
            num = Integer.parseInt(value);
        }
        ShortcutBadger.applyCount(App.getInstance(), num);
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {

    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
        String title = miPushMessage.getTitle();
        String desc = miPushMessage.getDescription();
        Map<String, String> ext = miPushMessage.getExtra();
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {

    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {

    }
}
