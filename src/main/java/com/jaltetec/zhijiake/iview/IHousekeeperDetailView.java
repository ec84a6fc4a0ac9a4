/*
 * Declares the detail screen for one housekeeper on top of IBaseLoadingView. Text fields each have
 * their own setter, and the name is set separately for the main area and the bottom area.
 * setBusinessImg takes a list of image strings, and getHousekeeperTel reads the number back for
 * stepToCallPhone's caller-built Intent.
 */
package com.jaltetec.zhijiake.iview;

import android.content.Intent;

import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;

import java.util.ArrayList;

public interface IHousekeeperDetailView extends IBaseLoadingView {
	
	void setHousekeeperAddress(String housekeeperAddress);
	
	void setHousekeeperSubject(String housekeeperSubject);
	
	void setHousekeeperGenderidage(String housekeeperGenderidage);
	
	void setHousekeeperDetailName(String housekeeperName);
	
	void setHousekeeperDetailBottomName(String housekeeperName);
	
	void setHousekeeperTel(String housekeeperTel);
	
	void setHousekeeperZhujaiTime(String housekeeperZhujaiTime);
	
	void setHousekeeperNativeplace(String housekeeperNativePlace);
	
	void setHousekeeperDescribe(String housekeeperDescribe);
	
	/**
	 * The int and the idcardno string arrive together, so both parts of the verification display
	 * are set in one call.
	 */
	void sethousekeeperDetailVerify(int authenticateCrop, String idcardno);

	void setHousekeeperImg(String headImg);

	String getHousekeeperTel();

	void showToast(int toastId);

	void stepToCallPhone(Intent intent);

	void setBusinessImg(ArrayList<String> datas);

}
