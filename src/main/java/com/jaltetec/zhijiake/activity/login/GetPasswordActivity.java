/*
 * Password-reset screen: the user enters a phone number, requests a verification code, types a new
 * password twice and submits. Field reads, the dialog, toasts and the countdown display are
 * exposed through IGetPassView. GetPassPresenter handles the network requests and the countdown,
 * calling back into timeCountLoading and timeCountFinish. daojishi keeps the last countdown
 * remainder; while it is non-zero, the back key or back area opens the login screen instead of
 * just finishing. An EventBus subscription tagged finish_yanzhengnadenglu lets other screens close
 * this one.
 */
package com.jaltetec.zhijiake.activity.login;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.iview.IGetPassView;
import com.jaltetec.zhijiake.presenter.GetPassPresenter;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.utils.tools.IntentUtil;
import com.view.CustomToast;

public class GetPasswordActivity extends BaseActivity implements IGetPassView {

    /**
     * Created during field initialisation with this activity as its view. The widgets it reaches
     * through getAccount and the other getters stay null until findView binds them.
     */
    private GetPassPresenter getPassPresenter = new GetPassPresenter(this);
    /**
     * Last remainder passed to timeCountLoading, 0 until a countdown tick arrives. timeCountFinish
     * leaves it unchanged, so after a countdown ends it still holds its last non-zero value.
     */
    private long daojishi = 0;

    @Bind(R.id.pub_rgt_txt_center_title)
    TextView titleText;
    @Bind(R.id.pub_rgt_txt_right_txt)
    TextView commitTxt;
    @Bind(R.id.zj_getpass_mobile_edit)
    EditText phoneNumberEdit;
    @Bind(R.id.zj_getpass_get_code_edit)
    EditText checkCodeEdit;
    @Bind(R.id.zj_getpass_put_pass_edit)
    EditText newPasswordEdit;
    @Bind(R.id.zj_getpass_comfirm_pass_edit)
    EditText verifyPasswordEdit;
    @Bind(R.id.zj_getpass_get_code_btn)
    Button getCheckCodeButton;

    @Bind(R.id.get_pass_delete_account_img)
    ImageView deleteAccountImg;
    @Bind(R.id.get_pass_delete_code_img)
    ImageView deleteCodeImg;
    @Bind(R.id.get_pass_delete_password_img)
    ImageView deletePassImg;
    @Bind(R.id.get_pass_delete_confirm_password_img)
    ImageView deleteConfirmPassImg;

    @Bind(R.id.get_pass_tijiao)
    Button getTijiao;

    /**
     * The loading dialog, or null when none is showing. showLoadingView and hiddenLoadingView both
     * depend on that null state.
     */
    ProgressDialog dialog;

    @Override
    public String getAccount() {
        // Trimmed, so " 13800000000 " reaches the presenter as "13800000000". The other three
        // getters trim the same way.
        return phoneNumberEdit.getText().toString().trim();
    }

    @Override
    public String getCode() {
        return checkCodeEdit.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return newPasswordEdit.getText().toString().trim();
    }

    @Override
    public String getConfirmPass() {
        return verifyPasswordEdit.getText().toString().trim();
    }

    @Override
    public void initGetPassConfig() {
        // Sets the title and submit-button labels and hides the title bar's right-hand text, since
        // submission uses the separate getTijiao button.
        titleText.setText("忘记密码");
        getTijiao.setText("确定");
        commitTxt.setVisibility(View.GONE);
    }

    @Override
    public void setAccountText(String account) {
        phoneNumberEdit.setText(account);
    }

    @Override
    public void showLoadingView(String info) {
        // Only the first call creates a dialog; a second call while one is showing keeps the old
        // message and ignores info.
        if (dialog == null) {
            dialog = Constant.showDialog(this, "", info);
        }
    }

    @Override
    public void hiddenLoadingView() {
        if (dialog != null) {
            dialog.dismiss();
            // Resetting to null lets the next showLoadingView build a fresh dialog, and makes
            // repeated calls such as the one in onDestroy do nothing.
            dialog = null;
        }
    }

    @Override
    public void showToast(boolean result, String info) {
        CustomToast.showToast(getApplicationContext(), info, result);
    }

    @Override
    public void finishView() {
        finish();
    }

