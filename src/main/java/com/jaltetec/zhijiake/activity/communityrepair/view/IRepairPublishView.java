/*
 * Exposes the text, type and attached files of a repair post to its presenter, plus toast, loading
 * dialog and closing callbacks.
 */
package com.jaltetec.zhijiake.activity.communityrepair.view;

import com.jaltetec.zhijiake.entity.FileEntity;

import java.util.ArrayList;

public interface IRepairPublishView {
    String getEditText();
    String getType();
    ArrayList<FileEntity> getFileList();
    void showToast(String msg);
    void showLoadingDialog(String message);
    void disDialog();
    void finishView();
}
