/*
 * Declares a searchable, paged business list on top of IBaseLoadingView. getKeyword supplies the
 * query. There are separate calls for the first list (setAdapter), a refreshed list
 * (updateListView) and a further page (loadMoreData). setLoadMoreView gets a flag saying whether
 * more pages exist, and stopRefresh and stopLoadMore end each pull gesture.
 */
package com.jaltetec.zhijiake.iview;

import android.content.Intent;

import com.jaltetec.zhijiake.entity.BusinessListEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;

import java.util.ArrayList;

public interface IBusinessCircleView extends IBaseLoadingView{
	
	String getKeyword();
	
	void setDelImgVisible(int visible);
	
	void setCategoryLayout(int visible);
	
	void setAdapter(ArrayList<BusinessListEntity> datas);
	
	void updateListView(ArrayList<BusinessListEntity> datas);
	
	void setCategoryTxt(String txt);
	
	void loadMoreData(ArrayList<BusinessListEntity> datas);
	
	void stepToDetail(Intent intent);

	void setLoadMoreView(boolean isHaviedMore);

	void stopRefresh();

	void stopLoadMore();

	void showToast(String toastStr);

	void setBannerVisible(int visible);

	void stepToWeb(Intent intent);
}
