/*
 * Issues the news HTTP requests and keeps a local queue of reading and click records under the
 * SharedpreferencesUtil key "news_conllection". onResume stores one pending view record. onPause
 * completes that record with a duration and appends it as JSON. clickItemAction appends label
 * clicks directly. sendCollectionToService posts the whole queue as one JSON document; on a ret of
 * 1 it drops only the entries it sent and keeps any appended while the request was running.
 */
package com.jaltetec.zhijiake.activity.news.model.dao;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.jaltetec.zhijiake.entity.LabelAction;
import com.jaltetec.zhijiake.entity.NewsAction;
import com.support.http.HttpUtils;
import com.support.http.callback.Callback;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.support.http.utils.ApiParams;
import com.utils.tools.ListUtils;
import com.utils.tools.LogUtils;
import com.utils.tools.NumberUtil;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

import okhttp3.Call;

public class NewsDao {

    private static final String GET_NEWS_LIST = "http://203.0.113.10:9088/index.php/api/API_GetConnectsByTitle?";
    private static final String GET_NEWS_TYPE = "http://203.0.113.10:9088/index.php/api/API_GetLabels?";
    private static final String GET_NEWS_BY_LABEL = "http://203.0.113.10:9088/index.php/api/API_GetConnectsBylabel?";
    private static final String COLLECTION_USERS = "http://203.0.113.10:9088/index.php/api/API_PutData";

    public void getNewsTypeList(Context context,Callback callback){
        HttpUtils.get(context,GET_NEWS_TYPE,15000L,callback);
    }

    /**
     * 获取新闻列表
     * @param context
     * @param start
     * @param id
     * @param ip
     * @param labelWord
     * @param callback
     */
    public void getNewsListByLabel(Context context,String start,String id,String ip,String labelWord,Callback callback){
        ApiParams apiParams = getNewsParams(start,id,ip,labelWord);
        String labelWord_tmp = "";
        // An empty label or the label "推荐" selects GET_NEWS_LIST; any other label selects
        // GET_NEWS_BY_LABEL. The parameters were built from the original labelWord, so "推荐" is
        // still sent as labelword.
        if(!StringUtils.isEmpty(labelWord) && labelWord.equals("推荐")){
            labelWord_tmp = "";
        }else{
            labelWord_tmp = labelWord;
        }
        String httpUrl = StringUtils.isEmpty(labelWord_tmp) ? GET_NEWS_LIST : GET_NEWS_BY_LABEL;
        HttpUtils.get(context,httpUrl,apiParams,callback);
    }

    /**
     * 获取参数
     * @param start
     * @param id
     * @param ip
     * @param labelWord
     * @return
     */
    public static ApiParams getNewsParams(String start,String id,String ip,String labelWord){
        ApiParams apiParams = new ApiParams();
        apiParams.append("start",start);
        // sum and havepic are fixed, while start, id, ip and labelword pass through exactly as
        // given.
        apiParams.append("sum","20");
        apiParams.append("id",  id);
        apiParams.append("ip",  ip);
        apiParams.append("havepic","true");
        apiParams.append("labelword",labelWord);

        return apiParams;
    }

    public static final String NEWS_LABEL_OF_MINE = "mine_label";

