/*
 * Receives QQ SDK share results and reports each one as a toast on the application context: one
 * fixed message each for cancel, completion and error, with the response and error details left
 * unused.
 */
package com.tencent;

import com.jaltetec.zhijiake.common.App;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.view.CustomToast;

public class BaseUiListener implements IUiListener {

	@Override
	public void onCancel( ) {
		CustomToast.showToast(App.getContext(), "取消分享" );
	}

	@Override
	public void onComplete(Object response) {
		CustomToast.showToast(App.getContext(), "分享成功" );
	}

	@Override
	public void onError(UiError e) {
		CustomToast.showToast(App.getContext(), "分享失败" );
	}
}
