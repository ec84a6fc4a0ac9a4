/*
 * Implements ICouponModel by forwarding each call unchanged to the shared CouponDao. Presenters
 * depend only on the interface, while the request building stays in the DAO.
 */
package com.jaltetec.zhijiake.activity.coupon.model;

import android.content.Context;

import com.support.http.callback.Callback;

public class CouponModel implements ICouponModel {

	@Override
	public void getCouponList(Context context, String access_token ,int state, int use , String amount, int location, Callback callback) {
		CouponDao.getInstance().getCouponList(context, access_token ,state, use ,amount, location, callback);
	}

	@Override
	public void getMikigooCouponByErCode(Context context, String access_token, String erCode, Callback callback) {
		CouponDao.getInstance().getMikigooCouponByErCode(context, access_token, erCode, callback);
	}
}
