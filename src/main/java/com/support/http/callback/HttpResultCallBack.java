/*
 * Reads the body as text, strips a leading byte-order mark, substitutes a failure JSON when the
 * text is not a braced object, parses it into HttpResultEntity and records session status from the
 * result.
 */
package com.support.http.callback;

import com.alibaba.fastjson.JSON;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.callback.entity.HttpResultEntity;
import com.utils.tools.LogUtils;
import com.utils.tools.StringUtils;

import okhttp3.Response;

public abstract class HttpResultCallBack extends Callback<HttpResultEntity>{

	@Override
	public HttpResultEntity parseNetworkResponse(Response response)
			throws Exception {
		String responseString = response.body().string();
		if(!StringUtils.isEmpty(responseString) && responseString.startsWith("\ufeff"))
			responseString = responseString.substring(1);
		LogUtils.e(responseString);
		if(StringUtils.isEmpty(responseString) || !responseString.startsWith("{") || !responseString.endsWith("}")) {
			responseString = getErrorResult();
		}
		HttpResultEntity result = JSON.parseObject(responseString, HttpResultEntity.class);
		// Session status is -1000 only when state is false and errCode is 8; the fallback's
		// errCode of -999 therefore records 0.
		LoginDao.saveSessionStatu(result != null && !result.state && result.errCode == 8 ? -1000 : 0);
		return result;
	}
	
	private String getErrorResult() {
		StringBuilder sb = new StringBuilder();
		sb.append("{");
		sb.append("\"state\":false,");
		sb.append("\"errCode\":-999,");
		sb.append("\"errMsg\":\"数据错误\",");
		sb.append("\"data\":\"\"");
		sb.append("}");
		return sb.toString();
	}

}
