/*
 * Declares the change-phone form. Getters read mobile, code and password, and the two timeCount
 * calls drive a countdown display.
 */
package com.jaltetec.zhijiake.iview;

public interface IModifyPhoneView {


	void timeCountLoading(long time);

	void timeCountFinish();

	String getMobile();

	String getMobileCode();

	String getPassword();

	void showToast(String toastContent, boolean isToastCenter);

	void showLoadingView(String loadingTitle);

	void hiddenLoadingView();

	void finishView();
}
