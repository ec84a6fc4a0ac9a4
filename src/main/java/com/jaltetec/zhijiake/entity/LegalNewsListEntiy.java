/*
 * Serializable news post shown in a list: ids, author, title, text, read and popularity values,
 * cover, video, time, and picture and file lists.
 */
package com.jaltetec.zhijiake.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class LegalNewsListEntiy implements Serializable {
    public String row_id;
    public String status;
    public String uid;
    public String uname;
    public String title;
    public String content;
    public ArrayList<String> content_pic;
    public String isread;
    public String hots;
    public String title_pic;
    public String community;
    public String post_time;
    public String content_video;
    public ArrayList<String> file;
}
