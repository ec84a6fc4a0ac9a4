/*
 * Declares a paged list of door-opening records on top of IBaseLoadingView. There are separate
 * calls for the first list, a refresh and a further page. setPullLoadVisible says whether more
 * exist.
 */
package com.jaltetec.zhijiake.iview;

import com.jaltetec.zhijiake.entity.DoorsRecordEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;

import java.util.ArrayList;

public interface IOpenDoorsRecordView extends IBaseLoadingView{
	
	void setAdapter(ArrayList<DoorsRecordEntity> datas);
	
	void loadMoreViewForListView(ArrayList<DoorsRecordEntity> datas);
	
	void refreshListView(ArrayList<DoorsRecordEntity> datas);
	
	void showToast(String toastContent);
	
	void stopRefresh();

	void stopLoadMore();
	
	void setPullLoadVisible(boolean isHavedMore);
	
}
