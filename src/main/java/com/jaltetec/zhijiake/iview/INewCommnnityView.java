/*
 * Declares the community home screen on top of IBaseLoadingView. It covers banners, a grid of
 * ServiceFunctionEntity items, and moves to login, the community list or a service screen given as
 * an Intent and a class.
 */
package com.jaltetec.zhijiake.iview;

import android.content.Intent;

import com.jaltetec.zhijiake.entity.ServiceFunctionEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;

import java.util.ArrayList;

public interface INewCommnnityView extends IBaseLoadingView{
	
	void showToast(String toastStr);
	
	void stopRefresh();
	
	void stepToLogin();
	
	void stepToCommunityList();
	
	void stepToBannerDetail(String url);
	
	void showSuccessView();
	
	void showLoadingView();
	
	void showNoNetView();
	
	void showEmptyView();
	
	void showErrNetView(String errMessage);
	
	void showErrDataView(String errMessage);
	
	void setBusinessAdapter(ArrayList<ServiceFunctionEntity> datas);

	void setGridVisible(int visible);
	
	void stepToServiceFunction(Intent intent,Class clazz);

}
