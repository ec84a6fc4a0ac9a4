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
     */
    public void getWelfareTypeList(Context context, String access_token) {
        // Only the token is sent, with no location or count.
        ApiParams params = new ApiParams();
        params.append("access_token", access_token);
        HttpUtils.get(context, Api.WELFARE_TYPE, params, responseResultCallBack);
    }


}
