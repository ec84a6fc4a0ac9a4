/*
 * Minimal contract to show a titled message dialog and dismiss it.
 */
package com.jaltetec.zhijiake.iview;

public interface IShowDialogView {
	
	public void showDialog(String title, String message);
	
	public void dismissDialog();

}
