/*
 * Sends owner-circle requests (detail, report, list, publish config, publish, own records and
 * delete) by filling an ApiParams and passing it, with the caller's Callback, to HttpUtils. It
 * also keeps a publish owner name for each account in shared preferences. The preference key joins
 * "owner_circle_" with LoginDao.getLoginAccount(), so each logged-in account reads back only what
 * was saved under its own account. The instance methods hold no state, and
 * commitOwnerCirclePublish takes a fully built ApiParams from the caller.
 */
package com.jaltetec.zhijiake.model.dao;

import android.content.Context;

import com.jaltetec.zhijiake.config.Api;
import com.support.http.HttpUtils;
import com.support.http.callback.Callback;
import com.support.http.utils.ApiParams;
import com.utils.tools.SharedpreferencesUtil;

public class OwnerCircleDao {

    private static final String PUBLISH_OWNER_NAME = "publish_owner_name"+LoginDao.getLoginAccount();

    /**
     * Returns whatever SharedpreferencesUtil.putString reports. The key is rebuilt from the
     * current login account on every call, so a save made after switching accounts writes to the
     * new account's entry.
     */
    public static boolean savePublishOwnerName(String ownerName) {
        return SharedpreferencesUtil.putString("owner_circle_"+ LoginDao.getLoginAccount(), ownerName);
    }

    /**
     * Reads the entry for the account logged in at the time of the call; for example, account A
     * reads owner_circle_A.
     */
    public static String getPublishOwnerName() {
        return SharedpreferencesUtil.getString("owner_circle_" + LoginDao.getLoginAccount());
    }

    public void getOwnerCircleDetailInfo(Context context, String sessionId, String appId,
                                         String sq_id, Callback callback) {
        ApiParams params = new ApiParams();
        params.append("session_id", sessionId);
        params.append("app_id", appId);
        // Here sq_id is sent under the field name service_id, while the report and delete calls
        // send it as sq_id.
        params.append("service_id", sq_id);
        HttpUtils.get(context, Api.GET_OWNNERCIRCLE_DETAIL, params, callback);
    }

    public void getParamsForReport(Context context, String sessionId, String appId, String corpId,
                                   String sqId, String reportType, String content, String contact,
                                   Callback callback) {
        ApiParams params = new ApiParams();
        params.append("session_id", sessionId);
        params.append("app_id", appId);
        params.append("corp_id", corpId);
        params.append("sq_id", sqId);
        params.append("report_type", reportType);
        params.append("content", content);
        params.append("contact", contact);
        HttpUtils.post(context, Api.ADD_REPORT_FOR_OWNER_CIRCLE, params, callback);
    }

    /**
     * No session_id is sent with this list request. k is forwarded as given, and dataLength goes
     * out as location_count next to a fixed count of 20.
     */
    public void getOwnerCircleList(Context context, String appId, String corpId, String communityId,
                                   String type, String k, int dataLength, Callback callback) {
        ApiParams params = new ApiParams();
        params.append("app_id", appId);
        params.append("corp_id", corpId);
        params.append("community_id", communityId);
        params.append("type", type);
        params.append("k", k);
        params.append("location_count", dataLength+"");
        params.append("count", "20");
        HttpUtils.get(context, Api.GET_OWNNER_CIRCLE_LIST, params, callback);
    }

    public void getPublishConfig(Context context, String sessionId, String appId, String corpId,
                                 String communityId, Callback callback) {
        ApiParams params = new ApiParams();
        params.append("session_id", sessionId);
        params.append("app_id", appId);
        params.append("corp_id", corpId);
        params.append("community_id", communityId);
        HttpUtils.get(context, Api.GET_PUBLISH_INFO, params, callback);
    }

    /**
     * Nothing is added here, so the caller must fill params completely, including any session or
     * id fields.
     */
    public void commitOwnerCirclePublish(Context context, ApiParams params, Callback callback) {
        HttpUtils.post(context, Api.COMMIT_OWNERCIRCLE_PUBLISH, params, callback);
    }

    /**
     * Uses the same location_count and count 20 paging as getOwnerCircleList, but also sends
     * session_id.
     */
    public void getRecordListForPublish(Context context, String sessionId, String appId, String corpId,
                                        String communityId, int dataLength, Callback callback) {
        ApiParams params = new ApiParams();
        params.append("session_id", sessionId);
        params.append("app_id", appId);
        params.append("corp_id", corpId);
        params.append("community_id", communityId);
        params.append("location_count", dataLength+"");
        params.append("count", "20");
        HttpUtils.get(context, Api.GET_MY_PUBLISH,params, callback);
    }

    /**
     * Deletion is a post keyed by session_id, app_id and sq_id.
     */
    public void deletePublishRecord(Context context, String sessionId, String appId, String sq_id,
                                    Callback callback) {
        ApiParams params = new ApiParams();
        params.append("session_id", sessionId);
        params.append("app_id", appId);
        params.append("sq_id", sq_id);
        HttpUtils.post(context, Api.DEL_MY_PUBLISH,params, callback);
    }

}
