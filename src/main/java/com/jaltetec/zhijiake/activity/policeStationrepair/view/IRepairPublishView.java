package com.jaltetec.zhijiake.activity.policeStationrepair.view;

import com.jaltetec.zhijiake.entity.FileEntity;

import java.util.ArrayList;

/**
 * 派出所报修发布
 */
public interface IRepairPublishView {

    /**
     * 获取文本框内容
     * @return
     */
    String getEditText();

    /**
     * 获取类型
     * @return
     */
    String getType();

    /**
     * 获取文件集合
     * @return
     */
    ArrayList<FileEntity> getFileList();

    /**
     * 展示加载框
     * @param title
     */
    void showLoadingDialog(String title);

    /**
     * 隐藏加载框
     */
    void disDialog();

    /**
     * 吐司
     * @param msg
     */
    void showToast(String msg);

    /** 结束界面 */
    void finishView();
}
