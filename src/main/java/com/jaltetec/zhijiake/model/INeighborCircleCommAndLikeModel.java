/*
 * Contract for a neighbor-circle post's detail, its comment and like lists, and replies to
 * comments. Each result is reported through a ResponseResultCallBack.
 */
package com.jaltetec.zhijiake.model;

import android.content.Context;

import com.support.http.callback.ResponseResultCallBack;

public interface INeighborCircleCommAndLikeModel {

    /**
     * page selects which slice of the list to fetch; getNeighborLikeList pages the same way.
     */
    public void getNeighborCommList(Context context, String userId, String neighbor_id, int page, ResponseResultCallBack back);

    public void getNeighborLikeList(Context context, String userId, String neighbor_id, int page, ResponseResultCallBack back);

    public void getNeighborDetail(Context context, String userId, String neighbor_id, ResponseResultCallBack back);

    /**
     * comm_id names the comment being answered and replayed_userid the user the reply is addressed
     * to.
     */
    public void neighborCommReply(Context context, String userId, String neighbor_id, String comm_id, String replayed_userid, String content, ResponseResultCallBack back);

}
