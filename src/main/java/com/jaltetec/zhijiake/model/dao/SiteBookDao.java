/*
 * Sends the venue-booking requests: listing venues, listing and cancelling the user's bookings,
 * checking a time range, and previewing and submitting an order. It holds no callback; each method
 * takes its own callback and passes it straight to HttpUtils. getSiteBookDao hands out one shared
 * instance. The preview and submit calls send the same six parameters, the first by GET and the
 * second by POST, so a caller can show the detail for a chosen slot and then commit that same
 * choice.
 */
package com.jaltetec.zhijiake.model.dao;

import android.content.Context;

import com.jaltetec.zhijiake.config.Api;
import com.support.http.HttpUtils;
import com.support.http.callback.Callback;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.utils.ApiParams;

public class SiteBookDao {

    /**
     * Created on the first getSiteBookDao call and kept for the life of the process. The class has
     * no other fields, so sharing it carries no per-caller state.
     */
    private static SiteBookDao siteBookDao;

    /**
     * The first call creates the instance; every later call returns that same object.
     */
    public static SiteBookDao getSiteBookDao() {
        if (siteBookDao == null) {
            siteBookDao = new SiteBookDao();
        }
        return siteBookDao;
    }

    /**
     * 预约场地列表
     *
     * @param context
     * @param access_token
     * @param row_id
     * @param key
     * @param location
     * @param back
     */
    public void SiteBookMainList(Context context, String access_token, String row_id, String key,
                                 int location, ResponseResultCallBack back) {
        // location becomes text by concatenation, for example 0 becomes "0", and count is fixed at
        // "20".
        ApiParams params = new ApiParams();
        params.append("access_token", access_token);
        params.append("row_id", row_id);
        params.append("key", key);
        params.append("location", location + "");
        params.append("count", "20");
        HttpUtils.get(context, Api.SITEBOOKMAIN, params, back);
    }

    /**
     * 我的预约
     *
     * @param context
     * @param access_token
     * @param location
     * @param back
     */
    public void SiteBookMyOrder(Context context, String access_token, int location,
                                ResponseResultCallBack back) {
        // No row_id or key is sent; only the token and paging fields go out.
        ApiParams params = new ApiParams();
        params.append("access_token", access_token);
        params.append("location", location + "");
        params.append("count", "20");
        HttpUtils.get(context, Api.SITE_MYORDER, params, back);
    }

    /**
     * 取消预约
     *
     * @param context
     * @param access_token
     * @param reserve_id
     * @param back
     */
    public void SiteBookCancleOrder(Context context, String access_token, int reserve_id,
                                    ResponseResultCallBack back) {
        // reserve_id arrives as an int and is sent as its decimal text, so 1057 becomes "1057".
        // The cancellation goes by GET.
        ApiParams params = new ApiParams();
        params.append("access_token", access_token);
        params.append("reserve_id", reserve_id + "");
        HttpUtils.get(context, Api.SITE_CANCLE, params, back);
    }



    /**
     * 获取时间段的场地信息
     * @param context
     * @param access_token
     * @param place_detail_id
     * @param date
     * @param stime
     * @param etime
     * @param callback
     */
    public void getSiteByTimeRange(
            Context context,
            String access_token,
            String place_detail_id,
            String date,
            String stime,
            String etime,
            Callback callback
            ){
        // date, stime and etime are passed through as the caller formatted them; no parsing or
        // ordering check happens here.
        ApiParams apiParams=new ApiParams();
        apiParams.append("access_token",access_token);
        apiParams.append("place_detail_id",place_detail_id);
        apiParams.append("date",date);
        apiParams.append("stime",stime);
        apiParams.append("etime",etime);

        HttpUtils.get(context, Api.GET_SITE_BY_RANGE_TIME,apiParams,callback);
    }

    /**
     * Sends the same fields as getSiteByTimeRange plus num, by GET.
     */
    public void getSiteBookSelectDetail(Context context, String access_token, String place_detail_id, String date, String stime, String etime, String num, Callback callback) {
        ApiParams apiParams = new ApiParams();
        apiParams.append("access_token", access_token);
        apiParams.append("place_detail_id", place_detail_id);
        apiParams.append("date", date);
        apiParams.append("stime", stime);
        apiParams.append("etime", etime);
        apiParams.append("num",num);
        HttpUtils.get(context, Api.GET_SITE_ORDER_DETIAL, apiParams, callback);
    }


    /**
     * Parameters match getSiteBookSelectDetail one for one, but this request goes by POST.
     */
    public void commitSiteBookOrder(Context context,String access_token,String place_detail_id,
                                    String date,String stime,String etime,String num,Callback callback){
        ApiParams apiParams = new ApiParams();
        apiParams.append("access_token", access_token);
        apiParams.append("place_detail_id", place_detail_id);
        apiParams.append("date", date);
        apiParams.append("stime", stime);
        apiParams.append("etime", etime);
        apiParams.append("num",num);

        HttpUtils.post(context, Api.COMMIT_SITE_BOOK_ORDER, apiParams, callback);
    }


}
