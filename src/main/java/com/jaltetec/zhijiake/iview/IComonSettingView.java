/*
 * Declares the settings screen: toggles for push and exit controls, an int notice image, update
 * text, loading feedback, and moves to password setup or login.
 */
package com.jaltetec.zhijiake.iview;

public interface IComonSettingView {

	void updatePushView(int visible);

	void setExitBtnVisible(int visible);

	void setNoticeImage(int res);

	void showLoadingView(String content);

	void showToast(String msg, boolean isCenter);

	void stepToSetPassword();
	
	void setUpdateText(String content);
	
	void stepToLogin();
	
	void finishView();
	
	void hiddenLoadingView();
}
