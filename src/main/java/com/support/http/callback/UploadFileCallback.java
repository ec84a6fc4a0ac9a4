/*
 * Turns an upload reply into a FileEntity: the text is stripped of a byte-order mark, logged,
 * replaced by a failure JSON if not a braced object, parsed as HttpResultEntity, and its data
 * field parsed into FileEntity. No session status is recorded.
 */
package com.support.http.callback;

import com.alibaba.fastjson.JSON;
import com.jaltetec.zhijiake.entity.FileEntity;
import com.support.http.callback.entity.HttpResultEntity;
import com.utils.tools.LogUtils;
import com.utils.tools.StringUtils;

import okhttp3.Response;

public abstract class UploadFileCallback extends Callback<FileEntity> {

	@Override
	public FileEntity parseNetworkResponse(Response response)
			throws Exception {
		String responseString = response.body().string();
		if(!StringUtils.isEmpty(responseString) && responseString.startsWith("\ufeff"))
			responseString = responseString.substring(1);
		LogUtils.e("uploadFile's result:"+responseString);
		
		if(StringUtils.isEmpty(responseString) || !responseString.startsWith("{") || !responseString.endsWith("}")) {
			responseString = getErrorResult();
		}
		HttpResultEntity result = JSON.parseObject(responseString, HttpResultEntity.class);
		
		//解析FileEntity
		if(result != null){
			// Yields null when data is not a braced object, which is always so for the fallback's
			// empty data.
			return result.getEntity(FileEntity.class);
		}
		return null;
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
