/*
 * Callback that receives the outcome of a single file upload.
 */
package com.utils.photo;

import com.jaltetec.zhijiake.entity.FileEntity;

import java.io.File;

/**
 * Desc:上传文件接口回调
 */
public interface IUploadFilecallBack {
    void onUploadFileResult(int resultCode, FileEntity result, File file);
}
