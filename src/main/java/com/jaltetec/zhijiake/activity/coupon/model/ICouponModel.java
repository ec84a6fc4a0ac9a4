/*
 * Contract the coupon presenters call to fetch a page of coupons or to claim coupons from a
 * scanned code. Results arrive later through the Callback.
 */
package com.jaltetec.zhijiake.activity.coupon.model;

import android.content.Context;

import com.support.http.callback.Callback;

public interface ICouponModel {

		void getCouponList(Context context, String access_token, int state, int use, String amount, int location, Callback callback);

		void getMikigooCouponByErCode(Context context, String access_token, String erCode, Callback callback);

}
