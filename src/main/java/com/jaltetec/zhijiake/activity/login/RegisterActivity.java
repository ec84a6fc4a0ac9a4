/*
 * Runs the account registration screen as the view side of RegisterPresenter. The presenter is
 * created in the constructor with this activity. It pulls the name, phone number, code, passwords
 * and agreement state through the getters, and drives the screen back through the loading, toast,
 * countdown and navigation callbacks. Button and edit handlers only forward to the presenter or
 * clear a field. The countdown value daojishi, set on each tick, decides whether back leads to the
 * login screen or simply closes. EventBus subscriptions, registered in initData and removed in
 * onDestroy, let other screens close this one by tag.
 */
package com.jaltetec.zhijiake.activity.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.iview.IRegiterView;
import com.jaltetec.zhijiake.presenter.RegisterPresenter;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.utils.tools.ACache;
import com.utils.tools.IntentUtil;
import com.view.CustomToast;

/**
 * 用户注册界面
 */
public class RegisterActivity extends BaseActivity implements IRegiterView{

	@Bind(R.id.uname)
	EditText uname;

	@Bind(R.id.pub_rgt_txt_center_title)
	TextView titleText;

	@Bind(R.id.zj_register_mobile_edit)
	EditText ownerMobileEdit;//注册手机号

	@Bind(R.id.zj_register_mobile_code_edit)
	EditText msgCodeEdit;//验证码
	
	@Bind(R.id.zj_register_password_edit)
	EditText passwordEdit;//密码
	
	@Bind(R.id.zj_register_tip_checkbox)
	CheckBox checkBox;//勾选

	@Bind(R.id.zj_register_get_code_btn)
	Button msgCodeButton;//获取验证码
	
	@Bind(R.id.zj_register_password_confirm_edit)
	EditText confirmPassEdit;	//确认密码
	
	@Bind(R.id.zj_register_mobile_edit_delete)
	ImageView deleteAccountImg;//清除手机号
	
	@Bind(R.id.zj_register_code_edit_delete)
	ImageView deleteCodeImg;	//清除验证码
	
	@Bind(R.id.zj_register_password_edit_delete)
	ImageView deletePassImg;	//清除密码
	
	@Bind(R.id.zj_register_confirm_password_edit_delete)
	ImageView deleteConfirmPassImg;//清除确认密码
	
	@Bind(R.id.zj_register_commit_btn)
	Button registerbtn;	//注册
	@Bind(R.id.zj_register_commit_btn2)
	Button registerbtn2;	//注册
	
	private long daojishi = 0;
	
	
	private ProgressDialog dialog;
	
	private RegisterPresenter registerPresenter;
	
	/**
	 * The presenter receives this activity before onCreate runs, so it can only touch views once
	 * the layout has been bound.
	 */
	public RegisterActivity(){
		registerPresenter = new RegisterPresenter(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fookiiapp_register);
		// Views are looked up inside the content view, so binding has to follow setContentView.
		ButterKnife.bind(this);
	}

	@Override
	protected void findView() {
		ButterKnife.bind(this);
	}

	@Override
	protected void initData() {
		// Registration pairs with the unregister in onDestroy. Without it, closeRegister and
		// finishView(boolean) never receive their tagged posts.
		EventBus.getDefault().register(this);
		// titleText is read here, so binding must already have run.
		titleText.setText("注册");
		registerPresenter.initRegisterConfig(getApplicationContext());
	}

	@Override
	protected void setListener() {

	}
	
	@OnClick(R.id.pub_rgt_txt_left_layout)
	void comebackClick(){
		// The keyboard is hidden first. Once a countdown tick has stored a nonzero daojishi,
		// leaving goes to the login screen instead of just closing this one.
		hiddenSoftKeyboard();
		if(daojishi != 0){
			IntentUtil.stepToLogin(this);
		}else{
			finishView();
		}
	}

	@OnClick(R.id.zj_register_get_code_btn)
	void getMobileCode() {
		registerPresenter.getCode();
	}
	
	@OnClick(R.id.zj_register_commit_btn)
	void registerAccount(){
		registerPresenter.register();
	}
	


	@OnClick(R.id.zj_register_tip_treaty_text)
	void stepToTreatyDetail(){
		IntentUtil.startActivity(this,TreatyActivity.class);
	}
	

	@OnClick(R.id.zj_register_mobile_edit_delete)
	void deleteAccountClick(){
		ownerMobileEdit.setText("");
		// Focus returns to the emptied phone field so typing can continue there.
		ownerMobileEdit.requestFocus();
	}
	
	@OnClick(R.id.zj_register_code_edit_delete)
	void cleanCode(){
		msgCodeEdit.setText("");
	}
	
	@OnClick(R.id.zj_register_password_edit_delete)
	void cleanPassword(){
		passwordEdit.setText("");
	}
	
	@OnClick(R.id.zj_register_confirm_password_edit_delete)
	void cleanConfirmPass(){
		confirmPassEdit.setText("");
	}
	
