/*
 * Lists the user's delivery addresses, either to manage them or, when the "isBuy" extra is true,
 * to pick one. AddressListPresenter loads the data and calls back into the view methods to show
 * the loading, empty, error or success state and to build the adapter. Edits go to
 * AddressInfoActivity, whose "update_address_list" event brings the list back through
 * updateAddressList. A chosen address is posted as "update_address_for_mikigoo" before the screen
 * closes. The back key and the header back button both end in retureNext.
 */
package com.jaltetec.zhijiake.activity.personal;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.mikigoo.activity.MikigooPostalIdentityActivity;
import com.jaltetec.zhijiake.adapter.PayAddressAdapter;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.AddressEntity;
import com.jaltetec.zhijiake.iview.IAddressListView;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.presenter.AddressListPresenter;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.utils.tools.ListUtils;
import com.utils.tools.LogUtils;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

//使用收货地址
public class AddressListActivity extends BaseActivity implements IAddressListView {
	
	@Bind(R.id.pub_rgt_txt_center_title) TextView titleTxt;
	@Bind(R.id.property_receiver_address_listview) XListView mListView;
	@Bind(R.id.property_receiver_address_loading_layout) LoadingView loadingView;
	@Bind(R.id.property_receiver_address_add_new_btn) Button addAddressBtn;
	
	
	/**
	 * Rebuilt on every setAdapter call. It stays null until the presenter first supplies a list.
	 */
	public PayAddressAdapter addressAdapter;
	private ProgressDialog progressDialog;


