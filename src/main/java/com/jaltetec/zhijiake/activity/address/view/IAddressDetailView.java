/*
 * Contract for the address edit screen: the presenter reads four inputs from it and drives its
 * dialog, toasts and closing.
 */
package com.jaltetec.zhijiake.activity.address.view;

public interface IAddressDetailView {


    String getName();

    String getMobile();

    String getAddress();

    String getDefaultAddr();

    void showLoadingDialog();

    void dissmissDialog();

    void showToast(String msg);

    void finishView();

}
