/*
 * Declares a comment-and-like list for one neighbor post. It declares its own page-state calls
 * rather than extending IBaseLoadingView, and adds a separate no-net view for likes. refreshAgain,
 * loadData and refreshCommListAndContent let a caller ask the view to reload.
 */
package com.jaltetec.zhijiake.iview;

import com.jaltetec.zhijiake.entity.NeighborCommEntity;
import com.jaltetec.zhijiake.entity.NeighborDetailEntity;

import java.util.ArrayList;

public interface INeighborCircleCommAndLikeListView {

	void setAdapter(ArrayList<NeighborCommEntity> datas);

	void updateListView(ArrayList<NeighborCommEntity> datas);

	void loadMoreView(ArrayList<NeighborCommEntity> datas);

	boolean hideSoftInput();

	void addCommNum();

	void refreshCommListAndContent();

	void refreshAgain();

	void loadData();

	void showEmptyView();

	void showSuccessView();

	void showLoadingView();

	void showErrNetView(String errMessage);

	void showErrDataView(String errMessage);

	void stopRefresh();

	void stopLoadMore();

	void setLoadMoreViewVisible(boolean isHaviedMore);

	void showNoNetView();

	void showNoNetLikeView();
	
	void showToast(String toastContent);
	
	/**
	 * Receives the post itself as a NeighborDetailEntity, apart from the NeighborCommEntity
	 * comment rows.
	 */
	void showNeighborMessage(NeighborDetailEntity detailEntity);
	
}
