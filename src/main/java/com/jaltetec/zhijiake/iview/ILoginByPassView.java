/*
 * Declares the password login screen. It can be seeded with an account and a password, and it
 * shows progress by message id. It then either opens the home page, moves on through stepToNext
 * with an Intent and a target class, or finishes with a result.
 */
package com.jaltetec.zhijiake.iview;

import android.content.Intent;

public interface ILoginByPassView {
	
	void initAccountAndPassText(String account, String password);
	
	String getAccount();
	
	String getPassword();
	
	void showLoadingView(int messageId);

	void hiddenLogingView();

	void showToast(String toastText, boolean isOnlyText);

	void stepToPropertyHomePage();

	void finishView();

	void hintSoftKeyboard();

	void stepToNext(Intent intent, Class clazz);
	
	void finishViewForResult();
	
	String getVersonName();
}
