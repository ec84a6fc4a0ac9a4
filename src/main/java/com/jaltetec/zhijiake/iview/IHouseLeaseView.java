/*
 * Declares a searchable, paged rental list on top of IBaseLoadingView. getKeyword and getCityname
 * supply the query. setAdapter, updateListView and loadMoreData take the first, refreshed and next
 * pages. The Intents for stepToDetail and stepToWeb are built by the caller.
 */
package com.jaltetec.zhijiake.iview;

import android.content.Intent;

import com.jaltetec.zhijiake.entity.RentNewHouseEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;

import java.util.ArrayList;

public interface IHouseLeaseView extends IBaseLoadingView{
	
	String getKeyword();
	
	String getCityname();
	
	void setDelImgVisible(int visible);
	
	void setAdapter(ArrayList<RentNewHouseEntity> datas);

	void setLoadMoreView(boolean isHaviedMore);
	
	void stopRefresh();
	
	void stopLoadMore();
	
	void updateListView(ArrayList<RentNewHouseEntity> datas);

	void stepToDetail(Intent intent);
	
	void showToast(String toastStr);

	void setBannerVisible(int visible);

	void stepToWeb(Intent intent);

	void loadMoreData(ArrayList<RentNewHouseEntity> datas);

}
