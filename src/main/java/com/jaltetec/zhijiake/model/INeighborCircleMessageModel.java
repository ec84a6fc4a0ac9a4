/*
 * Contract for fetching one page of a circle's message list through a ResponseResultCallBack.
 */
package com.jaltetec.zhijiake.model;

import android.content.Context;

import com.support.http.callback.ResponseResultCallBack;

public interface INeighborCircleMessageModel {
    public void getNeighborMsgList(Context context, String userId, String cirle_id, int page, ResponseResultCallBack back);
}
