/*
 * Callback-style contract for business-circle list and detail requests. Results come back through
 * the Callback, not through a return value.
 */
package com.jaltetec.zhijiake.model;

import android.content.Context;

import com.support.http.callback.Callback;

public interface IBusinessCircleModel {

    public void getBusinessCircleList(Context context, String userId, String cityId, String areaId, String groupId, String keyWord, Callback callback);

    public void getBusinessCircleDetail(Context context, String userId, String neighbordId, Callback callback);

}