	@OnCheckedChanged(R.id.zj_register_tip_checkbox)
	void onChecked(boolean checked){
		// Checked shows the working register button. Unchecked swaps in registerbtn2, which has no
		// click handler bound, so registerAccount can be reached by tap only while the box is
		// checked.
		if(checked){
			registerbtn.setVisibility(View.VISIBLE);
			registerbtn2.setVisibility(View.GONE);
		}else{
			registerbtn.setVisibility(View.GONE);
			registerbtn2.setVisibility(View.VISIBLE);
		}
	}
	
	@OnTextChanged(R.id.zj_register_mobile_edit)
	void accountTextChangeListener(){
		// Each text-change handler passes its edit and its clear icon to the presenter, which sets
		// the icon's visibility from the edit's content.
		registerPresenter.setDeleteImgVisible(ownerMobileEdit, deleteAccountImg);
	}
	
	@OnTextChanged(R.id.zj_register_mobile_code_edit)
	void codeEditChange(){
		registerPresenter.setDeleteImgVisible(msgCodeEdit, deleteCodeImg);
	}
	
	@OnTextChanged(R.id.zj_register_password_edit)
	void passEditChange(){
		registerPresenter.setDeleteImgVisible(passwordEdit, deletePassImg);
	}
	
	@OnTextChanged(R.id.zj_register_password_confirm_edit)
	void confirmPassEditChange(){
		registerPresenter.setDeleteImgVisible(confirmPassEdit, deleteConfirmPassImg);
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// After unregistering, the loading dialog is dismissed and the presenter is cleared and
		// its countdown finished, so its work ends along with the screen.
		EventBus.getDefault().unregister(this);
		hiddenLoadingView();
		registerPresenter.clear();
		registerPresenter.finishTimeCount();
	}
	
	
	

	@Override
	public String getUname() {
		// Getters trim surrounding spaces, so " 13800 " comes back as "13800" and a field holding
		// only spaces comes back as an empty string.
		return uname.getText().toString().trim();
	}

	@Override
	public String getAccount() {
		return ownerMobileEdit.getText().toString().trim();
	}

	@Override
	public String getCode() {
		return msgCodeEdit.getText().toString().trim();
	}

	@Override
	public String getPass() {
		return passwordEdit.getText().toString().trim();
	}

	@Override
	public String getConfirmpass() {
		return confirmPassEdit.getText().toString().trim();
	}

	@Override
	public boolean getCheck() {
		return checkBox.isChecked();
	}

	@Override
	public void showLoadingView(int rid) {
		// The null check keeps a second call from stacking another dialog. hiddenLoadingView
		// resets dialog to null, so the next call shows a fresh one.
		if(dialog == null){
			dialog= ProgressDialog.show(this, "", getResources().getString(rid));
		}
	}
	
	@Override
	public void hiddenLoadingView() {
		if(dialog != null){
			dialog.dismiss();
			dialog = null;
		}
	}

	@Override
	public void showToast(boolean isSuccess, String info) {
		CustomToast.showToast(getApplicationContext(), info, isSuccess);
	}

	@Override
	public void timeCountFinish() {
		// Restores the code button's label, clickability, color and background once the countdown
		// ends.
		msgCodeButton.setText("获取验证码");
		msgCodeButton.setClickable(true);
		msgCodeButton.setTextColor(getResources().getColor(R.color.white));
		msgCodeButton.setBackgroundResource(R.drawable.get_mobile_code_again);
	}

	@Override
	public void timeCountloading(long time) {
		// Every tick stores the remaining milliseconds, and back handling treats any nonzero value
		// as a started countdown. The label shows whole seconds, so 59500 ms displays 59.
		daojishi = time;
		msgCodeButton.setBackgroundResource(R.drawable.get_mobile_code_bg);
		msgCodeButton.setText("重新获取(" + time / 1000 + ")");
		msgCodeButton.setTextColor(getResources().getColor(R.color.titlebar_color));
	}

	@Override
	public void finishView() {
		finish();
	}

	@Override
	public void finishViewForResult() {
		// Posts true under the tag finish_login_view for any subscriber of that tag; this method
		// leaves the current activity open.
		EventBus.getDefault().post(true,"finish_login_view");
	}

	@Override
	public void hiddenSoftKeyboard() {
		Constant.hintSoftKeyboard(this, passwordEdit);
	}

	@Subscriber(tag = "close_register")
	void closeRegister(boolean isFinish){
		setResult(Activity.RESULT_OK);
		finish();
	}


	@Override
	public void stepToPropertyHomepage() {

		ACache mCache = ACache.get(getApplicationContext());
		// Stores prev_step_flag as "0" in the cache before moving to the main tabs.
		mCache.put("prev_step_flag","0");
		IntentUtil.stepToTabMain(this);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only the first down event of a back press is handled, so the repeats of a held key do
		// not navigate again. The event is still passed to the superclass afterwards.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN  
	            && event.getRepeatCount() == 0)  
	    {  
			if(daojishi != 0){
				IntentUtil.stepToLogin(this);
	        }else{
	        	finish();
	        }
	    }  
		return super.dispatchKeyEvent(event);
	}

	@Subscriber(tag = "finish_yanzhengnadenglu")
	void finishView(boolean flag){
		// Closes only when the post tagged finish_yanzhengnadenglu carries true.
		if(flag){
			finish();
		}
	}

}
