/*
 * Declares a paged news list of PropertyMainPushEntity on top of IBaseLoadingView. One call takes
 * a refreshed list, another takes a further page, and setCanLoadmore says whether more pages
 * exist.
 */
package com.jaltetec.zhijiake.iview;

import com.jaltetec.zhijiake.activity.main.model.entity.PropertyMainPushEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;

import java.util.ArrayList;

public interface IHoemNewsListView extends IBaseLoadingView{
	
	void updateNewsListView(ArrayList<PropertyMainPushEntity> datas);
	
	void loadmore(ArrayList<PropertyMainPushEntity> datas);
	
	void stopRefresh();
	
	void stopLoadmore();
	
	void setCanLoadmore(boolean isHaviedMore);
	
	void showToast(String toastString);

}
