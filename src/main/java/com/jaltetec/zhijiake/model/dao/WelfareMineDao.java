/*
 * Reads the user's own welfare data by GET: a fee summary and a type-filtered, paged fee log. Both
 * requests report to the single callback given to the constructor, so replies to either request
 * arrive at the same handler.
 */
package com.jaltetec.zhijiake.model.dao;

import android.content.Context;

import com.jaltetec.zhijiake.config.Api;
import com.support.http.HttpUtils;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.utils.ApiParams;

public class WelfareMineDao {

    private ResponseResultCallBack responseResultCallBack;

    public WelfareMineDao(ResponseResultCallBack responseResultCallBack) {
        this.responseResultCallBack = responseResultCallBack;
    }

    /**
     * 我的服务支持积分
     *
     * @param context
     * @param access_token
     */
    public void getMyWelfareFee(Context context, String access_token) {
        ApiParams params = new ApiParams();
        params.append("access_token", access_token);
        // count "20" is sent without any location, so this request always asks from the start.
        params.append("count", "20");
        HttpUtils.get(context, Api.MY_WELFARE_FEE, params, responseResultCallBack);
    }

    /**
     * 获取福利的分类数据
     *
     * @param context
     * @param access_token
     * @param type
     */
    public void getWelfareMineData(Context context, String access_token, String type,int location) {
        ApiParams params = new ApiParams();
        params.append("access_token", access_token);
        params.append("type", type);
        // location is the offset as text, for example 20 becomes "20", paired with the fixed count
        // "20".
        params.append("location", location+"");
        params.append("count", "20");
        HttpUtils.get(context, Api.MY_FEE_LOG, params, responseResultCallBack);
    }


}
