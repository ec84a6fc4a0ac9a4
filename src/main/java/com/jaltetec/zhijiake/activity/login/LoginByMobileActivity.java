/*
 * Screen for signing in with a mobile number and a code sent to it, acting as the view half of
 * LoginByCodePresenter. Clicks and text changes arrive through the bound handlers and are passed
 * to the presenter. The presenter calls back through the ILoginByCodeView methods to read fields,
 * show toasts and the loading dialog, drive the code-button countdown and leave the screen. The
 * field daojishi decides whether the back arrow, title-bar text and back key open the login screen
 * or simply finish. The screen also closes itself when finish_yanzhengnadenglu carries true.
 */
package com.jaltetec.zhijiake.activity.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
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
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.iview.ILoginByCodeView;
import com.jaltetec.zhijiake.presenter.LoginByCodePresenter;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.utils.tools.ACache;
import com.utils.tools.IntentUtil;
import com.view.CustomToast;

public class LoginByMobileActivity extends BaseActivity implements ILoginByCodeView{
    @Bind(R.id.pub_rgt_txt_right_txt)
    TextView loginTitleTxt;
    @Bind(R.id.pub_rgt_txt_left_layout)
    RelativeLayout leftrelativeLayout;
    @Bind(R.id.login_by_code_account_edit)
    EditText accountEdit;
    @Bind(R.id.login_by_code_password_edit)
    EditText passwordEdit;
    @Bind(R.id.login_by_code_mobile_btn)
    Button getCodeBtn;
    @Bind(R.id.login_by_code_delete_account_img)
    ImageView deleteAccountImg;
    @Bind(R.id.login_by_code_delete_password_img)
    ImageView deletePassImg;

    private ProgressDialog dialog;
    private LoginByCodePresenter loginByCodePresenter = new LoginByCodePresenter(this);
    /**
     * Holds the last value passed to showTimeCountLoadingView, its only writer. After any non-zero
     * countdown value, the back paths call stepToLogin instead of finish.
     */
    private long daojishi = 0L;

    @Override
    protected void setListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ziizaa_login_by_code_layout);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Registering here lets finishView(boolean) receive the finish_yanzhengnadenglu post sent
        // by LoginByPasswordActivity.finishView; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        loginByCodePresenter.initLoginView(getApplicationContext(), getIntent());
    }

    @Override
    public String getAccount() {
        // The value is trimmed, so " 123 " is returned as "123" and a field holding only spaces
        // gives an empty string.
        return accountEdit.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return passwordEdit.getText().toString().trim();
    }

    @Override
    public void initLoginView() {
        loginTitleTxt.setText("密码登录");
    }

    @Override
    public void initLoginConfig(String mobileName) {
        accountEdit.setText(mobileName);
    }

    @OnClick(R.id.pub_rgt_txt_right_txt)
    void returenext() {
        // A non-zero daojishi means a countdown value has been shown, so the title text leads to
        // stepToLogin instead of just closing.
        if (daojishi != 0l) {
            IntentUtil.stepToLogin(LoginByMobileActivity.this);
        } else {
            finish();
        }
    }

    /**
     * Only a true payload closes the screen; LoginByPasswordActivity.finishView posts true on this
     * tag.
     */
    @Subscriber(tag = "finish_yanzhengnadenglu")
    void finishView(boolean flag) {
        if (flag) {
            finish();
        }
    }

    @OnClick(R.id.login_by_code_delete_account_img)
    void deleteAccountEdit() {
        accountEdit.setText("");
        // Focus returns to the emptied field. The setText above also fires accountEditTextChange
        // through the bound watcher, so the clear icon is updated.
        accountEdit.requestFocus();
    }

    @OnClick(R.id.login_by_mobile_treaty_text)
    void stepToTreatyDetail() {
        IntentUtil.startActivity(LoginByMobileActivity.this, TreatyActivity.class);
    }

    @OnClick(R.id.login_by_code_delete_password_img)
    void cleanPassEdit() {
        passwordEdit.setText("");
        passwordEdit.requestFocus();
    }

    @OnTextChanged(R.id.login_by_code_account_edit)
    void accountEditTextChange() {
        // Runs on every text change, so the presenter can set the clear icon's visibility from the
        // current content.
        loginByCodePresenter.setDeleteImgVisible(accountEdit, deleteAccountImg);
    }

    @OnTextChanged(R.id.login_by_code_password_edit)
    void passwordEditChange() {
        loginByCodePresenter.setDeleteImgVisible(passwordEdit, deletePassImg);
    }

    @Override
    public void hintSoftKeyboard() {
        hiddenSoftKeyBroad();
    }

    @Override
    public void showToast(boolean lengthLong, String text) {
        CustomToast.showToast(getApplicationContext(),text, lengthLong);
    }

    @Override
    public void showLoadingView(int stringId) {
        // Only one dialog exists at a time: a call while one is showing is ignored.
        // hiddenLogingView resets the field so the next call creates a new dialog.
        if (dialog == null) {
            dialog = Constant.showDialog(LoginByMobileActivity.this,"", getResources().getString(stringId));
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
    public void finishView() {
        finish();
    }

    @Override
    public void stepToPropertyHomePage() {
        ACache.get(getApplicationContext()).put("prev_step_flag", "0");
        IntentUtil.stepToTabMain(LoginByMobileActivity.this);
    }

    @Override
    public void showTimeCountFinishView() {
        getCodeBtn.setText("获取验证码");
        getCodeBtn.setTextColor(getResources().getColor(R.color.titlebar_color));
        getCodeBtn.setBackgroundResource(R.drawable.get_mobile_code_bg);
    }

    @Override
    public void showTimeCountLoadingView(long daoJiShi) {
        getCodeBtn.setBackgroundResource(R.drawable.get_mobile_code_again);
        this.daojishi = daoJiShi;
        getCodeBtn.setTextColor(getResources().getColor(R.color.white));
        // Uses integer division by 1000, so a value of 59500 shows 59 in the brackets.
        getCodeBtn.setText("重新获取(" + daoJiShi / 1000 + ")");
    }

    @OnClick(R.id.pub_rgt_txt_left_layout)
    void comebackClick() {
        hintSoftKeyboard();
        // Makes the same choice as returenext: once a countdown has been seen the user goes to
        // stepToLogin, otherwise the screen just closes.
        if (daojishi != 0l) {
            IntentUtil.stepToLogin(LoginByMobileActivity.this);
        } else {
            finish();
        }
    }

    @OnClick(R.id.login_by_code_commit_btn)
    void loginBtnClick() {
        loginByCodePresenter.login();
    }

    @OnClick(R.id.login_by_code_mobile_btn)
    void getMobileCode() {
        loginByCodePresenter.getLoginCode();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When any started activity returns RESULT_OK, its result and data are passed on to this
        // screen's caller and this screen closes too.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finishView();
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown unregisters from EventBus, dismisses any open dialog so it does not outlive the
        // activity, and asks the presenter to end its countdown.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        hiddenLogingView();
        loginByCodePresenter.timeCountFinish();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first ACTION_DOWN of the back key is handled, so holding the key does not
        // repeat the navigation; the event still goes on to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            if (daojishi != 0l) {
                IntentUtil.stepToLogin(LoginByMobileActivity.this);
            } else {
                finish();
            }
        }
        return super.dispatchKeyEvent(event);
    }
}
