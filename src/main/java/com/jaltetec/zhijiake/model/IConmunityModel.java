/*
 * Contract for loading community data, with the result delivered through the given Callback.
 */
package com.jaltetec.zhijiake.model;

import android.content.Context;

import com.support.http.callback.Callback;

public interface IConmunityModel {
    public void getCommunityInfo(Context context,String userId,String tag,Callback callback);
}
