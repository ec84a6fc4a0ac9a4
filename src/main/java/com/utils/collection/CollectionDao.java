/*
 * Records page visit intervals and uploads them with device details for analytics. onResume stores
 * a start time and remembers the page id, and a matching onPause appends an AnalyticsBean to a
 * list persisted under "analytics_info". sendCollectionToService wraps that list with location,
 * login and version details into a JSON array string and sends it as a GET parameter. A non-null
 * response clears the stored list. The static resumedPageId and preference keys are the shared
 * state, so resume must come before pause for the same page id.
 */
package com.utils.collection;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.jaltetec.zhijiake.common.App;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.config.Api;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.HttpUtils;
import com.support.http.callback.HttpResultCallBack;
import com.support.http.callback.entity.HttpResultEntity;
import com.support.http.utils.ApiParams;
import com.tencent.android.tpush.XGPushConfig;
import com.utils.tools.ApkUtils;
import com.utils.tools.ListUtils;
import com.utils.tools.NetUtil;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

import okhttp3.Call;

public class CollectionDao {

    /**
     * Page id of the last onResume call, -1 before any.
     */
    private static int resumedPageId = -1;

    public static void onResume() {
        // Replaces anything stored under this key that is not an ArrayList, null included, so the
        // casts in onPause and getCollectionParams hold.
        if (!(SharedpreferencesUtil.getObject("analytics_info") instanceof ArrayList)) {
            SharedpreferencesUtil.putObject("analytics_info", new ArrayList<AnalyticsBean>());
        }
    }

    public static void onPause(int page_id) {
        // "0" is the row id used when the page has no row.
        onPause("0", page_id);
    }

    public static void onResume(String row_id, int page_id){
        // Whole seconds since the epoch as a decimal string, for example 1700000000123 ms becomes
        // "1700000000".
        SharedpreferencesUtil.putString("pageStartTime", System.currentTimeMillis()/1000 + "");
        resumedPageId = page_id;
    }

    public static void onResume(int page_id){
        onResume("0", page_id);
    }

    public static void onPause(String row_id, int page_id) {
        long endTime = System.currentTimeMillis()/1000;
        // Only the page last resumed is logged. Resume 8 then pause 10 stores nothing and just
        // clears the start time.
        if (resumedPageId == page_id) {
            ArrayList<AnalyticsBean> mList = (ArrayList<AnalyticsBean>) SharedpreferencesUtil.getObject("analytics_info");
            if (mList == null) {
                mList = new ArrayList<AnalyticsBean>();
            }
            String startTime = SharedpreferencesUtil.getString("pageStartTime");
            AnalyticsBean bean = new AnalyticsBean();
            bean.setEnd_time(endTime + "");
            bean.setVisit_time(startTime);
            bean.setPage_id(page_id + "");
            bean.setRow_id(row_id);
            mList.add(bean);
            SharedpreferencesUtil.putObject("analytics_info", mList);
        }
        // Cleared whether or not a visit was logged, so the next visit needs a fresh onResume.
        SharedpreferencesUtil.putString("pageStartTime", "");
    }

    /**
     * 获取数据收集到的数据，类型为String
     */
    private static String getCollectionParams(Context context) {
        CollectionBean bean = new CollectionBean();
        ArrayList<AnalyticsBean> mList = (ArrayList<AnalyticsBean>) SharedpreferencesUtil.getObject("analytics_info");
        // 设备信息
        String location_ip = NetUtil.getHostIp(context);//获取ip
        String location_latitude = SharedpreferencesUtil.getString("latitude");// 纬度
        String location_longitude = SharedpreferencesUtil.getString("longitude");// 经度
        String log_in_time = SharedpreferencesUtil.getString("enterTime");// 登录时间
        String log_out_time = SharedpreferencesUtil.getString("exitTime");//退出时间
        String os_model = Build.MODEL;//手机型号
        String os_unique =XGPushConfig.getToken(context);//设备token
        // Sent as the constant "1", not read from the device.
        String os_version = "1";//操作系统版本号
        String resolution = Constant.getRevolation(context);
        String session_id = LoginDao.getAccessToken();
        String zj_version =ApkUtils.getVersionName(context);//应用版本号
        bean.setLocation_ip(location_ip);
        bean.setLocation_latitude(location_latitude);
        bean.setLocation_longitude(location_longitude);
        bean.setLog_out_time(log_out_time);
        bean.setLog_in_time(log_in_time);
        bean.setOs_model(os_model);
        bean.setOs_unique(os_unique);
        bean.setOs_version(os_version);
        bean.setResolution(resolution);
        bean.setSession_id(session_id);
        bean.setZj_version(zj_version);
        // Device details go out only with actions, and an empty or missing list gives "[]", which
        // the sender treats as nothing to send.
        if (!ListUtils.isEmpty(mList)) {
            bean.setAction_list(mList);
            try {
                // The single object is wrapped in brackets so the payload is a one-element array.
                return "[" + JSON.toJSONString(bean) + "]";
            } catch (JSONException e) {
                return "[]";
            }
        } else {
            return "[]";
        }
    }

    public static void sendCollectionToService() {
        String jsonStr = getCollectionParams(App.getContext());
        // 没有采集到数据时不上传
        if (StringUtils.isEmpty(jsonStr))
            return;
        // Skips the request when no visits are stored.
        if (TextUtils.equals("[]", jsonStr)) return;
        ApiParams apiParams = new ApiParams();
        apiParams.append("param", jsonStr);
        HttpUtils.get(App.getContext(), Api.SEND_COLLECTION_URL, apiParams, new HttpResultCallBack() {
            @Override
            public void onResponse(HttpResultEntity entity) {
                // Any non-null response counts as success: stored visits are dropped and exitTime
                // reset to "0". On error nothing is cleared, so the same visits go out again with
                // the next upload.
                if (entity != null) {
                    SharedpreferencesUtil.clearObject("analytics_info");
                    SharedpreferencesUtil.putString("exitTime", "0");
                }
            }

            @Override
            public void onError(Call call, Exception e) {

            }
        });
    }
}
