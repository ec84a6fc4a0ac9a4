package com.jaltetec.zhijiake.entity;

import java.util.ArrayList;

/**
 * Notice detail; flags such as status, istop and record_viewer hold numeric codes as strings.
 */
public class NoticedetailEntiyt {

    public String nid;//"公告id",
    public String orgid;//"组织号ID",
    public String typeid;//"公告类型id或名称",
    public String pubuid;//"发布人ID",
    public String stime;//"阅读订阅功能起始处（应用版本），0则表示在此前发送的公告",
    public String etime;//"阅读及订阅选项截限日期，0则表示此公告无需订阅,做试卷考用",
    public String status;//"公告状态 0：在用，1：已删除",
    public String istop;//"是否置顶 1：置顶",
    public String topday;//"置顶期限（天，无置顶则为0）",
    public String istoall;//"发给所有业主。1,发给部分业主",
    public String community_name;//"小区的名字",

    public String updatetime;//"发布时间",
    public String title;//"标题",
    public String content;//"内容",
    public String record_viewer;//是否需要回执 1：需要；0:不需要",
    public String top_expiretime;//"置顶过期时间戳",

    /**
     * Four string lists, each null until set; files and filesArr are separate lists.
     */
    public ArrayList<String> group;//小区分组选项
    public ArrayList<String> filesArr;//文件描述
    public ArrayList<String> files;//文件文件地址（数组）
    public ArrayList<String> pic;//图片列表
    public String dept_id;//部门ID
    public String community_id;//小区ID
}
