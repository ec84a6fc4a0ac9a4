/*
 * Fetches one page of neighbourhood notices for a row id and passes the reply to the callback
 * given at construction.
 */
package com.jaltetec.zhijiake.model.dao;

import android.content.Context;

import com.jaltetec.zhijiake.config.Api;
import com.support.http.HttpUtils;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.utils.ApiParams;

public class NeighborMsgDao {

    private ResponseResultCallBack responseResultCallBack;

    public NeighborMsgDao(ResponseResultCallBack responseResultCallBack){
        this.responseResultCallBack = responseResultCallBack;
    }

    /**
     * 通知列表
     * @param context
     * @param token
     * @param rowid
     * @param location
     */
    public void getNeighborMsgList(Context context,String token,String rowid,int location){

        ApiParams params = new ApiParams();

        params.append("access_token",token);
        params.append("row_id", rowid);
        // Paging offset as text; with count 20, the second page is requested with location 20.
        params.append("location",""+location);
        params.append("count","20");

        HttpUtils.get(context, Api.NEIGHBOR_MSG, params, responseResultCallBack);
    }

}
