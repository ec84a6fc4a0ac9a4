/*
 * Holds a reply envelope where ret 0 means success and data carries the payload as raw JSON text.
 */
package com.support.http.callback.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

public class ResponseEntity {
	
	public int ret;
	public String msg;
	public String data;
	
	public boolean isSuccess(){
		return ret == 0;
	}
	
	/**
	 * Yields null unless data starts with { and ends with }; getEntitys likewise yields an empty
	 * list.
	 */
	public <T> T getEntity(Class<T> clazz) {
		if(!TextUtils.isEmpty(data) && data.startsWith("{") && data.endsWith("}"))
			return JSON.parseObject(data, clazz);
		return null;
	}
	
	public <T> ArrayList<T> getEntitys(Class<T> clazz) {
		if(!TextUtils.isEmpty(data) && data.startsWith("[") && data.endsWith("]"))
			return (ArrayList<T>) JSON.parseArray(data, clazz);
		return new ArrayList<>();
	}
}
