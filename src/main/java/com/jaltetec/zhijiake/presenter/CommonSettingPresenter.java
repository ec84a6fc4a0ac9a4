/*
 * Drives the common settings screen. It shows the app version and, only when an access token is
 * stored, fetches the push-notification state and shows the notice switch and logout button. Push
 * state lives in the string field isOpen, where "Y" means on. The fetch sets it from the server
 * reply, and each successful change flips it locally instead of fetching again. Turning push off
 * goes through a confirmation dialog whose listener sends "N", while turning it on sends "Y" at
 * once. Logout asks for confirmation, may offer to set a password first, then clears stored login
 * data.
 */
package com.jaltetec.zhijiake.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.common.App;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.PushConfigEntity;
import com.jaltetec.zhijiake.iview.IComonSettingView;
import com.jaltetec.zhijiake.model.IPersonCenterModel;
import com.jaltetec.zhijiake.model.PersonCenterModel;
import com.jaltetec.zhijiake.model.dao.AccessLogic;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.eventbus.EventBus;
import com.support.http.utils.ApiParams;
import com.utils.tools.ApkUtils;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;
import com.view.PubAlert;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CommonSettingPresenter {

    private Context mContext;
    IComonSettingView iComonSettingView;

    /**
     * Last known push flag, starting at "Y". Only the exact string "Y" counts as on, so null,
     * empty or any other value reads as off.
     */
    private String isOpen = "Y";
    PersonCenterModel personCenterModel = PersonCenterModel.getPersonCenterModel();
    /**
     * Collects the subscriptions of both push requests so they can be unsubscribed together.
     */
    CompositeSubscription compositeSubscription = new CompositeSubscription();
    IPersonCenterModel iPersonCenterModel;
    private Dialog exitDialog;
    /**
     * Shared by the push-off confirmation and the logout confirmation. Whichever was shown last is
     * the one closeDialog dismisses.
     */
    private Dialog dialog;

    public CommonSettingPresenter(IComonSettingView iComonSettingView) {
        this.iComonSettingView = iComonSettingView;
        iPersonCenterModel = new PersonCenterModel();
    }

    /**
     * The token decides the layout. With no token, the notice switch and logout button are GONE
     * and no push request is sent. With a token, both are shown and the push state is fetched
     * asynchronously, so the switch image changes only when the reply arrives.
     */
    public void initCommonSetConfig(Context mContext) {
        this.mContext = mContext;
        String token = LoginDao.getAccessToken();
        String versionName = ApkUtils.getVersionName(App.getContext());
        iComonSettingView.setUpdateText("V" + versionName);
        int noticeVisibility = StringUtils.isEmpty(token) ? View.GONE : View.VISIBLE;
        if (noticeVisibility == View.VISIBLE)
            getPushStatu();
        iComonSettingView.setNoticeImage(noticeVisibility);
        iComonSettingView.setExitBtnVisible(noticeVisibility);
    }

    private void getPushStatu() {
        String token = LoginDao.getAccessToken();

        ApiParams apiParams = new ApiParams()
                .append("token", token);

        // On success the switch image follows the reply. On failure a network-error toast is shown
        // and isOpen keeps its previous value.
        Subscription getPushConfig = personCenterModel.getPushConfig(apiParams).subscribe(
                new BaseObserver<PushConfigEntity>() {
                    @Override
                    protected void onSucceed(PushConfigEntity entity) {

                        isOpen = entity.getIs_open();
                        initPushConfigView(isPushOpen(isOpen));

                    }

                    @Override
                    protected void onFailed(int code, String msg) {

                        iComonSettingView.hiddenLoadingView();
                        iComonSettingView.showToast(Constant.getStr(R.string.net_error_msg), false);

                    }
                }
        );

        compositeSubscription.add(getPushConfig);
    }

    /**
     * doPush is sent as the val parameter. The callers in this class pass "N" or "Y".
     */
    public void setPushStatu(String doPush) {
        String token = LoginDao.getAccessToken();

        ApiParams apiParams = new ApiParams()
                .append("token", token)
                .append("val", doPush);

        Subscription setPushConfig = personCenterModel.postPushConfig(apiParams).subscribe(
                new BaseObserver<ArrayList<String>>() {

                    @Override
                    protected void onSucceed(ArrayList<String> entity) {

                        showResultForSetPush(entity);

                    }

                    @Override
                    protected void onFailed(int code, String msg) {

                        iComonSettingView.hiddenLoadingView();
                        iComonSettingView.showToast(Constant.getStr(R.string.net_error_msg), false);

                    }
                }
        );

        compositeSubscription.add(setPushConfig);
    }

    private void initPushConfigView(boolean isOpen) {
        int imgId = isOpen ? R.drawable.set_address_checked : R.drawable.set_address_enable;
        iComonSettingView.updatePushView(imgId);
    }

    /**
     * The reply list is not read; isOpen is toggled instead, so "Y" becomes "N" and anything else
     * becomes "Y". This matches the request because callers send the opposite of the current
     * state. For example, isOpen "Y", then click, confirm, send "N", and success flips isOpen to
     * "N".
     */
    private void showResultForSetPush(ArrayList<String> entity) {
        iComonSettingView.hiddenLoadingView();
        isOpen = isPushOpen(isOpen) ? "N" : "Y";
        initPushConfigView(isPushOpen(isOpen));
    }

    /**
     * With a null or empty argument this returns false.
     */
    private boolean isPushOpen(String isOpen) {
        boolean isOpens = false;
        if (!StringUtils.isEmpty(isOpen) && TextUtils.equals(isOpen, "Y"))
            isOpens = true;
        return isOpens;
    }

    /**
     * Without a token it routes to login and sends nothing. When push is on it first asks for
     * confirmation, and the listener below makes the request. When push is off it enables it at
     * once behind a loading view.
     */
    public void clickPushCheckBox(Activity activity) {

        String token = LoginDao.getAccessToken();
        if (StringUtils.isEmpty(token)) {
            iComonSettingView.stepToLogin();
            return;
        }

        boolean isOpen = isPushOpen(this.isOpen);
        if (isOpen) {
            String message = "关闭将不会收到消息提醒,是否继续？";
            dialog = PubAlert.showExitAlert(activity, "", message, "是", "否", onclickListener);
        } else {
            iComonSettingView.showLoadingView("正在提交...");
            setPushStatu("Y");
        }
    }

    View.OnClickListener onclickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            closeDialog();
            iComonSettingView.showLoadingView("正在提交...");
            setPushStatu("N");
        }
    };

    /**
     * Shown on logout when a token exists but no password is set. The first listener logs out and
     * hides the logout button. The second only closes the dialog and moves to password setup,
     * leaving login data in place.
     */
    private void showExitTipDialog(final Activity activity) {

        String message = "您还没有设置密码。是否现在进行设置?";
        exitDialog = PubAlert.showExitAlert(activity, "提示", message, "退出", "设置密码", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeExitDialog();
                cleanConfig();
                iComonSettingView.setExitBtnVisible(View.GONE);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeExitDialog();
                iComonSettingView.stepToSetPassword();
            }
        });
    }

    /**
     * 退出
     */
    private void cleanConfig() {
        // Removes the stored tokens and cached house info, then company info and access records.
        // It ends by sending the user to login and finishing this view.
        SharedpreferencesUtil.clearObject("devToken");
        SharedpreferencesUtil.clearObject("access_token");
        SharedpreferencesUtil.clearObject("recommendHouseInfo");

        PropertyHomepageDao.clearCorpInfo();
        AccessLogic.clearAccess();
        iComonSettingView.showToast("退出成功!", true);

        iComonSettingView.stepToLogin();
        iComonSettingView.finishView();
    }

    /**
     * 退出登录
     */
    public void clickExitBtn(final Activity activity) {

        String message = "是否确定退出登录";
        // The confirm listener dismisses through the dialog field, which holds this dialog unless
        // another dialog has been shown since.
        dialog = PubAlert.showExitDialog(activity, "提示", message, "确定", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (dialog != null)
                    dialog.dismiss();

                // A logged-in user without a password gets the set-password prompt instead of an
                // immediate logout. Everyone else is logged out at once.
                String accessToken = SharedpreferencesUtil.getString("access_token");
                boolean isHasPass = SharedpreferencesUtil.getBoolean("has_pass");

                if (!StringUtils.isEmpty(accessToken) && !isHasPass) {
                    showExitTipDialog(activity);
                } else {
                    iComonSettingView.setExitBtnVisible(View.GONE);
                    cleanConfig();
                }

                // Posted on both branches, even when the password prompt defers the logout, so
                // subscribers of update_person_center_data refresh either way.
                EventBus.getDefault().post(true, "update_person_center_data");

            }
        });

    }

    /**
     * Null-safe. The field is not cleared, so a later call dismisses the same dialog again.
     */
    public void closeDialog() {
        if (dialog != null)
            dialog.dismiss();
    }

    public void closeExitDialog() {
        if (exitDialog != null)
            exitDialog.dismiss();
    }
}
