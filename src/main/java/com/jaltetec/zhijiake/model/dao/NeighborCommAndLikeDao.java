/*
 * Requests the comment list, the like list and the detail of a neighbourhood-circle post, and
 * submits replies to it. Every result goes to the single callback given at construction. The two
 * lists page by a location offset with a fixed count of 20. The detail request reads the row id
 * that LoginDao.saveLoginInfo stored, through getCorpRowId, instead of taking it as an argument.
 */
package com.jaltetec.zhijiake.model.dao;

import android.content.Context;

import com.jaltetec.zhijiake.config.Api;
import com.support.http.HttpUtils;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.utils.ApiParams;
import com.utils.tools.SharedpreferencesUtil;

public class NeighborCommAndLikeDao {

    /**
     * Shared by all four requests, so their replies arrive at the same handler and must be told
     * apart by the caller.
     */
    private ResponseResultCallBack responseResultCallBack;

    public NeighborCommAndLikeDao(ResponseResultCallBack responseResultCallBack){
        this.responseResultCallBack = responseResultCallBack;
    }

    /**
     * 评论列表
     * @param context
     * @param token
     * @param rowid
     * @param location
     */
    public void getNeighborCommList(Context context,String token,String rowid,int location){

        ApiParams params = new ApiParams();
        params.append("access_token", token);
        // The rowid argument is sent as circle_id, the post whose comments are listed.
        params.append("circle_id",rowid);
        // Offset of the first item; the next page is location plus 20.
        params.append("location",""+location);
        params.append("count","20");
        HttpUtils.get(context, Api.NEIGHBOR_REPLY_LIST,params,responseResultCallBack);
    }

    /**
     * 点赞列表
     * @param context
     * @param token
     * @param rowid
     * @param location
     */
    public void getNeighborLikeList(Context context,String token,String rowid,int location){
        ApiParams params = new ApiParams();
        params.append("access_token", token);
        // As in the comment list, rowid is sent as circle_id.
        params.append("circle_id",rowid);
        params.append("location",""+location);
        params.append("count","20");
        HttpUtils.get(context, Api.NEIGHBOR_LIKE_LIST,params,responseResultCallBack);
    }

    /**
     * 邻里圈贴子详情
     * @param context
     * @param token
     * @param circle_id
     */
    public void getNeighborDetail(Context context,String token,String circle_id){
        ApiParams params = new ApiParams();
        // Taken from the stored corp row id, so this reflects the last saved login, not a value
        // from the caller.
        String rowId = SharedpreferencesUtil.getCorpRowId();
        params.append("access_token", token);
        params.append("row_id", rowId);
        params.append("circle_id",circle_id);
        HttpUtils.get(context,Api.NEIGHBOR_DETAIL,params,responseResultCallBack);
    }

    /**
     * 邻里圈评论提交
     * @param context
     * @param token
     * @param rowid
     * @param circle_id
     * @param to_uid
     * @param content
     */
    public void neighborCommReply(Context context,String token,String rowid,String circle_id,String to_uid,String content){

        ApiParams params = new ApiParams();

        params.append("access_token",token);
        params.append("row_id",rowid);
        params.append("circle_id",circle_id);
        params.append("to_uid",to_uid);
        params.append("content",content);

        // Posted rather than sent as a query; to_uid names the user being replied to.
        HttpUtils.post(context,Api.NEIGHBOR_REPLY,params,responseResultCallBack);
    }

}
