/*
 * Single-method contract for toast messages, with a flag for long duration.
 */
package com.jaltetec.zhijiake.iview;

public interface IShowToastView {
	
	public void showToast(String message, boolean isLong);

}
