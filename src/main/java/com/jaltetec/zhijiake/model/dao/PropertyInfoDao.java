/*
 * Wraps the property-notice, business-news and common-phone endpoints in two styles. One style
 * returns RxJava Observables built from the Retrofit PropertyService and composed with
 * DefaultTransformer; the other fires HttpUtils requests whose results go to a caller-supplied
 * Callback. Callers obtain one shared instance through getPropertyInfoDao. List requests page with
 * a location offset and a fixed page size of "20". A static helper extracts the "content" field
 * from a notice-detail response.
 */
package com.jaltetec.zhijiake.model.dao;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.jaltetec.zhijiake.activity.base.DefaultTransformer;
import com.jaltetec.zhijiake.activity.property_store.model.PropertyService;
import com.jaltetec.zhijiake.config.Api;
import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.entity.ConvenientEntity;
import com.jaltetec.zhijiake.entity.ConvenientTypeEntity;
import com.jaltetec.zhijiake.entity.NoticeEntity;
import com.jaltetec.zhijiake.entity.NoticedetailEntiyt;
import com.support.http.HttpUtils;
import com.support.http.callback.Callback;
import com.support.http.callback.entity.HttpResultEntity;
import com.support.http.utils.ApiParams;
import com.support.newhttp.RetrofitUtil;

import java.util.ArrayList;

import rx.Observable;

/**
 * Dao类
 */
public class PropertyInfoDao {

    /**
     * Holds the single shared instance. It is null until the first call to getPropertyInfoDao.
     */
    private static PropertyInfoDao propertyInfoDao;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static PropertyInfoDao getPropertyInfoDao() {
        if (null == propertyInfoDao) {
            propertyInfoDao = new PropertyInfoDao();
        }
        return propertyInfoDao;
    }

    public Observable<BaseEntity<ArrayList<ConvenientTypeEntity>>> getCommonTelTypeList(ApiParams apiParams) {
        // Passes the endpoint constant as the request URL together with the caller's params. The
        // call is composed with DefaultTransformer before the Observable is returned.
        return RetrofitUtil.getZiizaaApi(PropertyService.class).getCommonTelTypeList(Api.NEWSET_PHONETYPELIST, apiParams)
                .compose(new DefaultTransformer<>());
    }

    public Observable<BaseEntity<ArrayList<ConvenientEntity>>> getCommonTelList(ApiParams apiParams) {
        return RetrofitUtil.getZiizaaApi(PropertyService.class).getCommonTelList(Api.NEWSET_PHONEPLIST, apiParams)
                .compose(new DefaultTransformer<>());
    }

    public Observable<BaseEntity<ArrayList<NoticeEntity>>> getPropertyInfoList(ApiParams apiParams) {
        return RetrofitUtil.getZiizaaApi(PropertyService.class).getPropertyInfoList(Api.GET_ORG_NOTICE, apiParams)
                .compose(new DefaultTransformer<>());
    }

    public Observable<BaseEntity<NoticedetailEntiyt>> getPropertyInfo(ApiParams apiParams, final String noticeId) {
        // The notice id is concatenated onto GET_ORG_NOTICE_INFO to form the request path, so an
        // id of "42" is appended directly after the constant.
        return RetrofitUtil.getZiizaaApi(PropertyService.class).getPropertyInfo(Api.GET_ORG_NOTICE_INFO + noticeId, apiParams)
                .compose(new DefaultTransformer<>());
    }


    /**
     * 常用电话
     */
    public void getCommonTelList(final Context mContext, String communityId, int location, Callback callback) {
        // Requests up to 20 phone entries starting from location, using the same endpoint as the
        // Observable-based getCommonTelList above.
        ApiParams params = new ApiParams()
                .append("community_id", communityId)
                .append("location", location + "")
                .append("limit", "20");
        HttpUtils.get(mContext, Api.NEWSET_PHONEPLIST, params, callback);
    }

    /**
     * 业务动态列表
     */
    public void getServiceInfoList(final Context mContext, String accessToken, String rowId, int location, Callback callback) {
        ApiParams params = new ApiParams()
                .append("access_token", accessToken)
                .append("row_id", rowId)
                .append("location", location + "")
                .append("count", "20");
        // Business-news and property-notice lists send identical parameters and differ only in the
        // endpoint.
        HttpUtils.get(mContext, Api.NEWGET_SERVICE_INFO_LIST, params, callback);
    }

    /**
     * 物业公告列表
     */
    public void getPropertyInfoList(final Context mContext, String accessToken, String rowId, int location, Callback callback) {
        ApiParams params = new ApiParams()
                .append("access_token", accessToken)
                .append("row_id", rowId)
                .append("location", location + "")
                .append("count", "20");
        HttpUtils.get(mContext, Api.NEWGET_PROPERTY_INFO_LIST, params, callback);
    }

    /**
     * 物业公告详情
     */
    public void getPropertyInfoDetail(final Context mContext, String accessToken, String nid, Callback callback) {
        ApiParams params = new ApiParams()
                .append("access_token", accessToken)
                .append("nid", nid);

        HttpUtils.get(mContext, Api.NEWGET_PROPERTY_INFO_DETAIL, params, callback);
    }

    /**
     * 业务详情
     */
    public void getPropertyServiceDetail(final Context mContext, String accessToken, String nid, Callback callback) {
        ApiParams params = new ApiParams()
                .append("access_token", accessToken)
                .append("nid", nid);

        HttpUtils.get(mContext, Api.NEWGET_SERVICE_INFO_DETAIL, params, callback);
    }


    /**
     * 设置为常用电话
     */
    public void setTelCommon(final Context mContext, String accessToken, String rowId, String bm_id, Callback callback) {

        ApiParams params = new ApiParams()
                .append("access_token", accessToken)
                .append("row_id", rowId)
                .append("bm_id", bm_id);

        // Sent as POST because it changes which number is marked as a common phone, unlike the
        // read requests in this class.
        HttpUtils.post(mContext, Api.NEWSET_TEL_COMMON_URL, params, callback);
    }

    /**
     * 公告详情
     */
    public static String getNoticeDetailByJson(HttpResultEntity data) {
        // Parses the response body's data string as JSON and returns its "content" field, or ""
        // when the result entity is null.
        return data != null ? JSON.parseObject(data.data).getString("content") : "";
    }
}
