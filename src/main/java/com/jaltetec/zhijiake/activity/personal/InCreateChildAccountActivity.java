/*
 * Form screen that submits a mobile number and a password to create an account. The commit button
 * hands this activity, as the view, to CreateAccountPresenter. The presenter reads the inputs back
 * through getMobile and getPassword. It then drives the loading dialog, toasts, the login redirect
 * and closing through the remaining view methods. The views are bound in findView, so initData and
 * every click handler depend on that having run first.
 */
package com.jaltetec.zhijiake.activity.personal;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.iview.ICreateAccountView;
import com.jaltetec.zhijiake.presenter.CreateAccountPresenter;
import com.utils.tools.IntentUtil;
import com.view.CustomToast;

public class InCreateChildAccountActivity extends BaseActivity implements ICreateAccountView {

    @Bind(R.id.pub_rgt_img_center_title) TextView titleTxt;
    @Bind(R.id.increate_child_account_input) EditText accountEdit;
    @Bind(R.id.increate_child_account_pass_input) EditText passEdit;

    /**
     * The presenter is created with the activity instance before any view is bound, so it must not
     * touch the views until findView has run.
     */
    private CreateAccountPresenter createAccountPresenter = new CreateAccountPresenter(this);
    ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ziizaa_increate_child_account_layout);
    }

    @Override
    protected void findView() {
        // Fills titleTxt, accountEdit and passEdit. initData dereferences titleTxt, so it only
        // works after this binding.
        ButterKnife.bind(this);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        titleTxt.setText("生成家庭成员帐号");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaves dialog cleanup on destroy to the presenter. The dialog field held here is not
        // touched.
        createAccountPresenter.closeDialog();
    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    void comebackClick() {
        // Hides the soft keyboard through passEdit so that the keyboard is closed before the
        // screen finishes.
        Constant.hintSoftKeyboard(this, passEdit);
        finish();
    }

    @OnClick(R.id.increate_child_account_btn)
    void commitBtnClick() {
        Constant.hintSoftKeyboard(this, passEdit);
        // Passes the application context rather than the activity, together with this view. The
        // presenter pulls the input values itself through the getters.
        createAccountPresenter.createAccount(getApplicationContext(), this);
    }


    @Override
    public String getMobile() {
        // The value is trimmed, so input made only of spaces reaches the presenter as an empty
        // string.
        return accountEdit.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return passEdit.getText().toString().trim();
    }

    @Override
    public void showLoadingView(String msg) {
        // A dialog is created only when none exists. A second call while one is showing keeps the
        // first message.
        if(dialog == null) {
            dialog = Constant.showDialog(InCreateChildAccountActivity.this, "", msg);
        }
    }

    @Override
    public void showToast(String txt, boolean isLong) {
        CustomToast.showToast(getApplicationContext(), txt, isLong);
    }

    @Override
    public void hiddenLoadingView() {
        if(dialog != null) {
            dialog.dismiss();
            // Clearing the reference lets the next showLoadingView create a fresh dialog. A call
            // with no dialog does nothing.
            dialog = null;
        }
    }

    @Override
    public void stepToLogin() {
        IntentUtil.stepToLogin(this);
    }

    @Override
    public void finishView() {
        finish();
    }
}
