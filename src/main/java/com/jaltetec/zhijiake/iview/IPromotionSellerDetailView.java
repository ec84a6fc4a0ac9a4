/*
 * Declares a read-only seller detail screen: text setters plus one image URL.
 */
package com.jaltetec.zhijiake.iview;

public interface IPromotionSellerDetailView {

	void setSellerName(String sellerName);
	
	void setAddress(String address);
	
	void setIntro(String intro);
	
	void showSellerImg(String imgUrl);

	void setOrganazitionName(String organazitionName);
	
}
