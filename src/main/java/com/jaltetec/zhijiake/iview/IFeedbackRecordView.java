/*
 * Declares the record screen for one feedback thread on top of IBaseLoadingView.
 */
package com.jaltetec.zhijiake.iview;

import com.jaltetec.zhijiake.entity.FeedbackRecordEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;

import java.util.ArrayList;

public interface IFeedbackRecordView  extends IBaseLoadingView{
	
	void setAdapter(ArrayList<FeedbackRecordEntity> datas);
	
	void updateFeedbackRecordView();

	void showLoadingDialog(String title);

	/**
	 * getRowId and getReplyText together supply what a reply needs. setReplyEditEmpty clears the
	 * input afterwards, and addViewForFirstOfListView places an avatar and text at the head of the
	 * list.
	 */
	String getRowId();

	String getReplyText();

	void setReplyEditEmpty();

	void addViewForFirstOfListView(String userAvatar, String content);

	void showToast(String toastContent, boolean isToastCenter);

	void hiddenLoadingView();
}
