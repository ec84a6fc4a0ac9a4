/*
 * Sets an account password. commitPassword first requires a stored access token and sends the user
 * to login if it is empty; it then validates the two fields and submits the password through
 * LoginModel's callback API. On success it records "has_pass" as true in shared preferences and
 * finishes the view. Every server answer, and every network error except a cancel, ends with a
 * toast.
 */
package com.jaltetec.zhijiake.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.iview.ISetPassView;
import com.jaltetec.zhijiake.model.ILoginModel;
import com.jaltetec.zhijiake.model.LoginModel;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;

import okhttp3.Call;

/**
 * 设置密码业务处理
 **/
public class SetPassPresenter {

    private Context context;
    private ISetPassView iSetPassView;
    private ILoginModel loginModel;

    public SetPassPresenter(ISetPassView iSetPassView) {
        this.iSetPassView = iSetPassView;
        loginModel = new LoginModel();
    }

    /**
     * 设置密码提交逻辑
     */
    public void commitPassword(Context context) {
        this.context = context;
        // 获取token
        String accesstoken = LoginDao.getAccessToken();

        // Without a token, no validation or request happens.
        if (StringUtils.isEmpty(accesstoken)) {
            iSetPassView.stepToLoginView();
            return;
        }

        String password = iSetPassView.getPassword();
        String confirmPassword = iSetPassView.getConfirmPassword();

        boolean passRight = isPassRight(password, confirmPassword);
        if (passRight) {
            iSetPassView.showLoadingView("正在提交...");
            loginModel.setPassword(context, accesstoken, password, new ResponseResultCallBack() {
                @Override
                public void onError(Call call, Exception e) {
                    // A canceled call returns before the loading view is hidden.
                    if (call.isCanceled()) {
                        return;
                    }
                    iSetPassView.hiddenLoadingView();
                    iSetPassView.showToast(false, Constant.getStr(R.string.net_error_msg));
                }

                @Override
                public void onResponse(ResponseEntity response) {
                    iSetPassView.hiddenLoadingView();

                    if (response != null) {
                        final boolean success = response.isSuccess();
                        String msg = response.msg;
                        // The server message is shown on both success and failure, and success
                        // also closes the view.
                        iSetPassView.showToast(success, msg);
                        if (success) {
                            // Recorded only after the server confirms success.
                            SharedpreferencesUtil.putBoolean("has_pass", true);
                            iSetPassView.finishView();
                        }

                    } else {
                        iSetPassView.showToast(false, "设置密码失败!");
                    }
                }
            });
        }
    }

    /**
     * 验证密码格式是否符合要求
     *
     * @param pass  密码
     * @param confirmPass 确认密码
     */
    private boolean isPassRight(String pass, String confirmPass) {
        // Checks run in order and only the first failure is shown. For example, "abcdef" with
        // "abcdeg" passes the empty and length checks and fails the equality check with "密码不一致!".
        // Only lengths under 6 are rejected.
        boolean flag = false;
        String msg = "";
        if (StringUtils.isEmpty(pass)) {
            msg = "密码不能为空";
        } else if (pass.length() < 6) {
            msg = "密码为6-20位";
        } else if (StringUtils.isEmpty(confirmPass)) {
            msg = "请输入确认密码!";
        } else if (TextUtils.equals(pass, confirmPass)) {
            flag = true;
        } else {
            msg = "密码不一致!";
        }

        if (!flag) {
            iSetPassView.showToast(false,msg);
        }
        return flag;
    }
}
