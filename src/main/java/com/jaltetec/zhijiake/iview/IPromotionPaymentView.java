/*
 * Declares the promotion checkout screen. Setters show the goods, price, amount, delivery and
 * address. getSubcribe and getNums read the order input as strings, while getPayWay returns the
 * chosen option as an int.
 */
package com.jaltetec.zhijiake.iview;

import java.util.ArrayList;

public interface IPromotionPaymentView {
	
	void setGoodsName(String goodsName);
	
	void setPrice(String price);
	
	void setAmount(String amount);
	
	void setDeliveryWay(String deliverWay);
	
	void showGoodsImg(String imgUrl);
	
	void setAddress(String address);
	
	String getSubcribe();
	
	String getNums();
	
	void showPayWayView(ArrayList<String> datas);
	
	int getPayWay();

	void showToast(String toastString);

	void stepToLogin();

	/**
	 * Receives the payment string as one value; the view does not build it.
	 */
	void payOnline(String payString);

	void showDialog(String title);

	void dissDialog();

	void setNums(String nums);

	void stepToOrderList() ;

}
