/*
 * Fetches one page of push messages by GET. It keeps no state: the caller supplies the Callback on
 * each call, so one instance can serve several handlers. Paging uses row_id, a location offset
 * sent as text and a fixed count of "20".
 */
package com.jaltetec.zhijiake.model.dao;

import android.content.Context;

import com.jaltetec.zhijiake.config.Api;
import com.support.http.HttpUtils;
import com.support.http.callback.Callback;
import com.support.http.utils.ApiParams;

public class PushDao {


    /**
     * 获取推送列表信息
     * @param context
     * @param access_token
     * @param row_id
     * @param location
     * @param callback
     */
    public void getPushList(
            Context context,
            String access_token,
            String row_id,
            int location,
            Callback callback
    ){
        ApiParams apiParams=new ApiParams().append("access_token",access_token)
                .append("row_id",row_id)
                .append("location",location+"")
                .append("count","20");

        HttpUtils.get(context,Api.GET_PUSH_LIST,apiParams,callback);
    }

}
