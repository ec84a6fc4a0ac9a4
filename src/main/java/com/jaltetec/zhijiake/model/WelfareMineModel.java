/*
 * Routes the user's welfare screens to two DAOs, building a new one around the callback for each
 * call. WelfareMineDao handles the welfare fee and the liked-list data. NeighborCommAndLikeDao
 * handles neighbor detail and comment replies.
 */
package com.jaltetec.zhijiake.model;

import android.content.Context;

import com.jaltetec.zhijiake.model.dao.NeighborCommAndLikeDao;
import com.jaltetec.zhijiake.model.dao.WelfareMineDao;
import com.support.http.callback.ResponseResultCallBack;

public class WelfareMineModel implements IWelfareMineModel{
    @Override
    public void getMyWelfareFee(Context context, String accessToken, ResponseResultCallBack back) {
        new WelfareMineDao(back).getMyWelfareFee(context, accessToken);
    }

    @Override
    public void getNeighborLikeList(Context context, String access_token, String type, int location, ResponseResultCallBack callback) {
        // The liked list is served by getWelfareMineData, with type and paging location passed
        // through unchanged.
        new WelfareMineDao(callback).getWelfareMineData(context, access_token, type, location);
    }

    @Override
    public void getNeighborDetail(Context context, String access_token, String model, ResponseResultCallBack callback) {
        new NeighborCommAndLikeDao(callback).getNeighborDetail(context, access_token, model);
    }

    @Override
    public void neighborCommReply(Context context, String access_token, String rowId, String model, String nid, String evaluate, ResponseResultCallBack callback) {
        new NeighborCommAndLikeDao(callback).neighborCommReply(context, access_token, rowId, model, nid, evaluate);
    }


}
