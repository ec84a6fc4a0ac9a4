/*
 * Declares the feedback form: getters read phone, address, QQ, question and suggestion text.
 */
package com.jaltetec.zhijiake.iview;

import android.widget.ImageView;

public interface IFeedbackView {
	
	/**
	 * Takes the ImageView itself, so one method serves every clear button on the form.
	 */
	void setDeleteImgVisible(ImageView delImg, int visible);
	
	String getTel();
	
	String getAddress();
	
	String getQQ();

	String getQuestion();
	
	String getSuggest();

	void showToast(String toastContent, boolean isToastCenter);

	/**
	 * The boolean tells the dialog whether it follows a submission.
	 */
	void stepToShowDialog(boolean isSubmitBack, String content);
	
	void showLoadingView(String loadingTitle);
	
	void hiddenLoadingView();
}
