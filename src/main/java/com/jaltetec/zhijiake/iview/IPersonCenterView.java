/*
 * Declares the personal center screen, which switches between a logged-out view and a logged-in
 * view showing avatar, mobile and name. stepToOwnerDetail receives a PersonCenterEntity.
 */
package com.jaltetec.zhijiake.iview;

import com.jaltetec.zhijiake.entity.PersonCenterEntity;

public interface IPersonCenterView {
	
	void showNoLoginView();

	void showLoginView(String avatar, String mobile, String name);
	
	void setSayHello(String hello);
	
	void stepToLogin();
	
	void stepToNextView(Class clazz);
	
	void stepToOwnerDetail(PersonCenterEntity personCenterEntity);

	void setSystemVisible(int visible);

	void showToast(boolean isOnlyText, String toastText);
}
