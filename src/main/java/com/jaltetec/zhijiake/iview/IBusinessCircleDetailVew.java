/*
 * Declares the detail screen for one business on top of IBaseLoadingView. Setters show its name,
 * hours, address, product text and an image list, and the address and phone getters read back what
 * is shown. stepToSeeRote and stepToCallPhone take a ready-made Intent, so the caller builds it,
 * not the view.
 */
package com.jaltetec.zhijiake.iview;

import android.content.Intent;

import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;

import java.util.ArrayList;

public interface IBusinessCircleDetailVew extends IBaseLoadingView{
	
	void setBusinessTel(String businessTelphone);

	void setBusinessDetailName(String businessName);

	void setBusinessTime(String businessTime);

	void setBusinessAddress(String businessAddress);

	void setBusinessProduct(String businessProduct);
	
	void setBusinessImg(ArrayList<String> datas);
	
	void setWebViewVisible(int visible);
	
	String getBusinessDetailAddress();
	
	String getBusinessTel();

	void showBusinessDetailImg(String imgUrl);
	
	void showBusinessIntro(String content);
	
	void stepToSeeRote(Intent intent);
	
	void stepToCallPhone(Intent intent);
	
	/**
	 * Feedback text arrives as an int identifier here, not as a String.
	 */
	void showToast(int toastId);
}
