/*
 * Declares a paged promotion list on top of IBaseLoadingView. setAdapter, updateListView and
 * loadMoreView take the first, refreshed and next pages. setLoadMoreViewVisible says whether more
 * exist, and stepToWeb takes a caller-built Intent.
 */
package com.jaltetec.zhijiake.iview;

import android.content.Intent;

import com.jaltetec.zhijiake.entity.PromotionEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;

import java.util.ArrayList;

public interface IPromotionListView extends IBaseLoadingView {
	
	void setAdapter(ArrayList<PromotionEntity> datas);
	
	void loadMoreView(ArrayList<PromotionEntity> datasMore);
	
	void updateListView(ArrayList<PromotionEntity> datas);
	
	void stopRefresh();
	
	void stopLoadMore();
	
	void showToast(String toastStr);

	void setBannerVisible(int visible);

	void setLoadMoreViewVisible(boolean isHaviedMore);

	void stepToWeb(Intent intent);

}
