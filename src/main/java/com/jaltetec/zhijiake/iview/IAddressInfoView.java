/*
 * Declares what an address edit screen must offer: setters fill each field, getters read the
 * user's input back, and getAddressInfo returns the whole address as one AddressEntity. The
 * loading, toast and finish calls let a caller report how a save went, and isModify tells the
 * caller which mode the screen is in.
 */
package com.jaltetec.zhijiake.iview;

import com.jaltetec.zhijiake.entity.AddressEntity;

public interface IAddressInfoView {
	
	void setTitle(String title);
	
	void setMobile(String mobile);
	
	void setUserName(String userName);
	
	void setAddress(String address);
	
	void setLocation(String location);

	void setZipcode(String zipcode);
	
	void setTelephone(String telephone);
	
	void setEmail(String email);
	
	String getUserName();
	
	String getAddress();
	
	String getLocation();
	
	String getZipcode();
	
	String getMobile();
	
	String getTelephone();
	
	String getEmail();
	
	boolean getIsDefault();
	
	void setIsDefault(boolean isDefault);

	AddressEntity getAddressInfo();

	void showLoadingView(String loadingContent);

	void showToast(String toastContent, boolean isToastCenter);

	void finishView();

	boolean isModify();

	void hiddenLoadingView();
}