    @Override
    public void timeCountFinish() {
        // Restores the request label, the clickability, the colours and the background once the
        // countdown ends.
        getCheckCodeButton.setText("获取验证码");
        getCheckCodeButton.setClickable(true);
        getCheckCodeButton.setTextColor(getResources().getColor(R.color.titlebar_color));
        getCheckCodeButton.setBackgroundResource(R.drawable.get_mobile_code_bg);
    }

    @Override
    public void timeCountLoading(long rest) {
        this.daojishi = rest;
        getCheckCodeButton.setBackgroundResource(R.drawable.get_mobile_code_again);
        getCheckCodeButton.setTextColor(getResources().getColor(R.color.white));
        // rest / 1000 truncates, so rest 59999 is shown as 重新获取(59) and 999 as 重新获取(0).
        getCheckCodeButton.setText("重新获取(" + rest / 1000 + ")");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.get_password_layout);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register call in initData. The presenter is then
        // cleared and its countdown stopped, so no countdown callback is left running against the
        // finished screen.
        EventBus.getDefault().unregister(this);
        hiddenLoadingView();
        getPassPresenter.clear();
        getPassPresenter.finishTimeCount();
    }

    @Override
    protected void initData() {
        // Registers before the presenter starts so the finish_yanzhengnadenglu event can reach
        // this screen. It must be matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        getPassPresenter.initGetPassConfig(getApplicationContext(), getIntent());
    }

    @OnClick(R.id.pub_rgt_txt_left_layout)
    void comebackClick() {
        hiddenSoftKeyBroad();
        // Once any countdown tick has arrived, back leads to the login screen; otherwise the
        // screen simply closes.
        if (daojishi != 0) {
            IntentUtil.stepToLogin(this);
        } else {
            finishView();
        }
    }

    @Subscriber(tag = "finish_yanzhengnadenglu")
    void finishView(boolean finish) {
        if (finish) {
            finish();
        }
    }

    /*提交修改密码*/
    @OnClick(R.id.get_pass_tijiao)
    void commitTxtClick() {
        // The presenter reads all four inputs through the getters above and reports back through
        // the view methods.
        getPassPresenter.getPassByNet();
    }

    /*获取验证码*/
    @OnClick(R.id.zj_getpass_get_code_btn)
    void getCodeBtnClick() {
        getPassPresenter.getCodeByNet();
    }

    /*监听删除*/
    @OnClick(R.id.get_pass_delete_account_img)
    void cleanAccount() {
        phoneNumberEdit.setText("");
    }

    @OnClick(R.id.get_pass_delete_code_img)
    void cleanCode() {
        checkCodeEdit.setText("");
    }

    @OnClick(R.id.get_pass_delete_password_img)
    void cleanPassword() {
        newPasswordEdit.setText("");
    }

    @OnClick(R.id.get_pass_delete_confirm_password_img)
    void cleanConfirmPass() {
        verifyPasswordEdit.setText("");
    }

    @OnTextChanged(R.id.zj_getpass_mobile_edit)
    void mobileEditChange() {
        // The presenter decides whether the clear icon shows based on the field's current content.
        // Each of the four watchers passes its own field and icon pair.
        getPassPresenter.setDeleteImgVisible(phoneNumberEdit, deleteAccountImg);
    }

    @OnTextChanged(R.id.zj_getpass_get_code_edit)
    void codeEditChange() {
        getPassPresenter.setDeleteImgVisible(checkCodeEdit, deleteCodeImg);
    }

    @OnTextChanged(R.id.zj_getpass_put_pass_edit)
    void passEditChange() {
        getPassPresenter.setDeleteImgVisible(newPasswordEdit, deletePassImg);
    }

    @OnTextChanged(R.id.zj_getpass_comfirm_pass_edit)
    void confirmPassEditChange() {
        getPassPresenter.setDeleteImgVisible(verifyPasswordEdit, deleteConfirmPassImg);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Acts only on the first ACTION_DOWN of a back press, ignoring key repeats and ACTION_UP.
        // The event is still passed to super afterwards, so default back handling also runs.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                && event.getRepeatCount() == 0){
            if (daojishi != 0) {
                IntentUtil.stepToLogin(this);
            }else{
                finish();
            }
        }
        return super.dispatchKeyEvent(event);
    }
}