	/**
	 * Set only in retureNext and never reset, so a later call can reuse an earlier choice.
	 */
	private AddressEntity addressEntity;
	private AddressListPresenter addressListPresenter;
	
	
	public AddressListActivity() {
		addressListPresenter = new AddressListPresenter(this);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.property_receiver_address_listview);
		
	}

	@Override
	protected void findView() {
		ButterKnife.bind(this);
	}

	@Override
	protected void initData() {
		// Registered here and unregistered in onDestroy, so update events only arrive while this
		// screen exists.
		EventBus.getDefault().register(this);
				
		// Paging is turned off, so only pull-to-refresh reaches the presenter.
		mListView.setPullLoadEnable(false);		
		if (isBuy()) {
			titleTxt.setText("选择收货地址");
		} else {
			titleTxt.setText("我的地址");
		}
				
		addressListPresenter.initAddressListConfig(getApplicationContext());
	}

	@Override
	protected void setListener() {
		loadingView.setOnRetryClickListener(new OnRetryClickListener() {
			
			@Override
			public void onRetry() {
				addressListPresenter.getInitData();
			}
		});
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
	
	/**
	 * Deletion goes through the presenter only when no login is needed. Otherwise the tap does
	 * nothing.
	 */
	public void deleteAddress(String addressId, int position) {
		if (!LoginDao.isNeedLogin()) {
			addressListPresenter.deleteAddressById(addressId, position);
		}	
	}
	
	@OnClick(R.id.pub_rgt_txt_left_layout) void comebackClick() {
		retureNext();
	}
	
	@OnClick(R.id.property_receiver_address_add_new_btn) void addNewAddress() {
		stepToAddressInfo(null, false);
	}
	
	/**
	 * Runs when AddressInfoActivity posts after a save. A false value is ignored.
	 */
	@Subscriber(tag="update_address_list") void updateAddressList(boolean isUpdate) {
		if (isUpdate) {
			addressListPresenter.updateAddressList();
		}		
	}
	


	@Override
	public void showToast(String msg, boolean isLong) {
		CustomToast.showToast(getApplicationContext(), msg, isLong);		
	}

	@Override
	public void showLoadingDialog(String msg) {		
		if (progressDialog == null) {
			progressDialog = Constant.showDialog(this, "", msg);
		}
	}

	@Override
	public void hiddenDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	@Override
	public void setCreateAddressBtnVisible(int visibility) {
		addAddressBtn.setVisibility(visibility);
	}

	@Override
	public boolean isBuy() {
		return getIntent().getBooleanExtra("isBuy", false);
	}
	
	public String addressId(){
		return getIntent().getStringExtra("addressId");
	}

	@Override
	public void setAdapter(ArrayList<AddressEntity> addressList) {
		// Each call makes a fresh adapter and passes it isBuy and the preselected "addressId"
		// extra, then re-attaches the refresh and row listeners.
		addressAdapter = new PayAddressAdapter(this, addressList);
		addressAdapter.initConfig(isBuy(), addressId());
		mListView.setAdapter(addressAdapter);
		mListView.setXListViewListener(new XListView.IXListViewListener() {
			
			@Override
			public void onRefresh() {
				addressListPresenter.onRefresh();
			}
			
			// Left empty. Paging is off, so this is not expected to be called.
			@Override
			public void onLoadMore() {
				
			}
		});
		
		addressAdapter.setOnAddressItemClickListener(new PayAddressAdapter.AddressItemClickListener() {
			
			@Override
			public void clickEditIndentityBtn(int position, AddressEntity address) {
				Intent intent = new Intent(getApplicationContext(),MikigooPostalIdentityActivity.class);
				intent.putExtra("address_info",address);
				startActivity(intent);
			}
			
			@Override
			public void clickEditAddressBtn(int position, AddressEntity address) {
				stepToAddressInfo(address, true);
			}
			
			@Override
			public void clickDeleteAddressBtn(int position, AddressEntity address) {
				deleteAddress(address.address_id, position);
			}

			@Override
			public void clickAddressItem(AddressEntity addressEntity) {
                // A null entity is ignored instead of being posted back.
                if (addressEntity != null) {
                    stepToPrev(addressEntity);
                }
			}
		});
		
	}

	@Override
	public void updateListView(int position) {
		// Removes the row from the adapter's list and rebuilds the adapter from what is left. For
		// example, deleting the last of one address leaves an empty list, so showEmptyView is
		// shown instead.
		if (addressAdapter != null) {
			addressAdapter.removeAddress(position);
			ArrayList<AddressEntity> addressList = addressAdapter.getAddressList();
			addressAdapter = null;
			if (!ListUtils.isEmpty(addressList)) {
				setAdapter(addressList);
			} else {
				showEmptyView();
			}
		}
	}

	@Override
	public void stepToPrev(AddressEntity addressEntity) {
		// Posts the chosen address under "update_address_for_mikigoo" and then closes this screen.
		EventBus.getDefault().post(addressEntity, "update_address_for_mikigoo");
		finish();
	}
	
	/**
	 * address is null and isModify false for a new entry. For an edit they carry the row's entity
	 * and true.
	 */
	public void stepToAddressInfo(AddressEntity address, boolean isModify) {
		Intent intent = new Intent(getApplicationContext(), AddressInfoActivity.class);
		intent.putExtra("entity", address);
		intent.putExtra("isModify", isModify);
		startActivity(intent);
	}

	@Override
	public void stopRefresh() {
		mListView.stopRefresh();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back press, with repeat count 0, is taken over. Held-down repeats fall
		// through to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			retureNext();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * In pick mode this sends back the row whose checkbox is set, or else row 0. result ends as
	 * the last true key in the HashMap's iteration order. For example, {0=false, 2=true} gives row
	 * 2. Because result starts at 0, a checked row 0 and no checked row both take the row-0 path.
	 * With no adapter, or with nothing chosen, the screen just finishes.
	 */
	public void retureNext(){
		if (isBuy()) {
			if (addressAdapter != null) {
				HashMap<Integer, Boolean> checkboxMap = addressAdapter.checkboxMap;		
				Iterator iter = checkboxMap.entrySet().iterator();
				Integer result = 0;
				while (iter.hasNext()) {		
					Map.Entry entry = (Map.Entry) iter.next();
					Integer key = (Integer)entry.getKey();	
					Boolean val = checkboxMap.get(key);
					if( val )
					result = key;
				}

				if(result != 0){
					addressEntity = (AddressEntity)addressAdapter.getItem(result);
				}else{
					if(addressAdapter.getCount() > 0){
						addressEntity = (AddressEntity)addressAdapter.getItem(0);
					}
				}
				if(addressEntity != null){
					stepToPrev(addressEntity);
				}else{
					finish();
				}
			} else {
				finish();
			}
		}else{
			finish();
		}
	}

	
	
	@Override
	public void showLoadingView() {
		// Each non-success state hides the list behind the loading view. Only showSuccessView
		// makes it visible again.
		loadingView.showLoadingView();
		mListView.setVisibility(View.GONE);
	}

	@Override
	public void showEmptyView() {
		LogUtils.e("============================" +(loadingView == null));
		loadingView.showEmptyView();
		mListView.setVisibility(View.GONE);
	}

	@Override
	public void showErrDataView(String errorMsg) {
		loadingView.showErrorDataView(errorMsg);
		mListView.setVisibility(View.GONE);		
	}

	@Override
	public void showNoNetView() {
		loadingView.showNoNetView();
		mListView.setVisibility(View.GONE);
	}

	@Override
	public void showErrNetView(String errorMsg) {
		loadingView.showErrorNetView(errorMsg);
		mListView.setVisibility(View.GONE);
	}

	@Override
	public void showSuccessView() {
		loadingView.showSuccessView();
		mListView.setVisibility(View.VISIBLE);
	}

	
}
