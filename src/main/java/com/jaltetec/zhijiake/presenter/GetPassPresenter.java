/*
 * Drives the password-reset screen. It checks the phone number, requests an SMS code, and then
 * submits the new password together with that code. initGetPassConfig must run first, because it
 * creates the 60-second TimeCount that a successful code request starts and that finishTimeCount
 * cancels. Both requests go through the shared LoginModel instance, and each encrypts one field
 * with AESLogic before sending. Their subscriptions are collected in one CompositeSubscription
 * that clear() releases. The validation helpers toast the first failing rule and block the
 * request.
 */
package com.jaltetec.zhijiake.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.common.AESLogic;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.iview.IGetPassView;
import com.jaltetec.zhijiake.model.ILoginModel;
import com.jaltetec.zhijiake.model.LoginModel;
import com.support.http.utils.ApiParams;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class GetPassPresenter {

    private Context mContext;
    private IGetPassView mIGetPassView;
    private TimeCount timeCount;
    /**
     * Holds every in-flight request so clear() can unsubscribe them together, which stops
     * callbacks into a view that has gone.
     */
    private CompositeSubscription compositeSubscription=new CompositeSubscription();
    /**
     * Both network requests in this class go through this shared instance from
     * LoginModel.getLoginModel.
     */
    LoginModel loginModel = LoginModel.getLoginModel();
    private ILoginModel iLoginModel;
    public GetPassPresenter(IGetPassView mIGetPassView) {
        this.mIGetPassView = mIGetPassView;
        iLoginModel = new LoginModel();
    }

    public void initGetPassConfig(Context mContext, Intent intent) {
        this.mContext = mContext;
        // A total of 60000 ms with a 1000 ms interval gives a 60-second resend countdown, reported
        // to the view about once per second.
        timeCount=new TimeCount(60000,1000);
        mIGetPassView.initGetPassConfig();
        // Pre-fills the account from the launching Intent; a missing value shows as empty via
        // getNoEmpty.
        String account = LoginModel.getAccount(intent);
        mIGetPassView.setAccountText(StringUtils.getNoEmpty(account));
    }

    public void getPassByNet(){
        // Ignores rapid repeated taps, as judged by Constant.isFastDoubleClick.
        if (Constant.isFastDoubleClick()) return;

        String account   = mIGetPassView.getAccount();
        String code      = mIGetPassView.getCode();
        String password  = mIGetPassView.getPassword();
        String repeatPass=mIGetPassView.getConfirmPass();
        if (validatePassword(account,code,password,repeatPass)){
            mIGetPassView.showLoadingView("正在提交...");

            // Only the password is encrypted on this path; the mobile number and chkcode are sent
            // as typed.
            String pwd= AESLogic.AES_Encrypt(password);
            ApiParams apiParams = new ApiParams()
                    .append("appid","YOUR_APP_ID")
                    .append("mobile",account)
                    .append("chkcode",code)
                    .append("password",pwd);
            Subscription subscription=loginModel.getPassword(apiParams)
                    .subscribe(new BaseObserver<ArrayList<String>>() {
                        @Override
                        protected void onSucceed(ArrayList<String> entity) {
                            // On success the toast is shown, the loader is hidden, and getPassword
                            // closes the view without reading the returned list.
                            mIGetPassView.showToast(false,"修改成功");
                            mIGetPassView.hiddenLoadingView();
                            getPassword(entity);

                        }

                        @Override
                        protected void onFailed(int code, String msg) {
                            mIGetPassView.hiddenLoadingView();
                            mIGetPassView.showToast(false, msg);
                        }
                    });
            compositeSubscription.add(subscription);
        }
    }
    /**
     * Requests the reset code after checking only the phone number. The mobile value is encrypted
     * and sent with the fixed type value "2".
     */
    public void getCodeByNet() {
        String account    = mIGetPassView.getAccount();
        if (validateCheckCode(account)){
            mIGetPassView.showLoadingView("正在提交...");
            String  acc =AESLogic.AES_Encrypt(account);
            ApiParams apiParams = new ApiParams()
                    .append("appid","YOUR_APP_ID")
                    .append("mobile",acc)
                    .append("type","2");
            Subscription subscription=loginModel.getLoginOrRegisterCode(apiParams)
                    .subscribe(new BaseObserver<ArrayList<String>>() {
                        @Override
                        protected void onSucceed(ArrayList<String> entity) {
                            mIGetPassView.hiddenLoadingView();
                            // The countdown starts only after a successful response, never on
                            // failure.
                            updateCode(entity);
                        }

                        @Override
                        protected void onFailed(int code, String msg) {
                            mIGetPassView.hiddenLoadingView();
                            mIGetPassView.showToast(false, msg);
                        }
                    });
            compositeSubscription.add(subscription);
        }
    }

    private void getPassword(ArrayList<String> entity) {
        mIGetPassView.finishView();
    }
    private void updateCode(ArrayList<String> entity) {
        timeCount.start();
    }
    public void finishTimeCount(){
        // Needs initGetPassConfig to have run, because timeCount stays null until then.
        timeCount.cancel();
    }

    /**
     * Returns true for a non-empty account that Constant.telMatcher accepts. Otherwise it toasts
     * the reason and returns false.
     */
    private boolean validateCheckCode(String account) {
        String msg = "";
        boolean isSubmit=true;
        if(StringUtils.isEmpty(account))
        {
            msg="手机号码不能为空!";
            isSubmit=false;
        }
        else if (!Constant.telMatcher(account)) {
            msg="请输入正确的手机号!";
            isSubmit=false;
        }
        else {
            isSubmit=true;
        }
        if(!isSubmit)
            mIGetPassView.showToast(false, msg);
        return isSubmit;
    }

    /**
     * The checks run in order and stop at the first failure, so only one message appears. For
     * example, a 5-character password with an empty confirmation reports the length rule, not the
     * missing confirmation. Only the minimum of 6 characters is checked here.
     */
    private boolean validatePassword(String account ,String code,String password,String repeatPass) {
        String msg = "";
        boolean isSubmit=true;
        if(StringUtils.isEmpty(account))
        {
            msg="手机号不能为空!";
            isSubmit=false;
        }
        else if (!Constant.telMatcher(account)) {
            msg="请输入正确的手机号!";
            isSubmit=false;
        }
        else if(StringUtils.isEmpty(code))
        {
            msg="验证码不能为空!";
            isSubmit=false;
        }
        else if(StringUtils.isEmpty(password))
        {
            msg="新密码不能为空!";
            isSubmit=false;
        }
        else if(password.length()<6)
        {
            msg="密码为6-20位!";
            isSubmit=false;
        }
        else if(StringUtils.isEmpty(repeatPass))
        {
            msg="确认密码不能为空!";
            isSubmit=false;
        }
        else if (!password.equals(repeatPass)) {
            msg="两次密码输入不一致!";
            isSubmit=false;
        }
        else {
            isSubmit=true;
        }
        if(!isSubmit)
            mIGetPassView.showToast(false, msg);
        return isSubmit;
    }

    /**
     * Shows the clear icon only when the field holds more than whitespace; input such as "  "
     * trims to empty and hides it.
     */
    public void setDeleteImgVisible(EditText edit,ImageView img) {
        String str = edit.getText().toString().trim();
        if (!StringUtils.isEmpty(str)) {
            img.setVisibility(View.VISIBLE);
        } else {
            img.setVisibility(View.GONE);
        }
    }

    public void clear() {
        compositeSubscription.clear();
    }

    /**
     * An inner class, so its callbacks can reach mIGetPassView. Each tick passes the remaining
     * milliseconds to the view, and onFinish tells the view the countdown is over.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }
        @Override
        public void onFinish() {
            mIGetPassView.timeCountFinish();
        }
        @Override
        public void onTick(long millisUntilFinished) {
            mIGetPassView.timeCountLoading(millisUntilFinished);
        }


    }

}
