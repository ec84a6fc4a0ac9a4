package com.jaltetec.zhijiake.entity;

import java.util.ArrayList;

/**
 * Circle post; image holds one picture while img_list holds several, and numeric fields stay
 * strings.
 */
public class OwnerCircleEntity {
    public String sq_id;//是	int		帖子ID
    public String title;//是	string		标题
    public String image;//是	string		图片
    public String intro;//是	string		简介
    public String content;
    public String tel;//是	int		电话
    public String address;//是	string		地址
    public String owner_name;//是	string		业主
    public String server_time;//是	string		服务模块所用时间，1.2分钟之前刚刚发表，2.几分钟前，3.几小时前，4.几天前，5.几月前，6.几年前

    public ArrayList<String> img_list;
}