    /**
     * 发送收集的数据到服务器
     */
    public void sendCollectionToService(Context context){

        ApiParams apiParams = new ApiParams();
        // Counted before the payload is built, so the success handler knows how many entries at
        // the head of the queue this request covered.
        final int sentCount = ListUtils.getSize((ArrayList<String>) SharedpreferencesUtil.getObject("news_conllection"));
        // An empty queue yields an empty string, and that is still posted.
        String data = getCollectionParams();
        LogUtils.e("================="+data);
        apiParams.append("data",data);
        HttpUtils.post(context,COLLECTION_USERS,apiParams,new ResponseResultCallBack() {

            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(ResponseEntity response) {
                LogUtils.e("============"+response.ret);
                // Only ret 1 removes the sent entries from the queue; on error or any other result
                // the entries stay for the next send.
                if (response.ret == 1){
                    ArrayList<String> remaining = (ArrayList<String>) SharedpreferencesUtil.getObject("news_conllection");
                    int remainSize = ListUtils.getSize(remaining);
                    // Example: 3 entries sent and 5 now stored keeps the last 2 (indexes 3 and 4),
                    // which were appended after the count was taken.
                    if (remainSize <= sentCount){
                        SharedpreferencesUtil.clearObject("news_conllection");
                    } else {
                        SharedpreferencesUtil.putObject("news_conllection", new ArrayList<>(remaining.subList(sentCount, remainSize)));
                    }
                }
            }
        });

    }

    public void onResume(String ConnectID) {
        // Overwrites any pending record, so only the most recently opened item is tracked at a
        // time.
        NewsAction newsAction = new NewsAction();
        newsAction.datatype = "1";
        newsAction.ConnectID = ConnectID;
        newsAction.StartTime = System.currentTimeMillis()+"";
        newsAction.UserID = SharedpreferencesUtil.getString("uid");
        SharedpreferencesUtil.putObject("news_item_collection",newsAction);
    }

    public void onPause(String connectID) {

        NewsAction newsAction = (NewsAction) SharedpreferencesUtil.getObject("news_item_collection");
        String _connectID = StringUtils.getNoEmpty(connectID);
        // Returns without recording when nothing is pending or the pending record belongs to
        // another item, so a pause without a matching resume adds nothing.
        if(newsAction == null || !newsAction.ConnectID.equals(_connectID)){
            return;
        }

        String endTime = System.currentTimeMillis()+"";
        // Both times are currentTimeMillis values kept as strings, and the end time is passed
        // before the start time to NumberUtil.subtract.
        newsAction.Duration = NumberUtil.subtract(endTime,newsAction.StartTime);
        String json = JSON.toJSON(newsAction).toString();

        ArrayList<String> locals = (ArrayList<String>) SharedpreferencesUtil.getObject("news_conllection");
        if(ListUtils.isEmpty(locals)){
            locals = new ArrayList<>();
        }
        locals.add(json);
        SharedpreferencesUtil.putObject("news_conllection",locals);
        // Clearing the pending record makes a repeated onPause for the same item return early
        // instead of queuing a second record.
        SharedpreferencesUtil.clearObject("news_item_collection");
    }

    public void clickItemAction(String Label) {
        long currentTime = System.currentTimeMillis();
        LabelAction action = new LabelAction();
        // Click records carry datatype "2" and view records carry "1"; both go into the same
        // queue.
        action.datatype = "2";
        action.UserID = SharedpreferencesUtil.getString("uid");
        action.ActionTime = currentTime+"";
        action.Label = Label;
        String json = JSON.toJSON(action).toString();
        LogUtils.e("================"+json);

        ArrayList<String> locals = (ArrayList<String>) SharedpreferencesUtil.getObject("news_conllection");
        if(ListUtils.isEmpty(locals)){
            locals = new ArrayList<>();
        }
        locals.add(json);
        SharedpreferencesUtil.putObject("news_conllection",locals);
    }

    /**
     * 获取参数
     * @return
     */
    private String getCollectionParams(){

        // Entries are already JSON strings, so they are joined raw; two entries a and b give
        // {"data":[a,b]}.
        ArrayList<String> locals = (ArrayList<String>) SharedpreferencesUtil.getObject("news_conllection");
        StringBuilder sb = new StringBuilder();
        int size = ListUtils.getSize(locals);

        if(size == 0){
            return "";
        }

        sb.append("{\"data\":[");
        for (int i = 0 ;i < size ; i++){
            sb.append(locals.get(i));
            if(i < size - 1){
                sb.append(",");
            }
        }
        sb.append("]}");
        return sb.toString();
    }


}
