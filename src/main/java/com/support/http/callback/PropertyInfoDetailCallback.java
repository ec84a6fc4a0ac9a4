/*
 * Parses a detail reply into NoticeDetailEntity; an empty or non-object body is swapped for an
 * empty string instead of a fallback object, and no session status is recorded.
 */
package com.support.http.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.support.http.callback.entity.NoticeDetailEntity;

import okhttp3.Response;

public abstract class PropertyInfoDetailCallback extends Callback<NoticeDetailEntity> {

	@Override
	public NoticeDetailEntity parseNetworkResponse(Response response)
			throws Exception {
		String responseString = response.body().string();
		if(TextUtils.isEmpty(responseString) || !responseString.startsWith("{") || !responseString.endsWith("}")) {
			responseString = "";
		}
		return JSON.parseObject(responseString, NoticeDetailEntity.class);
	}

}
