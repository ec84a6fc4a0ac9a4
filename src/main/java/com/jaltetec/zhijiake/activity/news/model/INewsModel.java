/*
 * Declares the news data requests, channel labels and news by label, both answered through a
 * Callback.
 */
package com.jaltetec.zhijiake.activity.news.model;

import android.content.Context;

import com.support.http.callback.Callback;

public interface INewsModel {

    void getNewsTypeList(Context context, Callback callback);

    void getNewsListByLabel(Context context,String start,String id,String ip,String labelWord,Callback callback);

}
