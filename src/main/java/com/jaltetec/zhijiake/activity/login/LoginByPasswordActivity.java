/*
 * Screen for signing in with an account and password, acting as the view half of
 * LoginByPassPresenter. User actions go to bound handlers that forward to the presenter. The
 * presenter calls back through ILoginByPassView to read and fill the fields, show toasts or the
 * loading dialog, open other screens and close this one. Closing through finishView also posts
 * true on finish_yanzhengnadenglu, which LoginByMobileActivity listens for, so both login screens
 * close together. A post on finish_login_view starts the same path.
 */
package com.jaltetec.zhijiake.activity.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.main.activity.MainTabActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.iview.ILoginByPassView;
import com.jaltetec.zhijiake.presenter.LoginByPassPresenter;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.utils.tools.ACache;
import com.view.CustomToast;

public class LoginByPasswordActivity extends BaseActivity implements ILoginByPassView {
    @Bind(R.id.pub_rgt_txt_center_title)
    TextView loginTitleTxt;
    @Bind(R.id.pub_rgt_txt_left_layout)
    RelativeLayout comebackLayout;
    @Bind(R.id.pub_right_txt_titlebar_layout)
    RelativeLayout allkLayout;
    @Bind(R.id.pub_rgt_txt_right_txt)
    TextView loginrightTitleTxt;
    @Bind(R.id.login_by_password_account_edit)
    EditText accountEdit;
    @Bind(R.id.login_by_pass_delete_account_img)
    ImageView deleteAccountImg;
    @Bind(R.id.login_by_pass_edit)
    EditText passwordEdit;
    @Bind(R.id.login_by_password_delete_img)
    ImageView deletePassImg;

    private ProgressDialog dialog;
    private LoginByPassPresenter loginByPassPresenter = new LoginByPassPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ziizaa_login_by_password_layout);
    }

    @Override
    protected void findView() {
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        loginByPassPresenter.initLoginView(getApplicationContext());
    }

    @OnClick(R.id.pub_rgt_txt_left_layout)
    void outtoback() {
        // Goes through finishView rather than finish, so the back arrow also closes a
        // LoginByMobileActivity subscribed to finish_yanzhengnadenglu.
        finishView();
    }

    @OnClick(R.id.login_by_pass_step_to_forget_txt)
    void stepToForgetPass() {
        loginByPassPresenter.stepToNext(GetPasswordActivity.class);
    }

    @OnClick(R.id.login_by_pass_step_to_register_txt)
    void stepToRegister() {
        loginByPassPresenter.stepToNext(RegisterActivity.class);
    }

    @OnClick(R.id.login_by_pass_commit_btn)
    void clickLoginBtn() {
        loginByPassPresenter.loginByPassForCommon();
    }

    @OnClick(R.id.login_by_pass_delete_account_img)
    void cleanAccount() {
        accountEdit.setText("");
        accountEdit.requestFocus();
    }

    @OnClick(R.id.login_by_password_delete_img)
    void cleanPassword() {
        passwordEdit.setText("");
        // Unlike cleanAccount, this clear is also reported to the presenter. The setText("") above
        // fires passEditTextChange as well.
        loginByPassPresenter.clearPassword();
        passwordEdit.requestFocus();
    }

    @OnTextChanged(R.id.login_by_password_account_edit)
    void accountEditTextChange() {
        loginByPassPresenter.setDeleteImgVisible(accountEdit, deleteAccountImg);
    }

    @OnTextChanged(R.id.login_by_pass_edit)
    void passEditTextChange() {
        loginByPassPresenter.setDeleteImgVisible(passwordEdit, deletePassImg);
    }

    @Override
    public String getVersonName() {
        return Constant.getVersonName(this);
    }

    @Override
    public String getAccount() {
        return accountEdit.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        // Trimmed like the account, so leading or trailing spaces typed around a password are not
        // returned.
        return passwordEdit.getText().toString().trim();
    }

    @Override
    public void initAccountAndPassText(String account, String password) {
        accountEdit.setText(account);
        // Both setText calls fire the bound watchers, so the clear icons follow the prefilled
        // values.
        passwordEdit.setText(password);
    }

    @Override
    public void hintSoftKeyboard() {
        Constant.hintSoftKeyboard(this, passwordEdit);
    }

    @Override
    public void showToast(String text, boolean lengthLong) {
        CustomToast.showToast(getApplicationContext(),text, lengthLong);
    }

    @Override
    public void showLoadingView(int stringId) {
        // Guarded so repeated calls show only one dialog; hiddenLogingView nulls the field so a
        // later call can show a new one.
        if (dialog == null) {
             dialog = ProgressDialog.show(this,"", getResources().getText(stringId));
        }
    }

    @Override
    public void hiddenLogingView() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void stepToNext(Intent intent, Class targetClass) {
        // The class is set on the presenter's own intent, so any extras it added travel to the
        // target screen.
        intent.setClass(getApplicationContext(), targetClass);
        startActivity(intent);
    }

    @Override
    public void finishViewForResult() {
        // No data intent is attached, so a caller reading the result gets RESULT_OK with null
        // data.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void finishView() {
        // Posts before finishing so the mobile-code screen, subscribed to this tag, closes along
        // with this one.
        EventBus.getDefault().post(true, "finish_yanzhengnadenglu");
        finish();
    }

    @Override
    public void stepToPropertyHomePage() {
        ACache.get(getApplicationContext()).put("prev_step_flag", "0");
        Intent intent = new Intent(LoginByPasswordActivity.this, MainTabActivity.class);
        intent.putExtra("steptoviewpager", 0);
        // NEW_TASK together with CLEAR_TASK empties the current task, so the login screens are no
        // longer below MainTabActivity when back is pressed.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Subscriber(tag = "finish_login_view")
    private void finishLoginView(boolean flag) {
        finishView();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every key event, not just back, is handed to the presenter's finishView before normal
        // dispatch continues.
        loginByPassPresenter.finishView(event);
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog, nulls the bound fields through ButterKnife.unbind and stops
        // receiving EventBus posts.
        super.onDestroy();
        hiddenLogingView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }
}
