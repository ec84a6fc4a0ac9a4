/*
 * Declares the code login screen. initLoginConfig takes a phone string, the two countdown calls
 * drive a timer display from a long value, and showLoadingView takes an int message id.
 */
package com.jaltetec.zhijiake.iview;

public interface ILoginByCodeView {
	
	void initLoginView();
	
	String getAccount();
	
	String getPassword();
	
	void initLoginConfig(String phone);
	
	void showTimeCountLoadingView(long time);
	
	void showTimeCountFinishView();

	void showLoadingView(int messageLoading);

	void hiddenLogingView();

	void showToast(boolean isOnlyText, String toastText);

	void stepToPropertyHomePage();

	void finishView();

	void hintSoftKeyboard();
}
