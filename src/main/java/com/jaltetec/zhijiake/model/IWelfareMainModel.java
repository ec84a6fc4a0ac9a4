/*
 * Contract for fetching welfare type lists for a location code.
 */
package com.jaltetec.zhijiake.model;

import android.content.Context;

import com.support.http.callback.ResponseResultCallBack;

public interface IWelfareMainModel {

    public void getWelfareTypeList(Context context, String userId, int location, ResponseResultCallBack callback);

}
