/*
 * Contract for the report publish screen: it supplies the typed text, the chosen files and the
 * type, and it shows dialogs and toasts and closes itself.
 */
package com.jaltetec.zhijiake.activity.report.view;

import com.jaltetec.zhijiake.entity.FileEntity;

import java.util.ArrayList;

public interface IReportPublishView {
    String getEditText();

    void finishView();

    ArrayList<FileEntity> getFileList();

    String getType();

    void showLoadingDialog(String content);

    void disDialog();

    void showToast(String content);

}
