/*
 * Retrofit interface for the bind call: a form-encoded POST to the full URL the caller passes,
 * with each ApiParams entry sent as a form field.
 */
package com.ixnonex;

import com.jaltetec.zhijiake.entity.BaseEntity;
import com.support.http.utils.ApiParams;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 推送
 */

public interface PushService {

    @FormUrlEncoded
    @POST
    Observable<BaseEntity<String>> pushBind(@Url String url, @FieldMap ApiParams params);
}
