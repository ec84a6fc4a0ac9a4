/*
 * Contract for a screen that submits a repair request: it supplies the attached files, the text
 * and the service type, shows and dismisses a progress dialog, toasts results and closes itself.
 */
package com.jaltetec.zhijiake.activity.onlinerepair.view;

import com.jaltetec.zhijiake.entity.FileEntity;

import java.util.ArrayList;

public interface IRepairPublishView {

    /**
     * 获取FileEntity列表
     */
    ArrayList<FileEntity> getFileList();

    /**
     * 获取editText的内容
     */
    String getEditText();

    /**
     * 界面结束
     */
    void finishView();

    /**
     * 获取服务类型
     */
    String getType();

    /**
     * 展示提交中的进度条
     */
    void showLoadingDialog(String msg);

    /**
     * 展示Toast
     */
    void showToast(String msg);

    /**
     * 进度条消失
     */
    void disDialog();


}
