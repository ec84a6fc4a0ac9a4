/*
 * Declares an address list screen on top of IBaseLoadingView. A caller passes the full list once,
 * then refreshes single rows by position. stepToPrev hands one chosen AddressEntity back.
 */
package com.jaltetec.zhijiake.iview;

import com.jaltetec.zhijiake.entity.AddressEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;

import java.util.ArrayList;

public interface IAddressListView extends IBaseLoadingView{
	
	void setAdapter(ArrayList<AddressEntity> datas);
	
	void updateListView(int position);
	
	void setCreateAddressBtnVisible(int visible);

	void showToast(String toastContent, boolean isToastCenter);

	void stopRefresh();

	void stepToPrev(AddressEntity datas);

	void showLoadingDialog(String title);

	void hiddenDialog();

	boolean isBuy();
}
