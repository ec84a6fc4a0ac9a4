/*
 * Contract for fetching one page of push data, filtered by tag, through a Callback.
 */
package com.jaltetec.zhijiake.model;

import android.content.Context;

import com.support.http.callback.Callback;

public interface IPushModel {

    public void getPushData(Context context, String userId, String tag, int index, Callback callback);

}
