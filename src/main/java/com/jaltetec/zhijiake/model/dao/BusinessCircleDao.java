/*
 * Requests business circle data over HTTP GET and sends every response to the one callback given
 * at construction, so one instance serves a single listener for both the list call and the detail
 * call.
 */
package com.jaltetec.zhijiake.model.dao;

import android.content.Context;

import com.jaltetec.zhijiake.config.Api;
import com.support.http.HttpUtils;
import com.support.http.callback.Callback;
import com.support.http.utils.ApiParams;

/**
 * 商圈
 */
public class BusinessCircleDao {
        private Callback callback;

    public BusinessCircleDao(Callback callback) {
        this.callback = callback;
    }

    /**
     * 获取商圈分类列表
     *
     * @param context
     * @param access_token
     * @param row_id
     * @param type         业务 ID
     * @param k            按关键字搜索
     * @param location     取数据起点
     */
    public void getBusinessCircleList(Context context, String access_token, String row_id, String type, String k, String location) {
        ApiParams params = new ApiParams();
        // Pages of 20 are requested; location is the offset where the page starts, and k filters
        // by keyword.
        params.append("access_token", access_token)
                .append("row_id", row_id)
                .append("type", type)
                .append("k", k)
                .append("location", location)
                .append("count", "20");
        HttpUtils.get(context, Api.GET_OWNER_BUSSINESS_LIST, params, callback);
    }
    public void getBusinessCircleDetail(Context context, String access_token, String sqId) {
        ApiParams params = new ApiParams();
        params.append("access_token", access_token)
                .append("sq_id", sqId);
        // The detail is looked up by the business circle id, sent as sq_id.
        HttpUtils.get(context, Api.GET_OWNER_BUSINESS_DETAIL, params, callback);
    }

}
