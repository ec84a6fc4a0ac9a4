/*
 * Parses a reply with ret, msg and data fields into ResponseEntity, substituting a failure JSON
 * for malformed bodies, and saves ret itself as the session status.
 */
package com.support.http.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.tools.LogUtils;

import okhttp3.Response;

public abstract class ResponseResultCallBack extends Callback<ResponseEntity>{

	@Override
	public ResponseEntity parseNetworkResponse(Response response)
			throws Exception {
		// Trimmed before the brace check, so surrounding whitespace does not trigger the fallback.
		String responseString = response.body().string().trim();
		LogUtils.e(responseString);
		if(TextUtils.isEmpty(responseString) || !responseString.startsWith("{") || !responseString.endsWith("}")) {
			responseString = getErrorMsg();
		}
		ResponseEntity result = JSON.parseObject(responseString, ResponseEntity.class);
		if(result != null) {
			LoginDao.saveSessionStatu(result.ret);
		}
		return result;
	}
	
	private String getErrorMsg() {
		StringBuilder sb = new StringBuilder();
		sb.append("{");
		// This ret of -999 is what gets saved as session status for a malformed reply.
		sb.append("\"ret\":-999,");
		sb.append("\"msg\":\"failed\",");
		sb.append("\"data\":\"数据获取错误\"");
		sb.append("}");
		return sb.toString();
	}
	
}
