/*
 * Retrofit interface for sign-in: login posts ApiParams form-encoded to /user/signin and emits the
 * parsed LoginEntity through an RxJava Observable.
 */
package com.jaltetec.zhijiake.activity.login;

import com.jaltetec.zhijiake.entity.LoginEntity;
import com.support.http.utils.ApiParams;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface LoginService {
    /**登录接口*/
    @FormUrlEncoded
    @POST("/user/signin")
    Observable<LoginEntity> login(@FieldMap ApiParams apiParams);
}
