/*
 * Loads, refreshes and deletes the user's delivery addresses through PersonCenterModel and passes
 * the results to IAddressListView. initAddressListConfig must run first, because it stores the
 * Context used by every request. getInitData, onRefresh and updateAddressList all call
 * getAddressData and differ only in refreshStatu, which tells the shared callback whether to stop
 * the pull-to-refresh indicator. returPrev hands the chosen address back to the previous screen.
 */
package com.jaltetec.zhijiake.presenter;

import android.content.Context;
import android.view.View;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.adapter.PayAddressAdapter;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.AddressEntity;
import com.jaltetec.zhijiake.iview.IAddressListView;
import com.jaltetec.zhijiake.model.IPersonCenterModel;
import com.jaltetec.zhijiake.model.PersonCenterModel;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.tools.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Call;

public class AddressListPresenter {
	private IAddressListView iAddressListView;
	private IPersonCenterModel iPersonCenterModel;
	private Context mContext;
	/**
	 * 0 for the first load or a reload after add or modify, 1 for pull-to-refresh;
	 * getAddressData's callbacks read it to decide whether to stop the refresh indicator.
	 */
	private int refreshStatu;
	private AddressEntity addentity;
	/**
	 * Row index of the pending delete, kept for the callback; each deleteAddressById call
	 * overwrites it.
	 */
	private int deleteIndex;

	
	public AddressListPresenter(IAddressListView iView){
		this.iAddressListView = iView;
		this.iPersonCenterModel = new PersonCenterModel();
	}
	
	public void initAddressListConfig(Context mContext){
		this.mContext = mContext;
		
		iAddressListView.showLoadingView();
		getInitData();
	}
	
	// 进入页面以后获取的数据
	public void getInitData(){
		refreshStatu = 0;
		getAddressData();
	}

	// 下拉刷新
	public void onRefresh() {
		refreshStatu = 1;
		getAddressData();
	}
	
	// 添加和修改成功后重新获取列表
	public void updateAddressList(){
		refreshStatu = 0;
		getAddressData();
	}
	
	// 获取收货地址
	public void getAddressData(){
		String accessToken = LoginDao.getAccessToken();
		// Always requests page 0.
		int page = 0;
		iPersonCenterModel.getAddressList(mContext, accessToken, page, new ResponseResultCallBack() {
			@Override
			public void onError(Call call, Exception e) {
				if(refreshStatu == 1){
					iAddressListView.stopRefresh();
				}
				
				// A cancelled call shows nothing; any other error shows the no-network view and
				// hides the create-address button.
				if(!call.isCanceled()){
					iAddressListView.showToast(Constant.getStr(R.string.net_error_msg), false);
					iAddressListView.showNoNetView();
					iAddressListView.setCreateAddressBtnVisible(View.GONE);
				}
			}
			@Override
			public void onResponse(ResponseEntity responseEntity) {
				ArrayList<AddressEntity> list = null;
				if(responseEntity != null){
					list = responseEntity.getEntitys(AddressEntity.class);
				}
				
				if(refreshStatu == 1){
					iAddressListView.stopRefresh();
				}
				
				// A null reply and an empty list both show the empty view.
				if(!ListUtils.isEmpty(list)){
					iAddressListView.setAdapter(list);
					iAddressListView.showSuccessView();
				}else{
					iAddressListView.showEmptyView();
				}
			}
		});
	}
	
	// 删除收货地址
	public void deleteAddressById(String address_id, int index){
		deleteIndex = index;
		
		String accessToken = LoginDao.getAccessToken();
		
		iAddressListView.showLoadingDialog("正在提交数据...");
		
		iPersonCenterModel.deleteAddress(mContext, accessToken, address_id+"", new ResponseResultCallBack() {
			@Override
			public void onError(Call call, Exception e) {
				iAddressListView.showToast(Constant.getStr(R.string.net_error_msg), false);
				iAddressListView.hiddenDialog();
			}
			@Override
			public void onResponse(ResponseEntity responseEntity) {
				showResultForDeleteAddress(responseEntity);
			}
		});
	}

	// 显示删除收货地址的结果
	private void showResultForDeleteAddress(ResponseEntity responseEntity){
		iAddressListView.hiddenDialog();
		if(responseEntity != null){
			boolean isSuccess = responseEntity.isSuccess();
			String msg = responseEntity.msg;
			
			iAddressListView.showToast(msg, isSuccess);
			
			// Only a successful reply removes the row at deleteIndex from the list view, without
			// reloading the list.
			if(isSuccess){
				updateAddressForDelete(deleteIndex);
			}
		}else{
			iAddressListView.showToast("删除失败!", false);
		}
	}

	// 删除成功后更新数据
	private void updateAddressForDelete(int index){
		iAddressListView.updateListView(index);
	}

	// 返回按钮
	public void returPrev(HashMap<Integer, Boolean> isSelected, PayAddressAdapter adapter) {
		// Keys are adapter positions, and the last true entry in the map's iteration order wins.
		// If none is true, or the selected key is 0, position 0 is used when the adapter has
		// items; with no items addentity keeps its previous value, which may be null.
		Iterator<Map.Entry<Integer, Boolean>> iterator = isSelected.entrySet().iterator();
		Integer selectedKey = 0;
		while(iterator.hasNext()){
			Map.Entry<Integer, Boolean> next = iterator.next();
			Integer key = next.getKey();
			if(isSelected.get(key)){
				selectedKey = key;
			}
		}
		if(selectedKey != 0){
			addentity = (AddressEntity) adapter.getItem(selectedKey);
		}else{
			if(adapter.getCount() > 0){
				addentity = (AddressEntity) adapter.getItem(0);
			}
		}
		iAddressListView.stepToPrev(addentity);
	}
}
