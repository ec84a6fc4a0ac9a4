/*
 * Shows one private tutor's details, with an image banner and a loading overlay. A presenter built
 * with this activity does the data work: initData hands it the launching Intent and the banner.
 * The presenter answers through the ITeacherDetailVew setters, which fill the text fields, and
 * through the show methods, which switch between the LoadingView and the body. Retry and the call
 * button go back to the presenter, and onDestroy clears it.
 */
package com.jaltetec.zhijiake.activity.privateteacher;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.iview.ITeacherDetailVew;
import com.jaltetec.zhijiake.presenter.PrivateTeacherDetailPresenter;
import com.support.rollviewpager.RollPagerView;
import com.support.rollviewpager.hintview.ColorPointHintView;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;

import java.util.ArrayList;

/**
 * 家教详情页面
 */
public class PrivateTeacherDetailActivity extends BaseActivity implements ITeacherDetailVew {

	@Bind(R.id.pub_rgt_txt_center_title)
	TextView titleText;

	@Bind(R.id.teacher_detail_name)
	TextView teacherName; 
	@Bind(R.id.teacher_Id_gender)
	TextView teacherIdgender; 
	@Bind(R.id.teacher_detail_subject)
	TextView teachersubject; 
	@Bind(R.id.teacher_detail_address)
	TextView teacheraddress; 
	@Bind(R.id.teacher_detail_nativeplace)
	TextView teacherNativ; 
	@Bind(R.id.teacher_detail_describe)
	TextView teacherdescribe; 
	@Bind(R.id.teacher_detail_nametwo)
	TextView teacherNametwo; 
	@Bind(R.id.teacher_detail_phone)
	TextView teacherPhone; 
	@Bind(R.id.teacher_detail_renzheng)
	TextView teacherRenZheng;

	@Bind(R.id.teacher_detail_loading_layout)
	LoadingView loadingView;
	@Bind(R.id.teacher_detail_body_layout)
	RelativeLayout bodyLayout;

	@Bind(R.id.teacher_detail_main_banner)
	RollPagerView rollPagerView;

	@Bind(R.id.teacher_identity_desc)
	TextView  teacherIdentity;

	/**
	 * Created during field initialisation, before onCreate runs, with the activity passed as both
	 * arguments, so it must not touch views until they are bound.
	 */
	private PrivateTeacherDetailPresenter teacherDetailPresenter = new PrivateTeacherDetailPresenter(this, this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before bind, because binding looks up every @Bind id in the
		// current content view.
		setContentView(R.layout.teacher_detail_layout);
		ButterKnife.bind(this);
	}

	@Override
	protected void findView() {
		ButterKnife.bind(this);
	}

	@Override
	protected void initData() {
		titleText.setText("家教详情");
		rollPagerView.setHintView(new ColorPointHintView(this, Color.YELLOW, Color.WHITE));
		// Uses the application context rather than the activity. Everything after this, including
		// the retry path, is driven by the presenter.
		teacherDetailPresenter.inteTeacherDetail(getApplicationContext(),getIntent(), rollPagerView);
	}

	@Override
	protected void setListener() {
		loadingView.setOnRetryClickListener(new OnRetryClickListener() {
			@Override
			public void onRetry() {
				// Retry calls getInitData directly, so the title and the banner dot colours set in
				// initData are not applied again.
				teacherDetailPresenter.getInitData();
			}
		});
	}

	@Override
	public void setTeacherImg(String url) {
	}

	@OnClick(R.id.pub_rgt_txt_left_layout)
	void comebackClick(){
		finish();
	}

	@OnClick(R.id.teacher_detail_call)
	void clickMobile(){
		teacherDetailPresenter.clickTeacherPhone();
	}


	/**
	 * Every state except success hides bodyLayout, so the details become visible only after
	 * showSuccessView.
	 */
	@Override
	public void showLoadingView() {
		loadingView.showLoadingView();
		bodyLayout.setVisibility(View.GONE);
	}

	@Override
	public void showEmptyView() {
		loadingView.showEmptyView();
		bodyLayout.setVisibility(View.GONE);
	}

	@Override
	public void showErrDataView(String errTs) {
		loadingView.showErrorDataView(errTs);
		bodyLayout.setVisibility(View.GONE);
	}

	@Override
	public void showNoNetView() {
		loadingView.showNoNetView();
		bodyLayout.setVisibility(View.GONE);
	}

	@Override
	public void showErrNetView(String errTs) {
		loadingView.showErrorNetView(errTs);
		bodyLayout.setVisibility(View.GONE);
	}

	@Override
	public void showSuccessView() {
		loadingView.showSuccessView();
		bodyLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void showToast(int msgId) {
		CustomToast.showToast(getApplicationContext(), msgId, false);
	}

	/**
	 * The second argument goes to the main name field and the first to teacherNametwo.
	 */
	@Override
	public void setTeacherDetailName(String name, String nametwo) {
		teacherName.setText(nametwo);
		teacherNametwo.setText(name);
	}

	@Override
	public void setTeacherIdandGender(String gender) {
		teacherIdgender.setText(gender);
	}
	@Override
	public void setTeacherTel(String mobilePhone) {
		teacherPhone.setText(mobilePhone);
	}

	@Override
	public void setTeacherIdentity(String identityDesc) {
		teacherIdentity.setText(identityDesc);
	}

	@Override
	public void setBusinessImg(ArrayList<String> listUrls) {
		// Handled by the presenter, which already holds rollPagerView from initData.
		teacherDetailPresenter.showBusinessImgForBanner(listUrls);
	}

	/**
	 * Reads the number back from the displayed text, trimmed, so the presenter gets whatever
	 * setTeacherTel last showed.
	 */
	@Override
	public String getTeacherTel() {
		return teacherPhone.getText().toString().trim();
	}
	@Override
	public void setTeacherDetailVerify(int verfiState, String title) {
		teacherRenZheng.setText(title);
	}
	@Override
	public void setTeacherSubject(String subject) {
		// Unlike the other setters, the subject passes through StringUtils.getNoEmpty before it is
		// displayed.
		teachersubject.setText(StringUtils.getNoEmpty(subject));
	}

	@Override
	public void setTeacherAddress(String address) {
		teacheraddress.setText(address);
	}

	@Override
	public void setTeacherNativeplace(String nativeplace) {
		teacherNativ.setText(nativeplace);
	}

	@Override
	public void setTeacherDescribe(String describe) {
		teacherdescribe.setText(describe);
	}

	/**
	 * The Intent arrives ready built, and this method only starts it.
	 */
	@Override
	public void stepToCallPhone(Intent intent) {
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		teacherDetailPresenter.clear();
	}
}
