/*
 * Contract for the venue-booking flow, from place detail to time ranges, day selection and order
 * commit.
 */
package com.jaltetec.zhijiake.model;

import android.content.Context;

import com.support.http.callback.Callback;
import com.support.http.callback.ResponseResultCallBack;

public interface ISiteBookDetailModel {

    /**
     * This call reports through a ResponseResultCallBack, while the other three use a Callback.
     */
    public void getPlaceDetail(Context context, String userId, String placeId, String date, ResponseResultCallBack callback);

    public void getSiteByTimeRange(Context context, String userId, String gymId, String tagId, String time, String yearMonth, Callback callback);

    public void getSiteBookSelectDetail(Context context, String userId, String gymId, String tagId, String time, String yearMonth, String selectedDay, Callback callback);

    /**
     * yearMonth and the time fields are plain strings, so their format is left to the caller.
     */
    public void commitSiteBookOrder(Context context, String userId, String mobile, String venueId, String yearMonth, String achievement, String coach, Callback callback);
}
