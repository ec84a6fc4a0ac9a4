/*
 * Holds customer service contact data: comma-separated QQ numbers, service hours and hotline.
 */
package com.jaltetec.zhijiake.activity.mikigoo.model.entity;

public class OnlineServiceEntity {
    public String qq;			//在线客服QQ，逗号分隔
    public String service_time;		//服务时间
    public String tel;			//热线电话
}
