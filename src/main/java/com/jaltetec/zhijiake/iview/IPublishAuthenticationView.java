/*
 * Authentication form contract: reads name and number, previews a photo File, and shows progress,
 * toasts and navigation.
 */
package com.jaltetec.zhijiake.iview;

import java.io.File;

public interface IPublishAuthenticationView {
    void stepToLogin();
    void finish();
    void showPhototView(File photo);
    void showToast(String msg);
    String getName();
    String getNumber();
    void showLoadingDialog();
    void dissDialog();
}
