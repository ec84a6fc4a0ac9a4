/*
 * A form for adding or editing a delivery address, driven by AddressInfoPresenter. The presenter
 * reads the intent flags and the form through the getters, and fills fields and the title through
 * the setters. It also opens and closes the loading dialog through this view. Clicks reach the
 * activity through ButterKnife bindings made in findView, and initData then needs those views
 * already bound. On success finishView posts "update_address_list", which AddressListActivity
 * listens for to refresh its list.
 */
package com.jaltetec.zhijiake.activity.personal;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.AddressEntity;
import com.jaltetec.zhijiake.iview.IAddressInfoView;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.presenter.AddressInfoPresenter;
import com.support.eventbus.EventBus;
import com.view.CustomToast;

//修改物流地址

public class AddressInfoActivity extends BaseActivity implements IAddressInfoView {
	
	/**
	 * Filled by ButterKnife.bind in findView and nulled by ButterKnife.unbind in onDestroy.
	 */
	@Bind(R.id.pub_rgt_txt_center_title) TextView titleText;
	@Bind(R.id.property_payment_address_info_name_edit) EditText nameEdit;
	@Bind(R.id.property_payment_address_info_address_edit) TextView locationTxt;
	@Bind(R.id.property_payment_address_info_area_edit) EditText addressEdit;
	@Bind(R.id.property_payment_address_info_mobile_edit) EditText mobileEdit;
	@Bind(R.id.property_payment_address_info_telephone_edit) EditText telephoneEdit;
	@Bind(R.id.property_payment_address_info_zip_edit) EditText zipEdit;
	@Bind(R.id.property_payment_address_info_email_edit) EditText emailEdit;
	@Bind(R.id.property_payment_address_info_default_checkbox) CheckBox defaultCheckBox;
	@Bind(R.id.property_receiver_address_setto_new_btn) Button settoButton;
	/**
	 * Non-null only while a loading dialog is shown. This keeps at most one dialog open.
	 */
	private ProgressDialog dialog;
	private AddressInfoPresenter addressInfoPresenter;
	
	
	/**
	 * The presenter is built in the constructor with this activity as its view, so it exists
	 * before any lifecycle callback uses it.
	 */
	public AddressInfoActivity() {
		addressInfoPresenter = new AddressInfoPresenter(this);
	}
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.property_payment_address_info_layout);
	}
	

	@Override
	protected void findView() {
		ButterKnife.bind(this);
	}

	@Override
	protected void initData() {		
		isBaseActivityTrue = false;
		
		// The submit button reads "完成" ("done") on this screen whether adding or editing.
		settoButton.setText("完成");
		addressInfoPresenter.initAddressInfoConfig(getApplicationContext());
	}

	@Override
	protected void setListener() {
		
	}
	
	@OnClick(R.id.pub_rgt_txt_left_layout) void comebackClick() {
		finish();
	}
	
	/**
	 * When LoginDao.isNeedLogin() is true the tap does nothing here, and no address is sent.
	 */
	@OnClick(R.id.property_receiver_address_setto_new_btn) void commitAddress() {
		if (!LoginDao.isNeedLogin()) {
			addressInfoPresenter.commitModifyAddress(this);
		}		
	}
	
	@OnClick(R.id.property_payment_address_info_address_edit) void locationTxtClick() {
		addressInfoPresenter.clickLocationEdit(this);
	}
	
	
	@OnClick(R.id.property_payment_address_info_zip_search) void zipSearch() {
		// geturl is called on the presenter before zipSearch is handed this activity and the
		// AddressZipSearchActivity class.
		addressInfoPresenter.geturl();
		addressInfoPresenter.zipSearch(this, AddressZipSearchActivity.class);
	}
	
	@Override
	protected void onDestroy() {
		// The dialog is dismissed before super.onDestroy, and the views are unbound after it.
		hiddenLoadingView();
		super.onDestroy();
		ButterKnife.unbind(this);
	}
	
	@Override
	public boolean isModify() {
		// False when the caller left out the extra. AddressListActivity passes false for a new
		// address and true when editing.
		return getIntent().getBooleanExtra("isModify", false);
	}

	@Override
	public AddressEntity getAddressInfo() {
		// Null for a new address, because AddressListActivity puts a null entity in the intent in
		// that case.
		return getIntent().getParcelableExtra("entity");
	}

	/**
	 * Every text getter trims spaces, so a field holding only spaces reads as "".
	 */
	@Override
	public String getUserName() {
		return nameEdit.getText().toString().trim();
	}

	@Override
	public String getAddress() {
		return addressEdit.getText().toString().trim();
	}

	@Override
	public String getMobile() {
		return mobileEdit.getText().toString().trim();
	}

	@Override
	public String getTelephone() {
		return telephoneEdit.getText().toString().trim();
	}

	@Override
	public String getZipcode() {
		return zipEdit.getText().toString().trim();
	}

	@Override
	public String getEmail() {
		return emailEdit.getText().toString().trim();
	}

	@Override
	public boolean getIsDefault() {
		return defaultCheckBox.isChecked();
	}

	@Override
	public void setUserName(String userName) {
		nameEdit.setText(userName);
	}

	@Override
	public void setAddress(String address) {
		addressEdit.setText(address);
	}

	@Override
	public void setMobile(String mobile) {
		mobileEdit.setText(mobile);
	}

	@Override
	public void setTelephone(String telephone) {
		telephoneEdit.setText(telephone);
	}

	@Override
	public void setZipcode(String zipcode) {
		zipEdit.setText(zipcode);
	}

	@Override
	public void setEmail(String email) {
		emailEdit.setText(email);
	}

	@Override
	public void setIsDefault(boolean isDefault) {
		defaultCheckBox.setChecked(isDefault);
	}

	@Override
	public void setLocation(String location) {
		locationTxt.setText(location);
	}

	@Override
	public String getLocation() {
		return locationTxt.getText().toString().trim();
	}

	@Override
	public void showToast(String msg, boolean isLong) {
		CustomToast.showToast(getApplicationContext(), msg, isLong);
	}

	@Override
	public void finishView() {
		// Posts true under "update_address_list" so AddressListActivity reloads its list. It then
		// hides the soft keyboard using the decor view's window token, skipped when there is no
		// decor view yet, and finishes.
		EventBus.getDefault().post(true, "update_address_list");
		
		View view = getWindow().peekDecorView();
		if (view != null) {
		    InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		    inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);            
		}
		
		finish();
	}

	@Override
	public void showLoadingView(String msg) {		
		// A second call while a dialog is shown keeps the first dialog and ignores the new
		// message.
		if (dialog == null) {
			dialog = Constant.showDialog(this, "", msg);
		}		
	}

	@Override
	public void hiddenLoadingView() {
		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
	}

	@Override
	public void setTitle(String title) {
		titleText.setText(title);		
	}

	
}
