/*
 * Screen for changing the account's mobile number, acting as the view for ModifyPhonePresenter.
 * initData sets the header and asks the presenter to set up the screen. The code button calls
 * getCode and the commit text calls commitModifyPhone, both with no arguments, while getMobile,
 * getPassword and getMobileCode expose the trimmed input. timeCountLoading and timeCountFinish
 * switch the code button between a locked countdown state and its idle state.
 */
package com.jaltetec.zhijiake.activity.login;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.iview.IModifyPhoneView;
import com.jaltetec.zhijiake.presenter.ModifyPhonePresenter;
import com.view.CustomToast;

public class ModifyPhoneActivity extends BaseActivity implements IModifyPhoneView{

    /**
     * This is constructed with this activity before onCreate, while the view fields are still
     * unset.
     */
    private ModifyPhonePresenter modifyPhonePresenter = new ModifyPhonePresenter(this);
    private ProgressDialog dialog;
    @Bind(R.id.pub_rgt_txt_center_title) TextView titleText;
    @Bind(R.id.pub_rgt_txt_right_txt) TextView commitTxt;
    @Bind(R.id.app_modify_mobile_number_edit)EditText phoneEdit;
    @Bind(R.id.app_modify_mobile_code_edit) EditText checkCodeEdit;
    @Bind(R.id.app_modify_mobile_password_edit) EditText passwordEdit;
    @Bind(R.id.app_modify_mobile_code_button) Button checkCodeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_modify_mobile_layout);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        titleText.setText("手机认证");
        commitTxt.setText("提交");
        commitTxt.setVisibility(View.VISIBLE);
        // The application context is passed here, not the activity.
        modifyPhonePresenter.initModifyPhoneView(getApplicationContext());
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter's countdown is cancelled and the dialog dismissed only after
        // super.onDestroy, the reverse of the password screen's order.
        modifyPhonePresenter.timeCountCancel();
        hiddenLoadingView();
    }

    @OnClick(R.id.pub_rgt_txt_left_layout)
    void comebackClick(){
        finish();
    }

    @OnClick(R.id.pub_rgt_txt_right_txt)
    void commitMobile(){
        modifyPhonePresenter.commitModifyPhone();
    }

    @Override
    public String getMobile() {
        // Trimmed, so a number typed with surrounding spaces arrives without them, and an input of
        // only spaces gives an empty string.
        return phoneEdit.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return passwordEdit.getText().toString().trim();
    }

    @Override
    public String getMobileCode() {
        return checkCodeEdit.getText().toString().trim();
    }

    @OnClick(R.id.app_modify_mobile_code_button)
    void clickCodeBtn(){
        modifyPhonePresenter.getCode();
    }

    @Override
    public void showLoadingView(String s) {
        // While a dialog exists, further calls keep it and drop the new message.
        if(dialog == null){
            dialog = Constant.showDialog(this,"",s);
        }
    }

    @Override
    public void hiddenLoadingView() {
        if(dialog != null){
            dialog.dismiss();
            // Nulled so that a later showLoadingView builds a new dialog.
            dialog = null;
        }
    }

    @Override
    public void showToast(String s, boolean isShort) {
        // This interface takes the message first and isShort second, the reverse of the password
        // screen's showToast.
        CustomToast.showToast(getApplicationContext(),s,isShort);
    }

    @Override
    public void timeCountFinish() {
        checkCodeButton.setText("获取验证码");
        // This is the only place the button becomes clickable again after timeCountLoading has
        // disabled it.
        checkCodeButton.setClickable(true);
        checkCodeButton.setTextColor(getResources().getColor(R.color.titlebar_color));
        checkCodeButton.setBackgroundResource(R.drawable.get_mobile_code_bg);
    }

    @Override
    public void timeCountLoading(long millisUntilFinished) {
        checkCodeButton.setBackgroundResource(R.drawable.get_mobile_code_again);
        // Set unclickable on every tick, so the code cannot be requested again while the countdown
        // runs.
        checkCodeButton.setClickable(false);
        checkCodeButton.setTextColor(getResources().getColor(R.color.white));
        // Integer division truncates, so 59999 ms left shows 59 and anything under 1000 ms shows
        // 0.
        checkCodeButton.setText("重新获取(" + millisUntilFinished / 1000 +")");
    }

    @Override
    public void finishView() {
        finish();
    }
}
