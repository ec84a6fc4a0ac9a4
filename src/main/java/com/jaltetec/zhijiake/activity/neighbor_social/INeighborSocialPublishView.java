package com.jaltetec.zhijiake.activity.neighbor_social;

import com.jaltetec.zhijiake.entity.FileEntity;

import java.util.ArrayList;

/**
 * 我的动态出版View
 */
public interface INeighborSocialPublishView {
    /**
     * 完成View
     */
    void finishView();

    /**
     * 显示提示信息
     * @param message
     */
    void showToast(String message);

    /**
     * 获取编辑框的信息
     * @return
     */
    String getEditText();

    /**
     * 获取图片的信息
     * @return
     */
    ArrayList<FileEntity> getFileList();

    /**
     * 显示加载对话框
     * @param message
     */
    void showLoadingDialog(String message);

    /**
     * 对话框消失
     */
    void disDialog();
}
