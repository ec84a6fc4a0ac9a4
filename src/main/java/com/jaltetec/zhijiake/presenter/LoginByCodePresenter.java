/*
 * Drives the screen for signing in with a phone number and an SMS verification code, sitting
 * between the view interface and the login model. initLoginView must run first, because it stores
 * the Context the requests use and creates the 60-second resend timer. getLoginCode checks the
 * number, asks the model for a code and starts the timer only if the server reports success. login
 * checks the number and code, sends them with the stored device token, and on a response hands the
 * result to loginSuccess, which saves the account and opens the property home page.
 */
package com.jaltetec.zhijiake.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.ixnonex.PushUtil;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.LoginEntity;
import com.jaltetec.zhijiake.iview.ILoginByCodeView;
import com.jaltetec.zhijiake.model.ILoginModel;
import com.jaltetec.zhijiake.model.LoginModel;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;

import okhttp3.Call;

public class LoginByCodePresenter {

    /**
     * Set by initLoginView and passed to every model request; it stays null until that call.
     */
    private Context mContext;
    /**
     * Countdown for the resend-code button; created in initLoginView, so timeCountStart needs that
     * call to have run first.
     */
    private TimeCount timeCount;
    private ILoginByCodeView mILoginByCodeView;
    private ILoginModel iLoginModel;

    public LoginByCodePresenter(ILoginByCodeView mView) {
        this.mILoginByCodeView = mView;
        iLoginModel = new LoginModel();
    }

    /**
     * Builds the 60 000 ms timer, ticking every 1000 ms, before filling the account field from the
     * intent.
     */
    public void initLoginView(Context context, Intent intentFromRegister) {
        mContext = context;
        timeCount = new TimeCount(60 * 1000, 1000);
        mILoginByCodeView.initLoginView();
        initLoginConfig(intentFromRegister);
    }

    private void initLoginConfig(Intent intentFromRegister) {
        String account = LoginModel.getAccount(intentFromRegister);
        mILoginByCodeView.initLoginConfig(account);
    }

    /**
     * The value from getPassword is the verification code here; isNoEmpty checks it as such, and a
     * repeat tap caught by Constant.isFastDoubleClick sends nothing.
     */
    public void login() {
        String account = mILoginByCodeView.getAccount();
        String password = mILoginByCodeView.getPassword();
        if (!Constant.isFastDoubleClick()) {
            if (!isNoEmpty(account, password)) return;
            mILoginByCodeView.showLoadingView(R.string.logining_text);
            String devToken = SharedpreferencesUtil.getString("devToken");
            // Sends the account, the code, the devToken saved in shared preferences and the
            // literal version "1.0".
            iLoginModel.login(mContext, account, password, devToken, "1.0", new ResponseResultCallBack() {
                @Override
                public void onError(Call call, Exception e) {
                    mILoginByCodeView.hiddenLogingView();
                    mILoginByCodeView.showToast(false, Constant.getStr(R.string.net_error_msg));
                }

                @Override
                public void onResponse(ResponseEntity response) {
                    // loginSuccess hides the loading view and decides between success and error,
                    // so onResponse does not hide it first.
                    mILoginByCodeView.hintSoftKeyboard();
                    loginSuccess(response);

                    // Runs after loginSuccess for every response that reaches onResponse, whatever
                    // the outcome was.
                    new PushUtil().bindPushToken();
                }
            });
        }
    }

