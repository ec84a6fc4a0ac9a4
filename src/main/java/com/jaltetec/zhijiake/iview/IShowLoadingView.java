/*
 * Loading indicator contract; hiding also reports success or failure with a message.
 */
package com.jaltetec.zhijiake.iview;

public interface IShowLoadingView {
	
	public void showLoadingView();
	
	public void hiddenLoadingView(boolean isSuccess, String message);

}
