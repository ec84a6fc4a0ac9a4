/*
 * Declares a paged list of plain strings with its own refresh and load-more calls, a list
 * visibility toggle and toast feedback. It does not extend IBaseLoadingView.
 */
package com.jaltetec.zhijiake.iview;

import java.util.ArrayList;

public interface INeighborreleaseView {
	
	void setAdapter(ArrayList<String> datas);
	
	void updateListView(ArrayList<String> datas);

	void setLoadMoreView(boolean isHaviedMore);
	
	void stopRefresh();
	
	void stopLoadMore();
	
	void loadMoreData(ArrayList<String> datas);
	
	void setListViewVisible(int visible);

	void showToast(String toastText, boolean isOnlyText);
	
}
