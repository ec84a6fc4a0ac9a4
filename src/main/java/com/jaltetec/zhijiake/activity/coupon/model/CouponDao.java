/*
 * Builds the query parameters for the two coupon endpoints and sends them through HttpUtils. The
 * coupon list is fetched with GET and a scanned code is claimed with POST. The single shared
 * instance holds no request state, so each call only packs its arguments and hands the callback to
 * the HTTP layer.
 */
package com.jaltetec.zhijiake.activity.coupon.model;

import android.content.Context;

import com.jaltetec.zhijiake.config.Api;
import com.support.http.HttpUtils;
import com.support.http.callback.Callback;
import com.support.http.utils.ApiParams;
import com.utils.tools.StringUtils;

public class CouponDao {
	private static CouponDao couponDao = null;

	private CouponDao(){

	}

	/**
	 * Creates the instance on first call and returns the same one after that.
	 */
	public static CouponDao getInstance() {
		if (couponDao == null) {
			couponDao = new CouponDao();
		}
		return couponDao;
	}

	/**
	 * 获取优惠券列表
	 * @param context
	 * @param state
	 * @param use （-1 按 0 处理）
	 * @param amount
	 * @param location (List索引位置)
	 * @param callback 网络回调
	 */
	public void getCouponList(Context context, String access_token ,int state, int use , String amount, int location, Callback callback) {

		ApiParams apiParams = new ApiParams();
		apiParams.append("access_token", access_token);
		apiParams.append("state", state+"");
		// Sends -1 as 0, so the server cannot tell "-1" and "0" apart.
		if (use == -1) {
			use = 0;
		}
		// A null or empty amount is sent as an empty string, so the parameter is always present.
		if (StringUtils.isEmpty(amount)) {
			amount = "";
		}
		apiParams.append("use", use + "");
		apiParams.append("amount", amount);
		apiParams.append("location", location + "");
		// Page size 20 matches the presenter, which steps its offset by 20 and treats a page of 20
		// as a sign that more may follow.
		apiParams.append("count", 20 + "");// 每页20条数据

		HttpUtils.get(context, Api.GET_MINE_COUPON, apiParams, callback);
	}

	/**
	 * 通过二维码获取优惠券
	 * @param context
	 * @param access_token
	 * @param erCode
	 * @param callback
	 */
	public void getMikigooCouponByErCode(Context context, String access_token ,String erCode, Callback callback) {
		ApiParams apiParams = new ApiParams();
		apiParams.append("access_token", access_token);
		apiParams.append("p", erCode);// 二维码内容
		HttpUtils.post(context, Api.GET_MIKIGOO_COUPON_BY_SCAN, apiParams, callback);
	}


}
