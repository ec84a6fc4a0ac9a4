/*
 * Registers the device with XG push, stores the resulting device token under the "devToken"
 * preference, reports it to the server, and maps push type codes to the screen to open.
 * bindPushToken is the path that also binds. On success it saves the token and posts it, with the
 * login access token and app version, through PushModel; on failure it retries after three
 * seconds. registerToken only registers and saves. expireLogout and unRegisterToken undo
 * registration, and the static helpers parse custom-content JSON and pick an activity class for a
 * type.
 */
package com.ixnonex;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.jaltetec.zhijiake.activity.PropertyInfoDetailActivity;
import com.jaltetec.zhijiake.activity.SystemNoticeDetailActivity;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.onlinerepair.activity.RepairDetailActivity;
import com.jaltetec.zhijiake.activity.propertyfee.view.activity.PropertyNewFeeMainActivity;
import com.jaltetec.zhijiake.common.App;
import com.jaltetec.zhijiake.config.Api;
import com.jaltetec.zhijiake.entity.CustomContentBean;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.google.gson.Gson;
import com.support.http.HttpUtils;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.support.http.utils.ApiParams;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.utils.tools.ApkUtils;
import com.utils.tools.SharedpreferencesUtil;
import com.view.CustomToast;

import java.util.Date;

import okhttp3.Call;

/**
 * 推送工具类
 */
public class PushUtil {

    public static final String PUSH_TYPE = "push_type";//推送点击跳转判断
    public static final String PUSH_ROW_ID = "push_row_id";//推送点击跳转判断
    public static final String PUSH_BUNDLE = "push_bundle";
    public static final String PUSH_REQ_ID = "push_req_id";//反馈id
    public static final String PUSH_CORP_ID = "push_corp_id";//物业id
    // 通知Type
    public static final String PUSH_DETAIL = "M0";  //信息详情
    public static final String PUSH_REPAIR = "M1";  //物业报修
    public static final String PUSH_FEE_NOTICE = "M2";  //缴费公告
    public static final String PUSH_FEE = "M3";  //物业缴费
    public static final String PUSH_NOTICE = "M4";  //小区通知
    public static final String PUSH_SYSTEM = "M5";  //系统消息

    private static final int REGISTER_PUSH = 0;

    /**
     * Fetched from the shared PushModel instance each time a PushUtil is constructed.
     */
    PushModel pushModel = PushModel.getPushModel();

    public void registerToken() {
        // A marker string is written before registering, so until onSuccess replaces it the
        // devToken preference holds the marker rather than a token.
        SharedpreferencesUtil.putString("devToken","isRegisterPush");
        // Enables XG's third-party vendor channels before registering with XG.
        XGPushConfig.enableOtherPush(App.getInstance(), true);
        XGPushManager.registerPush(App.getContext(), new XGIOperateCallback() {

            @Override
            public void onSuccess(Object data, int flag) {
                Log.e("TPush", "注册成功，设备token为：" + data.toString());
                SharedpreferencesUtil.putString("devToken",data.toString());
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Log.e("TPush", "注册失败，错误码：" + errCode + ",错误信息：" + msg);
            }
        });

    }

    /**
     * Stops receiving pushes and clears every XG notification shown; unlike unRegisterToken, it
     * sends nothing to the server.
     */
    public void expireLogout() {
        XGPushManager.unregisterPush(App.getInstance());
        XGPushManager.cancelAllNotifaction(App.getInstance());
    }

