/*
 * Sends the scratch-card, draw-report and shake requests for the welfare feature, each as a GET
 * through HttpUtils with the access token and a callback given per call. The scratch-card home and
 * draw calls also send the row id.
 */
package com.jaltetec.zhijiake.model.dao;

import android.content.Context;

import com.jaltetec.zhijiake.config.Api;
import com.support.http.HttpUtils;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.utils.ApiParams;

/**
 * 刮刮乐和抽奖的数据请求
 *
 */

public class GuaFiLiDao {

	/**
	 * 刮刮乐的主页数据
	 */
	public void GuaGuaLeMain(Context context,String access_token,String row_id,ResponseResultCallBack callback){
		ApiParams params=new ApiParams();
		params.append("access_token", access_token).append("row_id", row_id);
		HttpUtils.get(context, Api.WELFARE_MAIN , params, callback);
	}
	
	/**
	 * 刮刮乐抽奖
	 */
	public void getGuaGuaLe(Context context,String access_token,String row_id,String sharkid,String type,ResponseResultCallBack callback){
		ApiParams params=new ApiParams();
		// The sharkid argument is sent as id, and type is sent as alliance_sn.
		params.append("access_token", access_token).append("row_id", row_id).append("id", sharkid).append("alliance_sn", type);
		HttpUtils.get(context, Api.WELFARE_GET, params, callback);
	}
	
	/**
	 * 抽奖举报
	 */
	public void screpeReport(Context context,String access_token,ResponseResultCallBack callback){
		ApiParams params=new ApiParams();
		params.append("access_token", access_token);
		// Only the access token is sent for the report, as for both shake requests below.
		HttpUtils.get(context, Api.SCREPE_REPORT, params, callback);
	}
	
	/**
	 * 请求摇一摇首页数据
	 */
	public void getYaoYiyaoMain(Context context,String access_token,ResponseResultCallBack callback){
		ApiParams params=new ApiParams();
		params.append("access_token", access_token);
		HttpUtils.get(context, Api.GETYAOYIYAOMAIN, params, callback);
	}

	/**
	 * 摇一摇摇动请求
	 */
	public void getYaoYiyaShake(Context context,String access_token,ResponseResultCallBack callback){
		ApiParams params = new ApiParams();
		params.append("access_token",access_token);
		// The shake draw request carries the same token-only parameters as the shake home request
		// and differs only in its endpoint.
		HttpUtils.get(context,Api.GETSHAKEDRAW,params,callback);
	}
}
