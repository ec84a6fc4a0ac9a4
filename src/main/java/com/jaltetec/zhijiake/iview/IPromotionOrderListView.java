/*
 * Declares a paged list of promotion orders on top of IBaseLoadingView. Refresh and load-more each
 * have their own update and stop calls, and a flag says whether more pages exist. showDialog and
 * dissDialog bracket a blocking wait.
 */
package com.jaltetec.zhijiake.iview;

import com.jaltetec.zhijiake.entity.PromotionOrderEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;

import java.util.ArrayList;

public interface IPromotionOrderListView extends IBaseLoadingView {
	
	void setAdapter(ArrayList<PromotionOrderEntity> datas);
	
	void updateRefreshView(ArrayList<PromotionOrderEntity> datas);
	
	void updateLoadMoreView(ArrayList<PromotionOrderEntity> datasMore);
	
	void stopRefesh();
	
	void stopLoadMore();
	
	void setLoadMoreVisible(boolean isHaviedMore);
	
	void showToast(String toastString);

	void showDialog(String title);

	void dissDialog();

}