    public void bindPushToken() {
        // Start time used only to log how many whole seconds registration took; for example, 2500
        // ms logs 2.
        final Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        SharedpreferencesUtil.putString("devToken", "isRegisterPush");
        XGPushManager.registerPush(App.getContext(), new XGIOperateCallback() {

            @Override
            public void onSuccess(Object data, int flag) {
                Date date = new Date(System.currentTimeMillis());
                long diff = date.getTime() - curDate.getTime();
                Log.v("TPush", "注册成功时间：" + diff / 1000);
                Log.v("TPush", "注册成功，设备token111为：" + data.toString());
                SharedpreferencesUtil.putString("devToken", data.toString());
                sendTokenToService(data.toString());
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Log.e("TPush", "注册失败，错误码222：" + errCode + ",错误信息：" + msg);
                // Each failure schedules a fresh registration, with a fresh start time, 3000 ms
                // later, and this code sets no limit on attempts. The Handler is bound to the
                // Looper of the thread running onFail.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bindPushToken();
                    }
                }, 3 * 1000);
            }
        });
    }

    /**
     * If the server rejects the bind, the failure is logged and the bind is not sent again.
     */
    private void sendTokenToService(String devToken) {
        final String versionName = ApkUtils.getVersionName(App.getContext());
        ApiParams apiParams = new ApiParams();
        // Sends the login access token, the device token and the app version name. The
        // empty-string prefixes turn a null into the text "null" rather than leaving it null.
        apiParams.append("token", LoginDao.getAccessToken()).append("devtoken", ""+devToken)
                .append("version", ""+versionName);
        pushModel.pushBind(apiParams).subscribe(new BaseObserver<String>() {
            @Override
            protected void onSucceed(String result) {
                CustomToast.showToast(App.getContext(), "推送绑定成功", true);
            }

            @Override
            protected void onFailed(int errCode, String msg) {
                Log.e("TPush", "绑定失败，错误码：" + errCode + ",错误信息：" + msg);
            }
        });
    }

    /**
     * 反注册
     */
    public static void unRegisterToken() {
        // Unregisters locally first, then reads XG's stored token and posts it with the version to
        // Api.UNREGISTER_TOKEN. Only a response resets isPushRegistered to false; errors are
        // ignored. Here the "token" field carries the XG device token, while the bind request uses
        // that field for the login access token.
        Context context = App.getContext();
        XGPushManager.unregisterPush(context);
        String token = XGPushConfig.getToken(context);
        final String versionName = ApkUtils.getVersionName(context);

        ApiParams params = new ApiParams();
        params.append("token", token).append("version", versionName);
        HttpUtils.post(context, Api.UNREGISTER_TOKEN, params, new ResponseResultCallBack() {
            @Override
            public void onResponse(ResponseEntity response) {
                SharedpreferencesUtil.putBoolean("isPushRegistered", false);
            }

            @Override
            public void onError(Call call, Exception e) {

            }
        });
    }

    /**
     * 解析推送消息数据,以则确定从哪个界面跳转
     *
     * @param result
     * @return
     */
    public static CustomContentBean getResultForXGCustomInfo(String result) {
        // Gson maps the JSON fields onto CustomContentBean. A null or empty string yields null,
        // and malformed JSON throws JsonSyntaxException.
        Gson gson = new Gson();
        return gson.fromJson(result, CustomContentBean.class);
    }

    /**
     * M5 and M2 open the system notice detail, M3 the fee page and M4 the property info detail.
     * Every other code, including M0, M1 and unknown ones, opens the repair detail. A null type
     * throws NullPointerException at the first equals.
     */
    public static Class getPushClass(String mType) {
        Class mLaunchActivity = null;
        if (mType.equals(PushUtil.PUSH_SYSTEM) || mType.equals(PushUtil.PUSH_FEE_NOTICE)) {
            mLaunchActivity = SystemNoticeDetailActivity.class;
        } else if (mType.equals(PushUtil.PUSH_FEE)) {
            mLaunchActivity = PropertyNewFeeMainActivity.class;
        } else if (mType.equals(PushUtil.PUSH_NOTICE)) {
            mLaunchActivity = PropertyInfoDetailActivity.class;
        } else {
            mLaunchActivity = RepairDetailActivity.class;
        }
        return mLaunchActivity;
    }
}
