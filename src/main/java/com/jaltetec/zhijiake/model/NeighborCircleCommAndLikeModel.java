/*
 * Serves comment lists, like lists, post detail and comment replies for a neighbor-circle post.
 * Each method builds a new NeighborCommAndLikeDao around the caller's ResponseResultCallBack and
 * passes the arguments through unchanged, so the DAO sends the request and reports the result. The
 * model keeps no fields, so separate calls share nothing.
 */
package com.jaltetec.zhijiake.model;

import android.content.Context;

import com.jaltetec.zhijiake.model.dao.NeighborCommAndLikeDao;
import com.support.http.callback.ResponseResultCallBack;

public class NeighborCircleCommAndLikeModel implements INeighborCircleCommAndLikeModel {


    @Override
    public void getNeighborCommList(Context context, String userId, String neighbor_id, int page, ResponseResultCallBack back) {
        // Building a DAO per call ties each response to the callback of the request that asked for
        // it.
        NeighborCommAndLikeDao neighborCommAndLikeDao = new NeighborCommAndLikeDao(back);
        neighborCommAndLikeDao.getNeighborCommList(context, userId, neighbor_id, page);
    }

    @Override
    public void getNeighborLikeList(Context context, String userId, String neighbor_id, int page, ResponseResultCallBack back) {
        NeighborCommAndLikeDao neighborCommAndLikeDao = new NeighborCommAndLikeDao(back);
        neighborCommAndLikeDao.getNeighborLikeList(context, userId, neighbor_id, page);
    }

    @Override
    public void getNeighborDetail(Context context, String userId, String neighbor_id, ResponseResultCallBack back) {
        NeighborCommAndLikeDao neighborCommAndLikeDao = new NeighborCommAndLikeDao(back);
        // Detail requests carry no page, so they always fetch the whole post.
        neighborCommAndLikeDao.getNeighborDetail(context, userId, neighbor_id);
    }

    @Override
    public void neighborCommReply(Context context, String userId, String neighbor_id, String comm_id, String replayed_userid, String content, ResponseResultCallBack back) {
        NeighborCommAndLikeDao neighborCommAndLikeDao = new NeighborCommAndLikeDao(back);
        // The reply target is the comment id plus the user being answered, both forwarded as they
        // are.
        neighborCommAndLikeDao.neighborCommReply(context, userId, neighbor_id, comm_id, replayed_userid, content);
    }



}
