package com.jaltetec.zhijiake.entity;

/**
 * Notice list item; all values, isread and type included, are strings.
 */
public class NoticeEntity {
    public  String isread;//: 0代表已读，1代表未读,
    public String nid;//公告id
    public String title;//:"标题",
    public String pub_org;//:"发布部门",
    public String updatetime;//发布时间
    public String pic;//图片地址
    public String cover;//封面地址
    public String type;
}
