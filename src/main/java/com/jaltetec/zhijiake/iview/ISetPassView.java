/*
 * Set-password screen contract: reads the password and its confirmation, shows loading and toasts,
 * then opens login or closes.
 */
package com.jaltetec.zhijiake.iview;

public interface ISetPassView {
	
	void stepToLoginView();
	
	void finishView();
	
	void showToast(boolean isReset, String message);
	
	void showLoadingView(String message);
	
	void hiddenLoadingView();

	/**
	 * 获取密码
	 * @return
	 */
	String getPassword();

	/**
	 * 获取确认密码
	 * @return
	 */
	String getConfirmPassword();

}
