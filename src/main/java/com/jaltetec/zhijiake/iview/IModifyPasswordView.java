/*
 * Declares the change-password form. Getters read the old, new and confirmation entries, and
 * setDeleteImgVisible takes the ImageView so one call serves each clear button.
 */
package com.jaltetec.zhijiake.iview;

import android.widget.ImageView;

public interface IModifyPasswordView {

	String getOldPass();

	String getNewPass();

	String getConfirmPass();

	void showLoadingView(String content);

	void showToast(boolean isCenterText, String toast);

	void finishView();

	void hiddenLoadingView();

	void setDeleteImgVisible(ImageView deleteImg, int visible);
}
