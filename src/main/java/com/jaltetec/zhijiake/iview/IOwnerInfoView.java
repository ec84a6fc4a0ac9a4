/*
 * Declares the profile screen. Nickname, sex and birthday are each set and read back, and
 * getOwnerImg exposes the CircularImage itself. stepToNext opens another screen class with a
 * Bundle.
 */
package com.jaltetec.zhijiake.iview;

import android.os.Bundle;

import com.view.CircularImage;

public interface IOwnerInfoView {
	
	String getNeakName();
	
	void setNeakName(String neakName);
	
	void setSex(String sex);
	
	String getSex();
	
	void setBirthday(String birthday);
	
	String getBirthday();
	
	CircularImage getOwnerImg();
	
	void showLoadingView(String content);
	
	void showToast(boolean isOnlyText, String toastText);
	
	void stepToNext(Class clazz, Bundle bundle);
	
	void hiddenLoadingView();

}
