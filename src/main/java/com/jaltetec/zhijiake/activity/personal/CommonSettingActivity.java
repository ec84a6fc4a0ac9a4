/*
 * Settings screen that serves as the view for CommonSettingPresenter. Clicks on exit, the push
 * notice image and related controls go to the presenter, which answers through the
 * IComonSettingView callbacks. These callbacks toggle the exit button, set the update text and
 * push icon, show or hide one loading dialog, and open the login or password screens. The about
 * row opens AboutZiizaaActivity, and the update row asks BuglyConfig to check for a new version.
 */
package com.jaltetec.zhijiake.activity.personal;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnonex.PlayerMusicService;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.login.SettingPasswordActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.iview.IComonSettingView;
import com.jaltetec.zhijiake.presenter.CommonSettingPresenter;
import com.tencent.BuglyConfig;
import com.utils.tools.IntentUtil;
import com.view.CustomToast;

public class CommonSettingActivity extends BaseActivity implements IComonSettingView {
	@Bind(R.id.pub_rgt_img_center_title)TextView titleText;
	@Bind(R.id.exit_login_btn)Button exitLoginBtn;
	@Bind(R.id.person_info_notice_image)ImageView noticeImage;
	@Bind(R.id.person_center_app_update_num)TextView updateMesageTxt;     //新版本检查提示

	/**
	 * The presenter gets this activity as its view when the field is created, so it is ready by
	 * the time initData calls it.
	 */
	private CommonSettingPresenter commonSettingPresenter = new CommonSettingPresenter(this);
	private Dialog loadingDialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ziizaa_common_setting_layout);
	}

	@Override
	protected void findView() {
		ButterKnife.bind(this);
	}

	@Override
	protected void initData() {
		// The presenter receives the application context, not the activity, for reading the
		// setting configuration.
		commonSettingPresenter.initCommonSetConfig(getApplicationContext());
		titleText.setText(getResources().getString(R.string.common_setting_for_ziizaa));
	}

	@Override
	protected void setListener() {
		
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The presenter's dialogs are closed here. noticeImage is then nulled, so a late
		// updatePushView call finds null and does nothing.
		commonSettingPresenter.closeExitDialog();
		commonSettingPresenter.closeDialog();
		noticeImage = null;
	}
	
	@OnClick(R.id.exit_login_btn)
	void exitButton(){
		commonSettingPresenter.clickExitBtn(CommonSettingActivity.this);
	}
	
	@OnClick(R.id.pub_rgt_img_left_layout)
	void comebackClick(){
		this.finish();
	}
	
	@OnClick(R.id.person_center_app_about_layout)
	void aboutOnClick(){
		IntentUtil.startActivity(this, AboutZiizaaActivity.class);
	}
	
	/**
	 * 检测版本更新
	 */
	@OnClick(R.id.person_center_app_update_layout)
	void updateOnClick(){
		BuglyConfig.checkUpdate();
	}
	
	@OnClick(R.id.person_info_notice_image)
	public void noticeOnClick(View v){
		commonSettingPresenter.clickPushCheckBox(CommonSettingActivity.this);
	}
	
	@Override
	public void setExitBtnVisible(int type) {
		exitLoginBtn.setVisibility(type);
	}

	@Override
	public void setUpdateText(String str) {
		updateMesageTxt.setText(str);
	}

	@Override
	public void updatePushView(int resourceId) {
		if(noticeImage!=null){
			noticeImage.setImageResource(resourceId);
		}
	}

	@Override
	public void showToast(String message, boolean showType) {
		CustomToast.showToast(getApplicationContext(), message, showType);
	}

	@Override
	public void showLoadingView(String message) {
		// Only one dialog exists at a time; a call while it is showing is ignored and the new
		// message is not shown.
		if(loadingDialog==null){
			loadingDialog = Constant.showDialog(CommonSettingActivity.this, "", message);
		}
	}

	@Override
	public void hiddenLoadingView() {
		// Clearing the field lets the next showLoadingView build a fresh dialog; calling this with
		// no dialog open does nothing.
		if(loadingDialog!=null){
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}

	@Override
	public void stepToLogin() {
		//停止音乐播放
		Intent intent = new Intent(CommonSettingActivity.this, PlayerMusicService.class);
		stopService(intent);
		IntentUtil.stepToLogin(CommonSettingActivity.this);
	}

	@Override
	public void stepToSetPassword() {
		IntentUtil.startActivity(CommonSettingActivity.this, SettingPasswordActivity.class);
	}

	@Override
	public void finishView() {
		this.finish();
	}
	
	@Override
	public void setNoticeImage(int type) {
		// 0 makes the image clickable at full opacity; any other value blocks clicks and dims it
		// to half opacity, with the same drawable either way.
		if(type == 0){
			noticeImage.setClickable(true);
			noticeImage.setAlpha(1f);
			noticeImage.setImageResource(R.drawable.set_address_enable);
		}else{
			noticeImage.setClickable(false);
			noticeImage.setImageResource(R.drawable.set_address_enable);
			noticeImage.setAlpha(0.5f);
		}
	}
}
