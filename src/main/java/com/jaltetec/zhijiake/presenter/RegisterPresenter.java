/*
 * Handles the registration screen: it checks input, requests an SMS code, submits the registration
 * and runs a 60-second resend countdown. Network calls go through the shared LoginModel as Rx
 * observables, and their subscriptions are kept in one CompositeSubscription so that clear()
 * cancels whatever is still running. initRegisterConfig must run before a code request succeeds,
 * because the countdown it creates is started there. After a successful registration the account
 * is saved, a push token is bound, and the view moves to the property homepage and finishes.
 */
package com.jaltetec.zhijiake.presenter;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.ixnonex.PushUtil;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.common.AESLogic;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.BindHouseEntity;
import com.jaltetec.zhijiake.entity.LoginEntity;
import com.jaltetec.zhijiake.iview.IRegiterView;
import com.jaltetec.zhijiake.model.ILoginModel;
import com.jaltetec.zhijiake.model.LoginModel;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.http.utils.ApiParams;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 注册业务处理
 **/
public class RegisterPresenter {

    /**
     * Holds the register and code subscriptions; clear() unsubscribes them, and the container
     * stays usable for later calls.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * Instance from LoginModel.getLoginModel(), used for the two Rx requests; iLoginModel below is
     * a separate new LoginModel used only to save account info.
     */
    LoginModel loginModel = LoginModel.getLoginModel();
    private IRegiterView iRegiterView;
    private TimeCount timeCount;
    private Context context;
    private ILoginModel iLoginModel;



    public RegisterPresenter(IRegiterView iRegiterView) {
        this.iRegiterView = iRegiterView;
        iLoginModel = new LoginModel();
    }

    /**
     * 注册页面相关配置初始化
     */
    public void initRegisterConfig(Context context){
        this.context = context;
        // 60000 ms in total, with a tick every 1000 ms.
        timeCount = new TimeCount(60000, 1000);
    }

    /**
     * 点击免费注册事件
     */
    public void register() {

        // The keyboard is hidden before the double-click check, so even an ignored tap closes it.
        iRegiterView.hiddenSoftKeyboard();

        if (Constant.isFastDoubleClick()) {
            return;
        }
        String account = iRegiterView.getAccount();
        String code = iRegiterView.getCode();
        String pass = iRegiterView.getPass();
        String uname = iRegiterView.getUname();
        String confirmpass = iRegiterView.getConfirmpass();

        boolean validate = validate(account, code, pass, confirmpass);

        // When validate fails it has already shown its toast, so nothing else happens here.
        if (validate) {

            iRegiterView.showLoadingView(R.string.waiting_text);
            // Only the password goes through AES_Encrypt here; mobile, name and code are sent as
            // typed.
            String pwd = AESLogic.AES_Encrypt(pass); //加密
            ApiParams params = new ApiParams();
            params.append("appid", "YOUR_APP_ID");
            params.append("mobile", account);
            params.append("password",pwd);
            params.append("uname", uname);
            params.append("chkcode", code);


            Subscription register = loginModel.register(params).subscribe(new BaseObserver<LoginEntity>(){

                @Override
                protected void onSucceed(LoginEntity loginEntity) {
                    iRegiterView.hiddenLoadingView();
                    // registerSuccess runs before the push token is bound, so the account info is
                    // saved first.
                    registerSuccess(loginEntity);
                    // 注册成功执行绑定token操作
                    new PushUtil().bindPushToken();
                }

                @Override
                protected void onFailed(int responseCode, String msg) {
                    iRegiterView.hiddenLoadingView();
                    iRegiterView.showToast(false,msg);
                }
            });

            compositeSubscription.add(register);
        }
    }

    /**
     * 获取验证码事件
     */
    public void getCode() {
        String account = iRegiterView.getAccount();

        // mobileMatcher shows its own toast on failure, so an invalid number simply stops here.
        boolean matcher = mobileMatcher(account);
        if (matcher) {

            iRegiterView.showLoadingView(R.string.waiting_text);
            // Unlike register, the code request encrypts the mobile number and sends type "1" with
            // it.
            String accounts = AESLogic.AES_Encrypt(account); //加密

            ApiParams params = new ApiParams();
            params.append("appid", "YOUR_APP_ID");
            params.append("mobile", accounts);
            params.append("type", "1");

            Subscription subscription = loginModel.getLoginOrRegisterCode(params).subscribe(new BaseObserver<ArrayList<String>>(){

                @Override
                protected void onSucceed(ArrayList<String> strings) {
                    iRegiterView.hiddenLoadingView();
                    getCodeResult(strings);
                }

                @Override
                protected void onFailed(int responseCode, String msg) {
                    iRegiterView.hiddenLoadingView();
                    iRegiterView.showToast(false,msg);
                }
            });

            compositeSubscription.add(subscription);
        }
    }

