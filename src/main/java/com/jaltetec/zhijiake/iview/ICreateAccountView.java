/*
 * Declares a sign-up screen that supplies mobile and password and reports progress, errors and
 * next steps.
 */
package com.jaltetec.zhijiake.iview;

public interface ICreateAccountView {

	void showLoadingView(String content);
	
	String getMobile();
	
	String getPassword();
	
	void showToast(String toast, boolean isCenter);
	
	void stepToLogin();
	
	void finishView();
	
	void hiddenLoadingView();
}
