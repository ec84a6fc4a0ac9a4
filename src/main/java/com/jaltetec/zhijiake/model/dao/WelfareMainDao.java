/*
 * Requests one page of service types by GET and delivers the reply to the callback stored by the
 * constructor. This is the only request the class makes.
 */
package com.jaltetec.zhijiake.model.dao;

import android.content.Context;

import com.jaltetec.zhijiake.config.Api;
import com.support.http.HttpUtils;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.utils.ApiParams;

public class WelfareMainDao {

    private ResponseResultCallBack responseResultCallBack;

    public WelfareMainDao(ResponseResultCallBack responseResultCallBack) {
        this.responseResultCallBack = responseResultCallBack;
    }

    /**
     * 服务获取类型列表
     *
     * @param context
     * @param access_token
     * @param location
     */
    public void getWelfareTypeList(Context context, String access_token, int location) {
        // The token and the offset are sent, with no count.
        ApiParams params = new ApiParams();
        params.append("access_token", access_token);
        // location is converted by string concatenation, so an offset of 0 is sent as "0".
        params.append("location", location+"");
        HttpUtils.get(context, Api.WELFARE_TYPE, params, responseResultCallBack);
    }


}
