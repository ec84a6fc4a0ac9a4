/*
 * Declares a paged list of NeighborMsgEntity items on top of IBaseLoadingView. There are separate
 * calls for the first, refreshed and next pages, plus a flag for whether more exist.
 */
package com.jaltetec.zhijiake.iview;

import com.jaltetec.zhijiake.entity.NeighborMsgEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;

import java.util.ArrayList;

public interface INeighborCircleMessageListView extends IBaseLoadingView{
	
	void setAdapter(ArrayList<NeighborMsgEntity> datas);
	
	void updateListView(ArrayList<NeighborMsgEntity> datas);
	
	void loadMoreView(ArrayList<NeighborMsgEntity> datas);

	void stopRefresh();
	
	void stopLoadMore();
	
	void showToast(String toastContent);

	void setLoadMoreViewVisible(boolean isHaviedMore);
	
}
