/*
 * Delegates site-booking requests to DAO objects and adds static helpers for the booking screen.
 * Each call builds a fresh SiteBookDetailDao or SiteBookDao, so the callback belongs to that one
 * request only. The helpers pull a time-range entity out of a response and turn an hour duration
 * into milliseconds. They also cut a day into bookable slot times and trim a slot list to the
 * entries after a chosen start; getRangeFlag's result is the step that getTimesRange expects.
 */
package com.jaltetec.zhijiake.model;

import android.content.Context;
import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.jaltetec.zhijiake.entity.SiteBookTimeRangeEntity;
import com.jaltetec.zhijiake.model.dao.SiteBookDao;
import com.jaltetec.zhijiake.model.dao.SiteBookDetailDao;
import com.support.http.callback.Callback;
import com.support.http.callback.ResponseResultCallBack;
import com.utils.tools.DateTimeUtil;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 场地预约
 */

public class SiteBookDetailModel implements ISiteBookDetailModel {
    @Override
    public void getPlaceDetail(Context context, String access_token, String row_id, String placeId, ResponseResultCallBack callBack) {
        // The callback goes into the DAO constructor here, while the SiteBookDao calls below take
        // it as a method argument instead.
        new SiteBookDetailDao(callBack).getPlaceDetail(context, access_token, row_id, placeId);
    }

    @Override
    public void getSiteByTimeRange(Context context, String access_token, String row_id, String place_id, String date, String times, Callback callback) {
        new SiteBookDao().getSiteByTimeRange(context, access_token, row_id, place_id, date, times, callback);
    }

    @Override
    public void commitSiteBookOrder(Context context, String access_token, String row_id, String placeId, String date
            , String times, String id, Callback callback) {
        new SiteBookDao().commitSiteBookOrder(context, access_token, row_id, placeId, date, times, id, callback);
    }

    @Override
    public void getSiteBookSelectDetail(Context context, String token, String row_id, String place_id, String date, String times, String ids, Callback callback) {
        new SiteBookDao().getSiteBookSelectDetail(context, token, row_id, place_id, date, times, ids, callback);
    }

    public static SiteBookTimeRangeEntity getJsonForRange(String result, String key) {
        SiteBookTimeRangeEntity rangeEntity = null;

        try {
            JSONObject object = JSON.parseObject(result);

            String value = object.getString(key);
            // The value becomes an entity only when it is non-empty and wrapped in braces, so an
            // array, a plain string or a missing key leaves the result null; a JSONException while
            // parsing also yields null.
            if (!StringUtils.isEmpty(value) && value.startsWith("{") && value.endsWith("}")) {
                rangeEntity = JSON.parseObject(value, SiteBookTimeRangeEntity.class);
            }
        } catch (JSONException e) {
        }

        return rangeEntity;
    }

    public static long getRangeFlag(String timeFrameDuration) {
        if (StringUtils.isEmpty(timeFrameDuration)) timeFrameDuration = "0";

        float rangeHour = 0;

        try {
            rangeHour = Float.parseFloat(StringUtils.isEmpty(timeFrameDuration) ? "0" : timeFrameDuration);
        } catch (NumberFormatException e) {
        }

        // Example: "1.5" hours gives 1.5 × 3,600,000 = 5,400,000 ms; an empty or unparsable string
        // leaves rangeHour at 0 and so gives 0.
        long rangeLong = (long) (rangeHour * (3600 * 1000));

        return rangeLong;
    }

    public static List<String> getTimesRange(String timeFrameBegin, String timeFrameEnd, long rangeFlag, String date) {
        List<String> listTime = new ArrayList<String>();

        long start = DateTimeUtil.str2LongForMinute(date + " " + timeFrameBegin);
        long finish = DateTimeUtil.str2LongForMinute(date + " " + timeFrameEnd);

        long toDay = System.currentTimeMillis();
        // When compareDate(date) returns 0, the current clock is the cut-off and a finish already
        // past returns an empty list; for any other result toDay becomes 0, so no slot is filtered
        // out.
        if (DateTimeUtil.compareDate(date) == 0) {
            if (toDay > finish) {
                return listTime;
            }
        } else {
            toDay = 0;
        }

        // rangeFlag must be above zero here because it divides the span; with 08:00 to 10:00 and a
        // one-hour step, count is 2.
        int count = (int) ((finish - start) / rangeFlag);

        // The first slot is added unless the clock cut-off applies and has already passed it; at
        // 08:30 with 08:00 to 10:00 in hourly steps the list is 09:00 and 10:00, otherwise it is
        // 08:00, 09:00 and 10:00.
        if (!(DateTimeUtil.compareDate(date) == 0) || toDay < start) {
            listTime.add(DateTimeUtil.changeToStr(start));
        }

        for (int i = 0; i < count; i++) {
            start += rangeFlag;
            if (start > toDay) {
                listTime.add(DateTimeUtil.changeToStr(start));
            }
        }

        return listTime;
    }

    @NonNull
    public static List<String> subListForMax(List<String> timeContent, String startTime) {
        List<String> nowContent;
        // Example: in [09:00, 10:00, 11:00] a start of 09:00 yields [10:00, 11:00], the last entry
        // yields an empty list, and a start not in the list yields a new empty list.
        int index = timeContent.indexOf(startTime);
        if (index != -1) {
            // A one-entry list that contains the start is returned as is, rather than as its empty
            // tail.
            if (ListUtils.getSize(timeContent) == 1) {
                nowContent = timeContent;
            } else {
                // subList returns a view backed by timeContent, so later changes to either list
                // show in the other.
                nowContent = timeContent.subList(index + 1, ListUtils.getSize(timeContent));
            }
        } else {
            nowContent = new ArrayList<>();
        }
        return nowContent;
    }
}
