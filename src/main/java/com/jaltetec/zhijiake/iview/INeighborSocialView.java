/*
 * Adds setCorpImg to IBaseLoadingView and repeats six of its page-state methods with @Override.
 * That compiles only because the base interface declares them with these same signatures.
 */
package com.jaltetec.zhijiake.iview;

import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;

public interface INeighborSocialView extends IBaseLoadingView{

	void setCorpImg(String img);

	@Override
	void showSuccessView();

	@Override
	void showLoadingView();

	@Override
	void showNoNetView();

	@Override
	void showEmptyView();

	@Override
	void showErrNetView(String errMessage);

	@Override
	void showErrDataView(String errMessage);
	
}
