/*
 * Fetches one page of a circle's messages by building a NeighborMsgDao around the callback and
 * delegating the request to it.
 */
package com.jaltetec.zhijiake.model;

import android.content.Context;

import com.jaltetec.zhijiake.model.dao.NeighborMsgDao;
import com.support.http.callback.ResponseResultCallBack;

public class NeighborCircleMessageModel implements INeighborCircleMessageModel {

    @Override
    public void getNeighborMsgList(Context context, String userId, String cirle_id, int page, ResponseResultCallBack back) {
        NeighborMsgDao neighborMsgDao = new NeighborMsgDao(back);
        neighborMsgDao.getNeighborMsgList(context, userId, cirle_id, page);
    }
}
