/*
 * Fetches a venue's detail by row_id and place_id with a GET through HttpUtils. The callback given
 * to the constructor is stored once and receives the outcome of every getPlaceDetail call on that
 * instance.
 */
package com.jaltetec.zhijiake.model.dao;

import android.content.Context;

import com.jaltetec.zhijiake.config.Api;
import com.support.http.HttpUtils;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.utils.ApiParams;

public class SiteBookDetailDao {

    private ResponseResultCallBack responseResultCallBack;

    public SiteBookDetailDao(ResponseResultCallBack responseResultCallBack) {
        this.responseResultCallBack = responseResultCallBack;
    }

    /**
     * 获取场馆详情信息
     *
     * @param context
     * @param access_token
     * @param row_id
     * @param place_id
     */
    public void getPlaceDetail(Context context, String access_token, String row_id, String place_id) {
        // No paging fields are sent, since this is a single-item fetch.
        ApiParams params = new ApiParams();
        params.append("access_token", access_token);
        params.append("row_id", row_id);
        params.append("place_id", place_id);
        HttpUtils.get(context, Api.PLACE_DETAIL, params, responseResultCallBack);

    }
}
