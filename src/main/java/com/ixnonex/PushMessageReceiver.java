/*
 * Receives XG push callbacks; every callback body is empty here. The private helper builds a
 * custom notification style: the alarm ringtone as sound, setDefaults(2), setFlags(32) and a large
 * icon. It registers that builder with XGPushManager under builder id 2.
 */
package com.ixnonex;

import android.content.Context;
import android.media.RingtoneManager;

import com.jaltetec.zhijiake.R;
import com.tencent.android.tpush.XGCustomPushNotificationBuilder;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

public class PushMessageReceiver extends XGPushBaseReceiver {

    /**
     * Registration, unregistration and tag results arrive here and take no action.
     */
    @Override
    public void onRegisterResult(Context context, int errorCode,
                                 XGPushRegisterResult message) {
    }

    @Override
    public void onUnregisterResult(Context context, int errorCode) {
    }

    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
    }

    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
    }

    // 通知展示
    @Override
    public void onNotifactionShowedResult(Context context,
                                          XGPushShowedResult message) {
    }

    /**
     * The builder is kept by XGPushManager after registration, so it stays in effect for later
     * notifications that reference builder id 2.
     */
    private void showCustomNotification(Context context, XGPushTextMessage message) {
        XGCustomPushNotificationBuilder build = new XGCustomPushNotificationBuilder();
        // 设置提示音、震动以及常驻通知栏
        build.setSound(RingtoneManager.getActualDefaultRingtoneUri(context,
                RingtoneManager.TYPE_ALARM)).setDefaults(2).setFlags(32);
        // 设置状态栏的通知大图标
        build.setNotificationLargeIcon(R.mipmap.fookii_garden_log);
        XGPushManager.setPushNotificationBuilder(context, 2, build);
    }

    // 通知点击回调
    @Override
    public void onNotifactionClickedResult(Context context,
                                           XGPushClickedResult message) {
    }

    /**
     * Pass-through text messages from XG arrive here and take no action.
     */
    @Override
    public void onTextMessage(Context context, XGPushTextMessage xgPushTextMessage) {


    }

}
