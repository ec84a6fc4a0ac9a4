/*
 * Creates a family member account under the logged-in user. It reads the mobile number and
 * password from the view, validates them, asks for confirmation, then submits them with the stored
 * company row id. Invalid input or a missing token stops before any dialog appears. The confirm
 * listener carries the captured values, so editing the form after the dialog opens does not change
 * what is sent. Results and errors come back as toasts, and success finishes the view.
 */
package com.jaltetec.zhijiake.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.iview.ICreateAccountView;
import com.jaltetec.zhijiake.model.IPersonCenterModel;
import com.jaltetec.zhijiake.model.PersonCenterModel;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;
import com.view.PubAlert;

import okhttp3.Call;

public class CreateAccountPresenter {

    /**
     * Set by createAccount and read by commitAccount, so createAccount must run before any
     * submission.
     */
    private Context mContext;
    private ICreateAccountView iCreateAccountView;
    private IPersonCenterModel personCenterModel;
    private  Dialog alertDialog;

    public CreateAccountPresenter(ICreateAccountView iCreateAccountView) {
        this.iCreateAccountView = iCreateAccountView;
        personCenterModel = new PersonCenterModel();
    }


    public void createAccount(Context mContext,Activity activity) {
        this.mContext = mContext;

        String phone = iCreateAccountView.getMobile();
        String pass = iCreateAccountView.getPassword();
        // isValid returns true when the input is valid. This returns on invalid input, and the
        // helper has already shown the reason.
        if (!isValid(phone, pass))
            return;

        // Checked after validation, so a user with bad input sees the input error rather than
        // being sent to login.
        String sessionId = LoginDao.getAccessToken();
        if (TextUtils.isEmpty(sessionId)) {
            iCreateAccountView.stepToLogin();
            return;
        }
        String message = "确认把" + phone + "生成为家庭成员帐号？";
        alertDialog = PubAlert.showExitDialog(activity, "", message, "确定", "取消", new AccountClickListener(sessionId, phone, pass));

    }

    /**
     * Holds the token, mobile and password as they were when the dialog was built.
     */
    class AccountClickListener implements View.OnClickListener {

        String mobile;
        String password;
        String sessionId;

        public AccountClickListener(String sessionId, String mobile, String password) {
            this.sessionId = sessionId;
            this.mobile = mobile;
            this.password = password;
        }

        @Override
        public void onClick(View v) {
            // closeDialog also nulls alertDialog, so a second tap cannot dismiss a stale
            // reference.
            closeDialog();
            iCreateAccountView.showLoadingView("正在提交...");
            commitAccount(sessionId, mobile, password);
        }
    }

    /**
     * Nulling the field makes repeated calls harmless.
     */
    public void closeDialog() {
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    /**
     * Checks in this order and reports only the first problem: empty phone, then phone format
     * through Constant.telMatcher, then empty password.
     */
    private boolean isValid(String phone, String pass) {
        boolean isVaild = true;
        String message = "";
        if (TextUtils.isEmpty(phone)) {
            isVaild = false;
            message = "手机号不能为空!";
        } else if (!Constant.telMatcher(phone)) {
            isVaild = false;
            message = "手机号码格式不正确!";
        } else if (StringUtils.isEmpty(pass)) {
            isVaild = false;
            message = "请输入初始密码!";
        }
        if (!isVaild) {
            iCreateAccountView.showToast(message, false);
        }

        return isVaild;
    }

    private void commitAccount(String loginToken, String mobile, String password) {

        // The company id comes from shared preferences, not from the view.
        String corpId = SharedpreferencesUtil.getCorpRowId();

        personCenterModel.createChildAccount(mContext, loginToken, corpId, mobile, password, new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {

                iCreateAccountView.hiddenLoadingView();
                iCreateAccountView.showToast(Constant.getStr(R.string.net_error_msg), false);
            }

            @Override
            public void onResponse(ResponseEntity response) {

                iCreateAccountView.hiddenLoadingView();
                // A non-null response shows its own msg with its success flag, and only success
                // finishes the view.
                if (response != null) {

                    boolean isSuccess = response.isSuccess();
                    String msg = response.msg;

                    iCreateAccountView.showToast(msg, isSuccess);
                    if (isSuccess)
                        iCreateAccountView.finishView();
                } else {
                    iCreateAccountView.showToast("生成家庭帐号失败!", false);
                }
            }
        });

    }


}
