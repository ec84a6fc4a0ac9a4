/*
 * Declares a refreshable list of KeysEntity items on top of IBaseLoadingView, with toast feedback
 * and a call that ends the refresh gesture.
 */
package com.jaltetec.zhijiake.iview;

import com.jaltetec.zhijiake.entity.KeysEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;

import java.util.ArrayList;

public interface IDownloadKeysView extends IBaseLoadingView {

	void setAdapter(ArrayList<KeysEntity> datas);
	
	void showToast(String toastContent, boolean isToastCenter);
	
	void stopRefresh();
}
