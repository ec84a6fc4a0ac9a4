/*
 * Posts a donation, made of the token, the recipient and the amount, to the donation endpoint
 * through HttpUtils. The result goes to the callback fixed at construction.
 */
package com.jaltetec.zhijiake.model.dao;

import android.content.Context;

import com.jaltetec.zhijiake.config.Api;
import com.support.http.HttpUtils;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.utils.ApiParams;

public class WelfareGiveDao {

    private ResponseResultCallBack responseResultCallBack;

    public WelfareGiveDao(ResponseResultCallBack responseResultCallBack) {
        this.responseResultCallBack = responseResultCallBack;
    }

    /**
     * 捐款
     *
     * @param context
     * @param access_token
     * @param to
     * @param money
     */
    public void feeDonate(Context context, String access_token, String to, String money) {
        ApiParams params = new ApiParams();
        params.append("access_token", access_token);
        params.append("to", to);
        // money is a string sent as given, for example "50". No parsing, rounding or range check
        // happens here, so any validation must come before this call.
        params.append("money", money);
        HttpUtils.post(context, Api.FEE_DONATE, params, responseResultCallBack);
    }
}
