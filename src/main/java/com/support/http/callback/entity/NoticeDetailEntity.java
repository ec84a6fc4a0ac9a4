/*
 * Plain fields filled by fastjson from a notice-detail reply in PropertyInfoDetailCallback.
 */
package com.support.http.callback.entity;

import com.jaltetec.zhijiake.entity.NoticeEntity;

/**
 * 通知详情实体类
 */
public class NoticeDetailEntity {
	public NoticeEntity notice;
	public String publisher;
	public String attach;
	public int attachCount;
	public boolean state;
	
	public boolean bSession;
}
