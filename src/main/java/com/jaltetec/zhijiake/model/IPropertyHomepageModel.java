/*
 * Contract for home-page data, promotion and customer-service info, and gift submissions, each
 * reported through a Callback.
 */
package com.jaltetec.zhijiake.model;

import android.content.Context;

import com.support.http.callback.Callback;
import com.support.http.utils.ApiParams;

public interface IPropertyHomepageModel {

    public void getHomePageData(Context context, String userId,String cityId,String extra,Callback callback);
    /**
     * A variant of getHomePageData that takes a caller-built ApiParams instead of separate fields.
     */
    public void getPropertyHomePageData(Context context, ApiParams apiParams, Callback callback);
    public void getPromoteInfo(Context context, String userId,String cityId, Callback callback);
    public void getServiceCustomerInfo(Context context, String userId, String v_id, Callback callback);
    /**
     * Sends the name and mobile entered for a gift.
     */
    public void commitGiftInfo(Context context, String userId, String name, String mobile , Callback callback);

}
