/*
 * Declares the password reset screen. The getters read account, code and both password entries,
 * and timeCountLoading with timeCountFinish drive a countdown display.
 */
package com.jaltetec.zhijiake.iview;

public interface IGetPassView {
	
	void initGetPassConfig();
	
	void setAccountText(String account);
	
	String getAccount();
	
	String getCode();
	
	String getPassword();
	
	String getConfirmPass();

	void showLoadingView(String content);

	void timeCountFinish();

	void timeCountLoading(long time);

	void hiddenLoadingView();

	void showToast(boolean isCenter, String toastContent);

	void finishView();
}
