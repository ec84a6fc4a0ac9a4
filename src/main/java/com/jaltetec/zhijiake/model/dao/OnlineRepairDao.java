/*
 * Wraps the repair-request endpoints. Each instance method builds a fresh ApiParams, adds the
 * caller's values under the server's field names, and passes them with the given Callback to
 * HttpUtils.get or HttpUtils.post, so results arrive only through that callback. Two parameter
 * families sit side by side: one keyed by session_id and one keyed by access_token plus row_id.
 * The instance keeps no state between calls. The two static helpers turn JSON array strings from
 * responses into a list of image URLs and a list of reply Bundles, and both give null for empty or
 * unparseable input.
 */
package com.jaltetec.zhijiake.model.dao;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.jaltetec.zhijiake.config.Api;
import com.support.http.HttpUtils;
import com.support.http.callback.Callback;
import com.support.http.utils.ApiParams;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

public class OnlineRepairDao {
    /**
     * The locationId argument goes out as location_count, next to a fixed count of 20.
     */
    public void getOnlineRepairListData(Context context, String sessionId, int locationId, Callback callback) {
        ApiParams params = new ApiParams();
        params.append("session_id",sessionId);
        params.append("location_count", locationId+"");
        params.append("count","20");
        HttpUtils.get(context, Api.GET_REPAIR_LIST,params, callback);
    }


    /**
     * On the newer endpoint the paging value goes under location, not location_count, still with a
     * count of 20, and the status argument is sent under the field name key.
     */
    public void getNewOnlineRepairListData(Context context,String access_token,String row_id,
                                           String status,int location, Callback callback) {
        ApiParams params = new ApiParams();
        params.append("access_token",access_token);
        params.append("row_id", row_id);
        params.append("key", status);
        params.append("location", location+"");
        params.append("count","20");
        HttpUtils.get(context, Api.NEW_GET_REPAIR_LIST,params, callback);
    }

    public void commitAppraiseForRepair(Context context, String sessionId, String requestId,
                                        String comment, String grade, Callback callback) {
        ApiParams params = new ApiParams();
        params.append("session_id", sessionId);
        params.append("request_id", requestId);
        params.append("comment", comment);
        params.append("grade", grade);
        HttpUtils.post(context, Api.REPAIR_ADD_APPRAISE, params, callback);
    }

    /**
     * The newer evaluation puts the score under point and the text under content, and unlike
     * commitAppraiseForRepair it is sent with HttpUtils.get.
     */
    public void newCommitAppraiseForRepair(Context context,String access_token,String rowId,
                                           String reqId,String point,String content,Callback callback) {
        ApiParams params = new ApiParams();
        params.append("access_token",access_token);
        params.append("row_id", rowId);
        params.append("req_id", reqId);
        params.append("point", point);
        params.append("content", content);
        HttpUtils.get(context, Api.NEW_REPAIR_ADD_APPRAISE, params, callback);
    }

    /**
     * imgs goes out unchanged as one img value, so it carries whatever single string the caller
     * built.
     */
    public void commitRepair(Context context, String sessionId, String imgs, String requestContent,
                             Callback callback) {
        ApiParams params = new ApiParams();
        params.append("session_id", sessionId);
        params.append("request_content", requestContent);
        params.append("img", imgs);
        HttpUtils.post(context, Api.COMMIT_PROPERTY_REPAIR, params, callback);
    }

    /**
     * The request goes to the service-request add endpoint rather than COMMIT_PROPERTY_REPAIR,
     * with type forwarded as given.
     */
    public void newcommitRepair(Context context,String access_token,String row_id,
                                String content,String type,String img, Callback callback) {
        ApiParams params = new ApiParams();
        params.append("access_token",access_token);
        params.append("row_id",row_id);
        params.append("content",content);
        params.append("type",type);
        params.append("img",img);
        HttpUtils.post(context, Api.NEW_SERVICE_REQUST_ADD, params,callback);
    }

    public void newGetDetailData(Context context,String access_token,String req_id,
                                 String row_id, Callback callback) {
        ApiParams params = new ApiParams();
        params.append("access_token",access_token);
        params.append("req_id",req_id);
        // The row_id argument is sent under the field name corp_id.
        params.append("corp_id",row_id);
        HttpUtils.get(context, Api.NEW_GETDETAIL_DATA, params,callback);
    }

    /**
     * The older reply sends the opinion text with HttpUtils.get, keyed by session_id and
     * request_id, while newCommitRepairReply posts content instead.
     */
    public void commitRepairReply(Context context, String sessionId, String requestId,
                                  String opinion, Callback callback) {
        ApiParams params = new ApiParams();
        params.append("session_id", sessionId);
        params.append("request_id", requestId);
        params.append("opinion", opinion);
        HttpUtils.get(context, Api.REPAIR_REPLY_PROPERTY, params, callback);
    }

    public void newCommitRepairReply(Context context,String access_token,String row_id,
                                  String req_id,String content, Callback callback) {
        ApiParams params = new ApiParams();
        params.append("access_token",access_token);
        params.append("row_id",row_id);
        params.append("req_id",req_id);
        params.append("content",content);
        HttpUtils.post(context, Api.NEW_REPAIR_REPLY_PROPERTY, params, callback);
    }

    /**
     * Cancelling needs only the token, row_id and req_id, and is sent with HttpUtils.get.
     */
    public void newRepairCancle(Context context, String access_token, String row_id,
                                String req_id, Callback callback) {
        ApiParams params = new ApiParams();
        params.append("access_token", access_token);
        params.append("row_id", row_id);
        params.append("req_id", req_id);
        HttpUtils.get(context, Api.NEW_REPAIR_CANCLE, params, callback);
    }

    /**
     * Returns null rather than an empty list for an empty string, "[]" or malformed JSON, so
     * callers must check for null; an element without a url key adds a null entry. Example:
     * [{"url":"a.jpg"},{"url":"b.jpg"}] gives [a.jpg, b.jpg].
     */
    public static ArrayList<String> getImageUrlsByJson(String json) {
        // The "[]" test is a plain text match, so "[ ]" with a space passes it, parses to an empty
        // array and returns an empty list instead of null.
        if(StringUtils.isEmpty(json) || TextUtils.equals("[]", json)){
            return null;
        }
        try {
            JSONArray array = JSON.parseArray(json);
            int length = array.size();
            ArrayList<String> urls = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                JSONObject obj = array.getJSONObject(i);
                String url = obj.getString("url");
                urls.add(url);
            }
            return urls;
        }catch (JSONException e){
            return null;
        }
    }

    /**
     * 解析回复
     */
    public static ArrayList<Bundle> getReplyListByopinion(String json) {
        // Follows the same null rules as getImageUrlsByJson. Each element becomes a Bundle with
        // its reply and source strings under those same keys, so [{"reply":"ok","source":"1"}]
        // gives one Bundle with reply=ok and source=1.
        if(StringUtils.isEmpty(json) || TextUtils.equals("[]", json)){
            return null;
        }
        try {
            JSONArray array = JSON.parseArray(json);
            int length = array.size();
            ArrayList<Bundle> replies = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                // A new Bundle for each element keeps the entries in the returned list independent
                // of one another.
                Bundle bundle = new Bundle();
                JSONObject obj = array.getJSONObject(i);
                String reply = obj.getString("reply");
                String source = obj.getString("source");
                bundle.putString("reply",reply);
                bundle.putString("source",source);
                replies.add(bundle);
            }
            return replies;
        }catch (JSONException e){
            return null;
        }
    }
}
