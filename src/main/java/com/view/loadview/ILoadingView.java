/*
 * Contract for a view that switches between loading, empty, error, no-network and success states
 * and reports retry taps.
 */
package com.view.loadview;

public interface ILoadingView {
    void showLoadingView();

    void showEmptyView();

    void showErrorDataView(String errorTxt);

    void showNoNetView();

    void showErrorNetView(String errorTxt);

    void showSuccessView();

    void setOnRetryClickListener(OnRetryClickListener listener);
}
