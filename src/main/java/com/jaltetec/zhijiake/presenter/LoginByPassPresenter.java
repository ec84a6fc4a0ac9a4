/*
 * Drives the phone-and-password login screen and the actions around it. initLoginView prefills the
 * fields from LoginDao and stores the Context. loginByPassForCommon checks the input and calls
 * login, which AES-encrypts the password, posts it through the Rx-based LoginModel and, on
 * success, saves the account and password through a second LoginModel instance before opening the
 * home page. Other helpers carry the account to the next screen, handle the back key by posting an
 * EventBus event, and clear the cached password.
 */
package com.jaltetec.zhijiake.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.ixnonex.PushUtil;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.common.AESLogic;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.LoginEntity;
import com.jaltetec.zhijiake.iview.ILoginByPassView;
import com.jaltetec.zhijiake.model.ILoginModel;
import com.jaltetec.zhijiake.model.LoginModel;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.eventbus.EventBus;
import com.support.http.utils.ApiParams;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class LoginByPassPresenter {

    private Context mContext;
    private ILoginByPassView mILoginByPassView;
    /**
     * Separate instance used only to save the account after login; the request itself goes through
     * loginModel below.
     */
    private ILoginModel iLoginModel;

    /**
     * Each login subscription is added here so that all requests can be released in one place.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription(); //rxjava 请求合集，可以将多个请求统一回收
    /**
     * Obtained from LoginModel.getLoginModel and used for the Rx login request that returns an
     * observable of LoginEntity.
     */
    LoginModel loginModel = LoginModel.getLoginModel();

    public LoginByPassPresenter(ILoginByPassView mView) {
        this.mILoginByPassView = mView;
        iLoginModel = new LoginModel();
    }

    public void initLoginView(Context context) {
        mContext = context;
        String account = LoginDao.getLoginAccount();
        String password = LoginDao.getLoginPass();
        // When no account is stored, the password is blanked too, so a saved password is never
        // shown without its account.
        if (StringUtils.isEmpty(account)) {    //账号为空时用户名和密码都给空值
            account = "";
            password = "";
        }
        mILoginByPassView.initAccountAndPassText(account, password);
    }

    /**
     * 普通登录
     */
    public void loginByPassForCommon() {
        String account = mILoginByPassView.getAccount();
        String password = mILoginByPassView.getPassword();
        // The keyboard is hidden before the double-click guard, so even a tap that is ignored
        // still closes it.
        mILoginByPassView.hintSoftKeyboard();
        if (!Constant.isFastDoubleClick()) {    //防止连续点击
            if (!isNoEmpty(account, password)) return;
            mILoginByPassView.showLoadingView(R.string.logining_text);

            login(account, password);
        }
    }


    /**
     * 用户登录
     *
     * @param mobile
     * @param password
     */
    private void login(String mobile, String password) {
        // 登录密码进行aes加密
        final String passwordAes = AESLogic.AES_Encrypt(password);

        // The version sent is whatever the view reports, rather than a fixed string as in the code
        // login.
        String versonName = mILoginByPassView.getVersonName();
        ApiParams apiParams = new ApiParams()
                .append("appid", "YOUR_APP_ID")
                .append("mobile", mobile)
                .append("password", passwordAes)
                .append("version", versonName);

        // BaseObserver splits the result into onSucceed with the parsed entity and onFailed with
        // an error code and message.
        Subscription subscription = loginModel.login(apiParams)
                .subscribe(new BaseObserver<LoginEntity>() {
                    @Override
                    protected void onSucceed(LoginEntity data) {
                        mILoginByPassView.hiddenLogingView(); //隐藏对话框
                        loginSuccess(data);

                        // 登录成功之后，绑定消息推送token
                        new PushUtil().bindPushToken();
                    }

                    @Override
                    protected void onFailed(int errorCode, String msg) {
                        mILoginByPassView.hiddenLogingView();
                        // The failure message from BaseObserver is shown directly; this view's
                        // showToast takes the message first and the success flag second.
                        mILoginByPassView.showToast(msg, false);
                    }
                });
        compositeSubscription.add(subscription);
    }


    /**
     * 设置删除按钮的图片显示隐藏
     *
     * @param editText
     * @param imageView
     */
    public void setDeleteImgVisible(EditText editText, ImageView imageView) {
        // Trimmed, so text made only of spaces keeps the clear icon hidden.
        String account = editText.getText().toString().trim();
        int visible;
        if (!StringUtils.isEmpty(account)) {
            visible = View.VISIBLE;
        } else {
            visible = View.GONE;
        }
        imageView.setVisibility(visible);
    }

    /**
     * 带上账号跳转到下一页
     *
     * @param intentClass
     */
    public void stepToNext(Class intentClass) {
        // The account goes into a Bundle under "account", and that Bundle goes into the intent as
        // the extra "bundle"; a receiver has to unwrap both levels.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("account", mILoginByPassView.getAccount());
        intent.putExtra("bundle", bundle);
        mILoginByPassView.stepToNext(intent, intentClass);
    }

    /**
     * 检测用户名和密码不为空
     *
     * @param account
     * @param password
     * @return
     */
    private boolean isNoEmpty(String account, String password) {
        // Checks the phone presence, then its format, then the password presence, and toasts only
        // the first failure.
        String toast_msg = "";
        boolean flag = false;
        if (StringUtils.isEmpty(account)) {
            toast_msg = "手机号码不能为空!";
            flag = false;
        } else if (!Constant.telMatcher(account)) {
            toast_msg = "请填写正确的手机号!";
            flag = false;
        } else if (StringUtils.isEmpty(password)) {
            toast_msg = "密码不能为空!";
            flag = false;
        } else {
            flag = true;
        }

        if (!flag) {
            mILoginByPassView.showToast(toast_msg, false);
        }
        return flag;
    }


    /**
     * 登录成功
     *
     * @param data
     */
    private void loginSuccess(LoginEntity data) {
        if (null != data) {

            mILoginByPassView.showToast("登录成功", true);

            String account = mILoginByPassView.getAccount();
            // The plain password typed in the view is saved, not the AES form that was sent, with
            // the last flag set to true.
            String password = mILoginByPassView.getPassword();

            PropertyHomepageDao.saveUserName(data.getUname());
            iLoginModel.saveLoginAccountInfo(account, password, data, true);

            mILoginByPassView.stepToPropertyHomePage();
        } else {
            // Only a null entity reaches this branch, because server-side failures go to onFailed
            // instead.
            mILoginByPassView.showToast("用户名或密码错误", false);
        }
    }

    /**
     * 拦截返回键
     *
     * @param event
     */
    public void finishView(KeyEvent event) {
        // Acts only on the first press-down of the back key; key-up events and auto-repeat are
        // ignored, so the event is posted once per press.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            // Posts true under the tag "finish_yanzhengnadenglu" so subscribers on that tag can
            // close themselves before this view finishes.
            EventBus.getDefault().post(true, "finish_yanzhengnadenglu");
            mILoginByPassView.finishView();
        }
    }

    /**
     * Overwrites the shared-preferences key "password" with an empty string; the account entry is
     * left as it is.
     */
    public void clearPassword() {
        //清空缓存中的用户密码信息
        SharedpreferencesUtil.putString("password", "");

    }
}
