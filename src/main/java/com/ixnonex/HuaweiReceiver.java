/*
 * Handles Huawei push callbacks. A notification event carries a JSON array in the "pushMsg" extra:
 * its "p" code picks a screen and its "id" names the item. A pass-through message carries a JSON
 * object whose "content" number becomes the launcher badge count. onEvent first cancels a tapped
 * notification, then parses the array and hands the values found to toActivity, which maps the
 * code to an Intent and starts it in a new task. The token callbacks only defer to the base
 * receiver.
 */
package com.ixnonex;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.jaltetec.zhijiake.activity.PropertyInfoDetailActivity;
import com.jaltetec.zhijiake.activity.onlinerepair.activity.RepairDetailActivity;
import com.jaltetec.zhijiake.activity.propertyfee.view.activity.PropertyNewFeeMainActivity;
import com.jaltetec.zhijiake.activity.report.activity.ReportDetailActivity;
import com.jaltetec.zhijiake.activity.spread.Law.LegalNewsTabActivity;
import com.jaltetec.zhijiake.activity.spread.media.FuquaMediaActivity;
import com.jaltetec.zhijiake.common.App;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.huawei.hms.support.api.push.PushReceiver;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送消息格式: [{"id":"40", "p":"10", "show":"1"}]
 *     id表示通知消息的id, p表示跳转到哪个页面
 */

public class HuaweiReceiver extends PushReceiver {


    @Override
    public void onEvent(Context context, Event event, Bundle extras) {
        super.onEvent(context, event, extras);
        String id = "";
        String type = "";
        String show = "";
        String pushMsg = extras.getString("pushMsg");
        Log.e("TPush", "智家客push:" + pushMsg);

        // Only an opened notification or a button click cancels anything; pushNotifyId defaults to
        // 0, which is treated as nothing to cancel.
        if (Event.NOTIFICATION_OPENED.equals(event) || Event.NOTIFICATION_CLICK_BTN.equals(event)) {
            int notifyId = extras.getInt("pushNotifyId", 0);
            if (0 != notifyId) {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancel(notifyId);
            }
        }

        try {
            JSONArray array = new JSONArray(pushMsg);
            // Each element overwrites id, p and show when it has them, so with several objects the
            // last one holding a key wins. For example, [{"id":"40","p":"10"},{"p":"140"}] ends
            // with id 40 and type 140.
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                if (obj.has("id")) {
                    id = obj.getString("id");
                }
                if (obj.has("p")) {
                    type = obj.getString("p");
                }
                if (obj.has("show")) {
                    show = obj.getString("show");
                }
            }
            Bundle bundle = new Bundle();
            bundle.putString("p", ""+type);
            bundle.putString("id", ""+id);
            bundle.putString("show", show);
                // An empty or unmatched type gives toActivity no Intent, so nothing opens. A
                // pushMsg that is not a JSON array lands in the catch and also opens nothing.
                toActivity(context,id,type);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPushState(Context context, boolean pushState) {

    }

    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        try {
            // Decodes the payload as UTF-8 and reads its "content" field. A missing field leaves
            // the value empty, so the badge is set to 0 and nothing is saved.
            String content = new String(msg, "UTF-8");
            String value = "";
            Log.e("TPush", "收到智家客PUSH透传消息," + "消息内容为:" + content);
            //jsonobject进行解析
            JSONObject object = new JSONObject(content);
            if (object.has("content")) {
                value = object.getString("content");
            }

            int num = 0;
            if (!value.equals("")) {
                // Non-numeric content makes parseInt throw, and the catch below swallows it, so
                // neither the stored count nor the badge changes. For example, {"content":"5"}
                // saves 5 and shows 5 on the icon.
                num = Integer.parseInt(value);
                PropertyHomepageDao.saveBadge(num);
            }
            ShortcutBadger.applyCount(App.getInstance(), num);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The base class result is returned whether or not parsing worked.
        return super.onPushMsg(context, msg, bundle);
    }

    @Override
    public void onPushMsg(Context context, byte[] msg, String s) {
        super.onPushMsg(context, msg, s);
    }

    @Override
    public void onToken(Context context, String s, Bundle bundle) {
        super.onToken(context, s, bundle);
    }

    @Override
    public void onToken(Context context, String s) {
        super.onToken(context, s);
    }


    public void showToast(final String telResult, final Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Looper.prepare();
                Looper.loop();
            }
        }).start();
    }

    /**
     * Maps the page code to a screen. 100, 110, 300 and 310 open ReportDetailActivity for the id;
     * 140 opens the repair detail; 150 the property info detail; 120 the fee page; 160
     * FuquaMediaActivity; 170 LegalNewsTabActivity. Any other code returns without launching.
     */
    public void toActivity(Context context, String id, String type) {
        Intent intent = null;
        if (type.equals("100")) {
            intent = ReportDetailActivity.newIntent(1,  ""+id);
        } else if (type.equals("120")) {
            intent = PropertyNewFeeMainActivity.newIntent();
        } else if (type.equals("140")) {
            intent = RepairDetailActivity.newIntent(""+id);
        } else if (type.equals("150")) {
            intent = PropertyInfoDetailActivity.newIntent(0, "" + id, "0");
        } else if (type.equals("160")) {
            intent = FuquaMediaActivity.getInstance(context);
        } else if (type.equals("170")) {
            intent = LegalNewsTabActivity.getInstance(context);
        } else if (type.equals("110")) {
            intent = ReportDetailActivity.newIntent(1, "" + id);
        } else if (type.equals("310")) {
            intent = ReportDetailActivity.newIntent(1, "" + id);
        } else if (type.equals("300")){
            intent = ReportDetailActivity.newIntent(1, "" + id);
        }
        if (intent == null) {
            return;
        }
        // The receiver's context is not an Activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
