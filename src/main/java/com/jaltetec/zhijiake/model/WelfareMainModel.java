/*
 * Loads the welfare type list by building a WelfareMainDao around the callback for each call and
 * passing the paging location on unchanged.
 */
package com.jaltetec.zhijiake.model;

import android.content.Context;

import com.jaltetec.zhijiake.model.dao.WelfareMainDao;
import com.support.http.callback.ResponseResultCallBack;

public class WelfareMainModel implements IWelfareMainModel{

    @Override
    public void getWelfareTypeList(Context context, String access_token, int location, ResponseResultCallBack callback) {
        new WelfareMainDao(callback).getWelfareTypeList(context, access_token, location);
    }
}
