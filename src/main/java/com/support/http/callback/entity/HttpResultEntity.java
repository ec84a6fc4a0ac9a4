/*
 * Holds the common reply envelope, with the payload kept as raw JSON text in data for the caller
 * to parse on demand.
 */
package com.support.http.callback.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

public class HttpResultEntity {
	
	/**
	 * 自定义接口执行状态
	 */
	public boolean state;
	public int errCode;
	public String errMsg;
	/**
	 * session状态
	 */
	public boolean bSession;
	public String data;
	
	public <T> T getEntity(Class<T> clazz) {
		if(!TextUtils.isEmpty(data) && data.startsWith("{") && data.endsWith("}"))
			return JSON.parseObject(data, clazz);
		return null;
	}
	
	public <T> ArrayList<T> getEntitys(Class<T> clazz) {
		// Returns an empty list rather than null when data is not a bracketed array.
		if(!TextUtils.isEmpty(data) && data.startsWith("[") && data.endsWith("]"))
			return (ArrayList<T>) JSON.parseArray(data, clazz);
		return new ArrayList<>();
	}
	
}
