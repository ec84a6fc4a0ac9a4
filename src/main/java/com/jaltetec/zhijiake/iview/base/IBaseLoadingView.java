/*
 * Callbacks a screen implements so a request can switch it between loading, content, empty,
 * offline and error states.
 */
package com.jaltetec.zhijiake.iview.base;

public interface IBaseLoadingView {

    void showLoadingView();

    void showSuccessView();

    void showNoNetView();

    void showErrNetView(String errMsg);

    void showEmptyView();

    void showErrDataView(String errMsg);

}