    /**
     * 验证手机号码
     */
    private boolean mobileMatcher(String account) {
        boolean flag = false;
        String msg = "";
        // Empty input is checked before format so it gets its own message; flag becomes true only
        // when telMatcher accepts the number.
        if (StringUtils.isEmpty(account)) {
            msg = "手机号不能为空!";
        } else if (Constant.telMatcher(account)) {
            flag = true;
        } else {
            msg = "手机号码格式不正确!";
        }
        if (!flag) {
            iRegiterView.showToast(false,msg);
        }
        return flag;
    }

    /**
     * 注册
     */
    private void registerSuccess(LoginEntity loginEntity) {
        //处理注册结果

        if(loginEntity != null){
            loginEntity.getAccess_token();

            // 推荐房屋，未使用
            ArrayList<BindHouseEntity> recommend_addr = loginEntity.getRecommend_addr();

            // Account and password are read from the view again here, and the password is passed
            // on as typed, not in the encrypted form sent to the server.
            String account = iRegiterView.getAccount();
            String pass = iRegiterView.getPass();
            PropertyHomepageDao.saveUserName(loginEntity.getUname());
            iLoginModel.saveLoginAccountInfo(account, pass, loginEntity,true);
            stepToConfirmHouseOrPrev(recommend_addr);
        }else{
            iRegiterView.showToast(false,"注册失败");
        }
    }

    /**
     * Navigates first and then finishes this screen for result, whatever list is passed in.
     */
    private void stepToConfirmHouseOrPrev( ArrayList<BindHouseEntity> recommend_addr){

        // 跳转到物业首页
        iRegiterView.stepToPropertyHomepage();
        // 当前注册页面finish
        iRegiterView.finishViewForResult();
    }

    //请求验证码成功,开始倒计时60s
    private void getCodeResult(ArrayList<String> results) {
        // Needs timeCount from initRegisterConfig that finishTimeCount has not yet set to null;
        // the returned list is not read.
        timeCount.start();
    }

    /**
     * Checks run in order, and only the first failure is shown. The password needs at least 6
     * characters, so "12345" fails. The agreement checkbox is checked before the confirm password.
     */
    private boolean validate(String account, String code, String pass,
                             String confirmPass) {

        boolean flag = false;
        String msg = "";
        if (StringUtils.isEmpty(account)) {
            msg = "手机号码不能为空";
        } else if (!Constant.telMatcher(account)) {
            msg = "手机号码格式不正确";
        } else if (StringUtils.isEmpty(code)) {
            msg = "手机验证码不能为空";
        } else if (StringUtils.isEmpty(pass)) {
            msg = "密码不能为空";
        } else if (pass.length() < 6) {
            msg = "密码为6-20位";
        } else if (!iRegiterView.getCheck()) {
            msg = "亲，需选择同意服务协议才能注册哦";
        } else if (!pass.equals(confirmPass)) {
            msg = "两次输入的密码不一致";
        } else {
            flag = true;
        }
        if (!flag) {
            iRegiterView.showToast(false,msg);
        }
        return flag;
    }

    /**
     * 取消倒计时
     */
    public void finishTimeCount() {
        // Stops ticking and drops the timer; after this, a code request that succeeds would find
        // no timer.
        timeCount.cancel();
        timeCount = null;
    }

    /**
     * 输入框有内容时显示删除图标
     */
    public void setDeleteImgVisible(EditText editText,ImageView iv) {
        // The text is trimmed first, so a field of only spaces hides the icon.
        String mobile = editText.getText().toString().trim();
        if (!StringUtils.isEmpty(mobile)) {
            iv.setVisibility(View.VISIBLE);
        } else {
            iv.setVisibility(View.GONE);
        }
    }


    /**
     * Inner class, so its callbacks reach this presenter's iRegiterView. Each tick passes the
     * remaining millis, e.g. about 59000 and then 58000, and onFinish tells the view the countdown
     * is over.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            iRegiterView.timeCountFinish();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            iRegiterView.timeCountloading(millisUntilFinished);
        }
    }

    /**
     * 资源释放
     */
    public void clear() {
        // Unsubscribes any request still pending, so its onSucceed or onFailed no longer runs.
        compositeSubscription.clear();
    }
}
