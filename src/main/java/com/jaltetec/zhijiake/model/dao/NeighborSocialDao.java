/*
 * Loads, pages, likes, lists, deletes and publishes neighbourhood-circle posts. Each method fills
 * an ApiParams and sends it with HttpUtils.get to the callback the caller gives. Only
 * getNeighborMainData reads the token and row id from storage, through LoginDao.getAccessToken and
 * getCorpRowId; the others take them as arguments. Lists page by a location offset.
 */
package com.jaltetec.zhijiake.model.dao;

import android.content.Context;

import com.jaltetec.zhijiake.config.Api;
import com.support.http.HttpUtils;
import com.support.http.callback.Callback;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.utils.ApiParams;
import com.utils.tools.SharedpreferencesUtil;

public class NeighborSocialDao {

    /**
     * 刷新或加载更多数据
     * @param location
     * @param callback
     */
    public void getNeighborMainData(Context context,int location, Callback callback) {
        ApiParams params = new ApiParams();
        // The token and row id come from the stored login, so this request needs saveLoginInfo to
        // have run first.
        String token = LoginDao.getAccessToken();
        String row_id = SharedpreferencesUtil.getCorpRowId();
        String url = Api.NRIGHBOR_SOCIAL_MAIN;

        // Offset 0 means a refresh from the main-feed URL; any other offset, such as 20, switches
        // to the load-more URL with the same parameters.
        if (location != 0) {
            url = Api.NEIGHBOR_LODING_MORE;
        }

        params.append("access_token", token);
        params.append("row_id", row_id);
        params.append("location", location + "");
        params.append("count", "20");
        HttpUtils.get(context, url, params, callback);
    }

    /**
     * 邻里圈
     * @param accesstoken
     * @param rowid
     * @param context
     * @param callBack
     */
    public void NeighborFragment( Context context, String accesstoken, String rowid, int count, ResponseResultCallBack callBack){
            ApiParams params=new ApiParams();
            params.append("access_token",accesstoken);
            params.append("row_id", rowid);
        // Always the first page; the caller picks how many posts to get through count.
        params.append("location","0");
        params.append("count",count+"");
        HttpUtils.get(context, Api.NRIGHBOR_SOCIAL_MAIN, params,callBack);
    }

    /**
     * 点赞
     * @param context
     * @param accesstoken
     * @param rowid
     * @param circle_id
     * @param callBack
     */
    public void NeighborIsLike( Context context, String accesstoken, String rowid, String circle_id,ResponseResultCallBack callBack){
        ApiParams params=new ApiParams();
        params.append("access_token",accesstoken);
        params.append("row_id", rowid);
        params.append("circle_id", circle_id);
        // The like request names the post by circle_id along with the user's row id.
        HttpUtils.get(context,Api.NEIGHBOR_is_like,params,callBack);
    }

    /**
     * 我的发布
     * @param context
     * @param accesstoken
     * @param rowid
     * @param callBack
     */
    public void NeighborMyRelease(Context context ,String accesstoken,String rowid,int location,ResponseResultCallBack callBack){
        ApiParams params=new ApiParams();
        params.append("access_token",accesstoken);
        params.append("row_id", rowid);
        // Offset for the user's own posts; pages hold 20.
        params.append("location",location+"");
        params.append("count","20");
        HttpUtils.get(context,Api.NEIGHBOR_MY_RELEASE,params,callBack);
    }

    /**
     * 删除
     * @param context
     * @param accesstoken
     * @param rowid
     * @param circle_id
     * @param callBack
     */
    public void NeighborMyDelete(Context context ,String accesstoken,String rowid,String circle_id,ResponseResultCallBack callBack){

        ApiParams params=new ApiParams();
        params.append("access_token",accesstoken);
        params.append("row_id", rowid);
        params.append("circle_id", circle_id);

        // Deletes by circle_id, sent as a GET like the other requests here.
        HttpUtils.get(context, Api.NEIGHBOR_MY_DELETE, params,callBack);
    }

    public void commitNeighborSocial( Context context, String accesstoken, String rowid, String content, String path, Callback callback){

        ApiParams params=new ApiParams();
        params.append("access_token",accesstoken);
        params.append("row_id", rowid);
        params.append("content", content);
        // The content and image path go out as query values of a GET request.
        params.append("img", path);
        HttpUtils.get(context,Api.COMMIT_NEIGHBOR_SOCIAL,params,callback);
    }

}
