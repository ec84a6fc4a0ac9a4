package com.jaltetec.zhijiake.entity;

/**
 * An uploaded file: the upload answer (state 2 = accepted, msg, url, filepath) plus the
 * local path the photo grids show ("add_photo" marks the add cell).
 */
public class FileEntity {
    public String filePath;
    public String filepath;
    public String url;
    public String msg;
    public int state;
    public String fileType;

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }
}
