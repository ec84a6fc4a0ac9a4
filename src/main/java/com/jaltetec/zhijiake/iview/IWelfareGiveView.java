/*
 * Welfare-giving screen contract: loads data, switches between loading, success, empty, error and
 * no-network states, and signals a completed send.
 */
package com.jaltetec.zhijiake.iview;

public interface IWelfareGiveView {
	void loadData();

	void showToast(String message);

	void showSuccessView();

	void showErrNetView(String message);

	void showNoNetView();

	void showErrDataView(String errDataMsg);

	void showEmptyView();

	void showLoadingView();

	/**
	 * 发送成功消息，当发送完毕页面
	 */
	void sendSuccessMessage();
}