    public void getLoginCode() {
        String account = mILoginByCodeView.getAccount();
        if (!mobileMatcher(account)) return;
        mILoginByCodeView.showLoadingView(R.string.get_code_loading);
        // Sends the literal "2" along with the account; the loading view is hidden in both
        // callbacks before any toast.
        iLoginModel.getLoginOrRegisterCode(mContext, account, "2", new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                mILoginByCodeView.hiddenLogingView();
                mILoginByCodeView.showToast(false, Constant.getStr(R.string.net_error_msg));
            }

            @Override
            public void onResponse(ResponseEntity response) {
                mILoginByCodeView.hiddenLogingView();
                getCodeSuccess(response);
            }
        });
    }

    /**
     * 检测手机号码
     *
     * @param mobiles
     * @return
     */
    private boolean mobileMatcher(String mobiles) {
        // Empty input gets the "account empty" toast, input that fails Constant.telMatcher gets
        // the "enter a valid number" toast, and any failure shows one toast and returns false.
        String toast_msg = "";
        boolean flag = false;
        if (StringUtils.isEmpty(mobiles)) {
            toast_msg = "帐号不能为空!";
            flag = false;
        } else if (Constant.telMatcher(mobiles)) {
            flag = true;
        } else {
            toast_msg = "请填写正确的手机号!";
            flag = false;
        }
        if (!flag) {
            mILoginByCodeView.showToast(false, toast_msg);
        }
        return flag;
    }


    /**
     * Checks run in order (account present, phone format, code present), and only the first
     * failure is toasted; e.g. an empty account with an empty code reports just the account.
     */
    private boolean isNoEmpty(String account, String validateCodeText) {
        String toast_msg = "";
        boolean flag = false;
        if (StringUtils.isEmpty(account)) {
            toast_msg = "帐号不能为空!";
            flag = false;
        } else if (!Constant.telMatcher(account)) {
            toast_msg = "手机号码格式不正确!";
            flag = false;
        } else if (StringUtils.isEmpty(validateCodeText)) {
            toast_msg = "验证码不能为空!";
            flag = false;
        } else {
            flag = true;
        }

        if (!flag) {
            mILoginByCodeView.showToast(false, toast_msg);
        }
        return flag;
    }

    public void timeCountStart() {
        timeCount.start();
    }

    public void timeCountFinish() {
        // The null check lets this be called before initLoginView has created the timer.
        if (null != timeCount) timeCount.cancel();
    }

    /**
     * 登录成功
     *
     * @param responseEntity
     */
    private void loginSuccess(ResponseEntity responseEntity) {
        // Hides the loading view first so that every branch below ends with it closed.
        mILoginByCodeView.hiddenLogingView();
        if (null != responseEntity) {
            if (responseEntity.isSuccess()) {
                LoginEntity entity = responseEntity.getEntity(LoginEntity.class);
                if (null != entity) {
                    mILoginByCodeView.showToast(true, "登录成功!");
                    // The view is finished before getAccount is read below; the account text is
                    // still read from the same view object.
                    mILoginByCodeView.finishView();//finish 自身
                    String account = mILoginByCodeView.getAccount();
                    PropertyHomepageDao.saveUserName(entity.getUname());
                    // Saves an empty password with the flag set to false, unlike the password
                    // login, which saves the typed password with true.
                    iLoginModel.saveLoginAccountInfo(account, "", entity, false);

                    mILoginByCodeView.stepToPropertyHomePage();

                } else {
                    mILoginByCodeView.showToast(false, "登录失败!");
                }
            } else {
                // On a response marked unsuccessful the server's own msg is shown, not a fixed
                // text.
                mILoginByCodeView.showToast(false, responseEntity.msg);

            }
        } else {
            mILoginByCodeView.showToast(false, "登录失败!");
        }
    }

    /**
     * 获取验证码
     *
     * @param responseEntity
     */
    private void getCodeSuccess(ResponseEntity responseEntity) {
        if (null != responseEntity) {
            boolean isSuccess = responseEntity.isSuccess();
            // The server msg is toasted whatever the outcome, and the countdown starts only when
            // isSuccess is true.
            mILoginByCodeView.showToast(isSuccess, responseEntity.msg);
            if (isSuccess) timeCountStart();// 开始计时。
        } else {
            mILoginByCodeView.showToast(false, "获取验证码失败!");
        }
    }


    /**
     * 设置删除按钮的图片显示隐藏
     *
     * @param editText
     * @param imageView
     */
    public void setDeleteImgVisible(EditText editText, ImageView imageView) {
        // The text is trimmed first so leading or trailing spaces do not count toward showing the
        // clear icon.
        String account = editText.getText().toString().trim();
        int visible = StringUtils.isEmpty(account) ? View.GONE : View.VISIBLE;
        imageView.setVisibility(visible);
    }

    /**
     * Inner class so its callbacks can reach the presenter's view; millisUntilFinished falls from
     * about 60000 in roughly 1000 ms steps until onFinish restores the button.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            mILoginByCodeView.showTimeCountFinishView();
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            mILoginByCodeView.showTimeCountLoadingView(millisUntilFinished);
        }
    }
}
