/*
 * Runs the change-phone-number form in two steps through PersonCenterModel, both sent with the
 * stored access token. getCode validates the login password and the new number, requests an SMS
 * code and, on success, starts a 60-second countdown. commitModifyPhone validates the same fields
 * plus the code, submits them, and finishes the view on success. initModifyPhoneView must come
 * first, because it supplies the Context and creates the timer that the code request starts.
 * Network errors from cancelled calls are silently dropped.
 */
package com.jaltetec.zhijiake.presenter;

import android.content.Context;
import android.os.CountDownTimer;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.iview.IModifyPhoneView;
import com.jaltetec.zhijiake.model.IPersonCenterModel;
import com.jaltetec.zhijiake.model.PersonCenterModel;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.tools.StringUtils;

import okhttp3.Call;

public class ModifyPhonePresenter {

    private Context context;
    /**
     * Created in initModifyPhoneView; a successful code request before that call would have no
     * timer to start.
     */
    private TimeCount timeCount;
    private IModifyPhoneView iModifyPhoneView;
    private IPersonCenterModel iPersonCenterModel;

    public ModifyPhonePresenter(IModifyPhoneView iModifyPhoneView) {
        this.iModifyPhoneView = iModifyPhoneView;
        iPersonCenterModel = new PersonCenterModel();
    }

    public void initModifyPhoneView(Context context) {
        this.context = context;
        // 1000 * 60 = 60 000 ms in total, with a tick every 1000 ms.
        timeCount = new TimeCount(1000 * 60, 1000);
    }

    /**
     * 获取短信验证码
     */
    public void getCode() {
        String mobile = iModifyPhoneView.getMobile();
        String password = iModifyPhoneView.getPassword();
        // The password is checked before the number, so an empty password is reported even when
        // the number is also wrong.
        if (!isValidForGetCode(password, mobile)) return;
        iModifyPhoneView.showLoadingView("正在提交数据...");
        String accessToken = LoginDao.getAccessToken();
        getModifyMobileCode(accessToken, mobile, password);
    }

    /**
     * 从服务器获取验证码
     *
     * @param accessToken
     * @param mobile
     * @param password
     */
    private void getModifyMobileCode(String accessToken, String mobile, String password) {
        iPersonCenterModel.getModifyMobileCode(context, accessToken, mobile, password, new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // A cancelled call gets no toast, and the loading view is left as it is.
                if (!call.isCanceled()) {
                    iModifyPhoneView.hiddenLoadingView();
                    iModifyPhoneView.showToast(Constant.getStr(R.string.net_error_msg), false);
                }
            }

            @Override
            public void onResponse(ResponseEntity response) {
                if (null != response) {
                    boolean isSuccess = response.isSuccess();
                    // The timer starts before the toast, and only on a successful response; a
                    // failure leaves the button free to ask again.
                    if (isSuccess) timeCount.start();//开始记时器
                    iModifyPhoneView.showToast(response.msg, isSuccess);
                    iModifyPhoneView.hiddenLoadingView();
                } else {
                    iModifyPhoneView.hiddenLoadingView();
                    iModifyPhoneView.showToast("获取验证码失败!", false);
                }
            }
        });
    }

    /**
     * 提交 更改手机号码
     */
    public void commitModifyPhone() {
        // Unlike getCode, this path is guarded against rapid repeat taps and returns early before
        // reading any fields.
        if (Constant.isFastDoubleClick()) return; //防止连续点击
        String mobileCode = iModifyPhoneView.getMobileCode();
        String mobile = iModifyPhoneView.getMobile();
        String password = iModifyPhoneView.getPassword();
        if (!isValidForCommitPhone(password, mobile, mobileCode)) return;
        iModifyPhoneView.showLoadingView("正在提交数据...");
        String accessToken = LoginDao.getAccessToken();
        iPersonCenterModel.commitModifyMobile(context, accessToken, mobile, password, mobileCode, new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                if (!call.isCanceled()) {
                    iModifyPhoneView.hiddenLoadingView();
                    iModifyPhoneView.showToast(Constant.getStr(R.string.net_error_msg), false);
                }
            }

            @Override
            public void onResponse(ResponseEntity response) {
                // The loading view is hidden first here, so both the null and non-null branches
                // only need to toast.
                iModifyPhoneView.hiddenLoadingView();
                if (null != response) {
                    boolean isSuccess = response.isSuccess();
                    iModifyPhoneView.showToast(response.msg, isSuccess);
                    if (isSuccess)
                        iModifyPhoneView.finishView();//关闭当前
                } else {
                    iModifyPhoneView.showToast("手机认证失败!", false);
                }
            }
        });
    }

    /**
     * 获取短信验证码前检测
     *
     * @param password
     * @param mobile
     * @return
     */
    private boolean isValidForGetCode(String password, String mobile) {
        // Same order as isValidForCommitPhone minus the code check: password, number present,
        // number format; only the first failure is toasted.
        String toast_msg = "";
        boolean flag;
        if (StringUtils.isEmpty(password)) {
            toast_msg = "登录密码不能为空!";
            flag = false;
        } else if (StringUtils.isEmpty(mobile)) {
            toast_msg = "手机号码不能为空!";
            flag = false;
        } else if (!Constant.telMatcher(mobile)) {
            toast_msg = "手机号码格式不正确!";
            flag = false;
        } else {
            flag = true;
        }

        if (!flag) {
            iModifyPhoneView.showToast(toast_msg, false);
        }
        return flag;
    }

    /**
     * 提交 更改手机号码前检测
     *
     * @param password
     * @param mobile
     * @param mobileCode
     * @return
     */
    private boolean isValidForCommitPhone(String password, String mobile, String mobileCode) {
        // Adds the SMS-code check last, so a missing code is reported only once the password and
        // the number have passed.
        String toast_msg = "";
        boolean flag;
        if (StringUtils.isEmpty(password)) {
            toast_msg = "登录密码不能为空!";
            flag = false;
        } else if (StringUtils.isEmpty(mobile)) {
            toast_msg = "手机号码不能为空!";
            flag = false;
        } else if (!Constant.telMatcher(mobile)) {
            toast_msg = "手机号码格式不正确!";
            flag = false;
        } else if (StringUtils.isEmpty(mobileCode)) {
            toast_msg = "验证码不能为空!";
            flag = false;
        } else {
            flag = true;
        }

        if (!flag) {
            iModifyPhoneView.showToast(toast_msg, false);
        }

        return flag;
    }


    public void timeCountCancel() {
        // The null check makes this callable before initModifyPhoneView has created the timer.
        if (null != timeCount) timeCount.cancel();
    }

    /**
     * 获取短信验证码计时器
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            iModifyPhoneView.timeCountFinish();
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            iModifyPhoneView.timeCountLoading(millisUntilFinished);
        }
    }
}
