/*
 * Declares a feedback list screen on top of IBaseLoadingView. stepToFeedbackRecord receives only
 * an id string, not a FeedbackEntity.
 */
package com.jaltetec.zhijiake.iview;

import com.jaltetec.zhijiake.entity.FeedbackEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;

import java.util.ArrayList;

public interface IFeedbackListView extends IBaseLoadingView{
	
	void setAdapter(ArrayList<FeedbackEntity> datas);
	
	void showToast(String toastContent, boolean isToastCenter);
	
	void stepToFeedbackRecord(String id);

}
