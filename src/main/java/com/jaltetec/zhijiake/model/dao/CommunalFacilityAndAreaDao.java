/*
 * Loads paged lists for public facilities, public area cleaning and public area inspection, and
 * records a like or evaluation, each as a GET request through HttpUtils. Every method takes its
 * own callback, so one instance can serve different listeners. The three list calls send location
 * as the paging offset and a fixed count of 20.
 */
package com.jaltetec.zhijiake.model.dao;

import android.content.Context;

import com.jaltetec.zhijiake.config.Api;
import com.support.http.HttpUtils;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.utils.ApiParams;

public class CommunalFacilityAndAreaDao {

    /**
     * 公共设施数据主页
     */
    public void getCommunalFacilityMainList(Context context, String access_token, String row_id,
                                            String dev_id, String corp_id,
                                            String area_id, String dev_row_id,
                                            int location, ResponseResultCallBack callback) {
        ApiParams params = new ApiParams();
        // The device, area and company ids are passed through as given; location and count are
        // turned into strings.
        params.append("access_token", access_token)
                .append("row_id", row_id)
                .append("location", location + "")
                .append("dev_id", dev_id)
                .append("count", 20 + "")
                .append("dev_row_id", dev_row_id)
                .append("area_id", area_id)
                .append("corp_id", corp_id);
        HttpUtils.get(context, Api.COMMUNALFACILITY, params, callback);
    }

    /**
     * 公共区域保洁主页
     */
    public void getCommunalAreaCleanMainList(Context context, String access_token, String row_id,
                                             String type, String area_id,
                                             String zone_row_id, String community_id,
                                             int location, ResponseResultCallBack callback) {
        ApiParams params = new ApiParams();
        // Cleaning lists are narrowed by type, area, zone row and community ids.
        params.append("access_token", access_token)
                .append("row_id", row_id)
                .append("type", type)
                .append("area_id", area_id)
                .append("location", location + "")
                .append("zone_row_id", zone_row_id)
                .append("community_id", community_id)
                .append("count", 20 + "");
        HttpUtils.get(context, Api.COMMUNALAREACLEAN, params, callback);
    }


    /**
     * 公共区域巡检
     */
    public void getCommunalAreaInspectMainList(Context context,String access_token,String row_id,
    										   int location,ResponseResultCallBack callback) {
        // Inspection lists need only the token, the row id and the paging offset.
        ApiParams params=new ApiParams();
        params.append("access_token", access_token)
                .append("row_id", row_id)
                .append("location", location+"")
                .append("count",20+"");
        HttpUtils.get(context, Api.COMMUNALAREAINSPECT, params, callback);
    }

    /**
     * 公共设备喜欢选择
     */
    public void postLikeed(Context context,String access_token,String row_id,
    					   String type,String evaluate,String nid,ResponseResultCallBack callBack) {
        ApiParams params=new ApiParams();
        // Sends type, evaluate and the target nid, with no paging parameters.
        params.append("access_token", access_token)
                .append("row_id", row_id)
                .append("type", type)
                .append("evaluate",evaluate)
                .append("nid",nid);
        HttpUtils.get(context, Api.COMMUNALISLIKE, params, callBack);
    }
}
