/*
 * Parses a fee-bill reply into PropertyFeePaidEntity, replacing an empty or non-object body with a
 * failure JSON, and stores -1000 as session status whenever bSession is false, else 0.
 */
package com.support.http.callback;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.jaltetec.zhijiake.entity.PropertyFeePaidEntity;
import com.jaltetec.zhijiake.model.dao.LoginDao;

import okhttp3.Response;

/**物业账单查询回调
 * 
 *
 */
public abstract class PropertyFeePaidCallback extends Callback<PropertyFeePaidEntity> {

	@Override
	public PropertyFeePaidEntity parseNetworkResponse(Response response)
			throws Exception {
		String responseString = response.body().string();
		if(TextUtils.isEmpty(responseString) || !responseString.startsWith("{") || !responseString.endsWith("}")) {
			responseString = getErrorMsg();
		}
		PropertyFeePaidEntity result = JSON.parseObject(responseString, PropertyFeePaidEntity.class);
		LoginDao.saveSessionStatu(result != null && !result.bSession ? -1000 : 0);
		return result;
	}
	
	private String getErrorMsg() {
		StringBuilder sb = new StringBuilder();
		sb.append("{");
		// The fallback sets bSession false, so a malformed reply also records session status
		// -1000.
		sb.append("\"bSession\":false,");
		sb.append("\"state\":false,");
		sb.append("\"msg\":\"数据获取错误\",");
		sb.append("\"amount\":\"\"");
		sb.append("}");
		return sb.toString();
	}

}
