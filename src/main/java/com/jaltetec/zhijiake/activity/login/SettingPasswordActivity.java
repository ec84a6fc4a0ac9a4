/*
 * Lets the user enter and confirm a new password, and hands submission to SetPassPresenter. The
 * presenter reads the two trimmed entries through the getters and answers through the loading,
 * toast and navigation callbacks. It is created in the constructor with this activity. Fields are
 * bound in findView, not in onCreate, and the title bar is set up in initData.
 */
package com.jaltetec.zhijiake.activity.login;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.iview.ISetPassView;
import com.jaltetec.zhijiake.presenter.SetPassPresenter;
import com.utils.tools.IntentUtil;
import com.view.CustomToast;

public class SettingPasswordActivity extends BaseActivity  implements ISetPassView{
	
	@Bind(R.id.pub_rgt_txt_center_title)
	TextView titleText;
	
	@Bind(R.id.pub_rgt_txt_right_txt)
	TextView commitTxt;

	@Bind(R.id.app_setting_password_new_edit)
	EditText passEdit;

	@Bind(R.id.app_setting_password_again_edit)
	EditText certifyPassEdit;
	
	ProgressDialog dialog;
	
	private SetPassPresenter setPassPresenter;
	
	public SettingPasswordActivity(){
		setPassPresenter = new SetPassPresenter(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ziizaa_set_password_layout);
	}

	@Override
	protected void onDestroy() {
		// The dialog is dismissed before super.onDestroy, so it is not left showing over a
		// destroyed activity.
		hiddenLoadingView();
		super.onDestroy();
	}
	
	@Override
	protected void findView() {
		ButterKnife.bind(this);
	}

	@Override
	protected void initData() {
		initTitle();
	}
	
	@Override
	protected void setListener() {
		
	}
	
	private void initTitle(){
		// The right-side title text doubles as the submit button and is made visible here.
		titleText.setText("密码设置");
		commitTxt.setText("提交");
		commitTxt.setVisibility(View.VISIBLE);
	}

	@OnClick(R.id.pub_rgt_txt_left_layout)
	void comebackClick(){
		finish();
	}

	@OnClick(R.id.pub_rgt_txt_right_txt)
	void commitTxtClick(){
		// Validation and the request are left to the presenter, which receives the application
		// context.
		setPassPresenter.commitPassword(getApplicationContext());
	}



	@Override
	public String getPassword() {
		return passEdit.getText().toString().trim();
	}

	@Override
	public String getConfirmPassword() {
		return certifyPassEdit.getText().toString().trim();
	}

	@Override
	public void showLoadingView(String info) {
		// Only one dialog exists at a time, because hiddenLoadingView resets the field to null
		// when hiding.
		if(dialog == null){
			dialog = Constant.showDialog(this, "", info);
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
	public void stepToLoginView() {
		IntentUtil.stepToLogin(this);
	}

	@Override
	public void finishView() {
		finish();
	}

}
