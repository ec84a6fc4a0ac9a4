/*
 * Declares the detail screen for one rental listing on top of IBaseLoadingView. Single text values
 * go through set methods, while images, devices and sheshi each take an ArrayList of strings. The
 * show methods display the huxing, mianji, type, loucen and prise values. gethouseTel reads back
 * the shown number.
 */
package com.jaltetec.zhijiake.iview;

import android.content.Intent;

import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;

import java.util.ArrayList;

public interface IHouseLeaseDetailView extends IBaseLoadingView {
	
	void sethouseTel(String telephone);
	
	void setHouseDetailDetailAllName(String houseDetailAllName);

	void setTypes(String types);

	void setpayTypes(String payTypes);

	void sethousexiaoquName(String housexiaoquName);

	void sethousexiaoquAddress(String housexiaoquAddress);

	void sethousewuyexia(String housewuye);
	
	void setHousedescrebe(String housedescrebe);
	
	void setHouseImg(ArrayList<String> datas);
	
	void setDevice(ArrayList<String> datas);
	
	void setHousesheshi(ArrayList<String> datas);
	
	String gethouseTel();

	void showHousehuxing(String houseLayout);

	void showHousemianji(String housemianji);

	/**
	 * Feedback text arrives as an int identifier, not as a String.
	 */
	void showToast(int toastId);

	void showHousetype(String houseType);

	void showHouseloucen(String houseloucen);

	void showHouseprise(String houseType);

	/**
	 * The Intent comes from the caller; this method only carries it out.
	 */
	void stepToCallPhone(Intent intent);

}
