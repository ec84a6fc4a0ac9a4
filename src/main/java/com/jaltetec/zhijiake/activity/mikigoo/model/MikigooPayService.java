/*
 * Retrofit interface with one form-encoded POST: each call supplies the full target URL, the
 * ApiParams map becomes the form fields, and the reply arrives as an RxJava Observable of
 * BaseEntity<String>.
 */
package com.jaltetec.zhijiake.activity.mikigoo.model;

import com.jaltetec.zhijiake.entity.BaseEntity;
import com.support.http.utils.ApiParams;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

public interface MikigooPayService {

    @FormUrlEncoded
    @POST()
    Observable<BaseEntity<String>> getWxpayData(@Url String url, @FieldMap ApiParams params);
}
