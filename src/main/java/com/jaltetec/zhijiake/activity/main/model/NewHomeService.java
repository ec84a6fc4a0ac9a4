/*
 * Declares the Retrofit HTTP calls for login, registration, codes, uploads and home-page data.
 * Each call returns an RxJava Observable wrapping the response in BaseEntity. Most calls take the
 * full path as an @Url argument, so the caller picks the endpoint. No request is sent until the
 * Observable is subscribed.
 */
package com.jaltetec.zhijiake.activity.main.model;

import com.jaltetec.zhijiake.activity.main.model.entity.PropertyMainPushEntity;
import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.entity.FileEntity;
import com.jaltetec.zhijiake.entity.LoginEntity;
import com.jaltetec.zhijiake.entity.PropertyHomePageEntity;
import com.jaltetec.zhijiake.entity.PropertyHomeViewsEntity;
import com.support.http.utils.ApiParams;

import java.util.ArrayList;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface NewHomeService {

    /**
     * The leading slash makes Retrofit resolve this path against the host root, dropping any path
     * segments in the base URL; /upload below behaves the same way.
     */
    @FormUrlEncoded
    @POST("/user/signin")
    Observable<BaseEntity<LoginEntity>> login(@FieldMap ApiParams params);

    @FormUrlEncoded
    @POST
    Observable<BaseEntity<LoginEntity>> register(@Url String url, @FieldMap ApiParams params);

    /**
     * This is a form-encoded POST, so every ApiParams entry becomes a body field; the multipart
     * uploads below send a single file part instead.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseEntity<ArrayList<String>>> getLoginOrRegisterCode(@Url String url, @FieldMap ApiParams params);

    @FormUrlEncoded
    @POST
    Observable<BaseEntity<ArrayList<String>>> getPassword(@Url String url, @FieldMap ApiParams params);

    @Multipart
    @POST("/upload")
    Observable<BaseEntity<FileEntity>> uploadFile(@Part MultipartBody.Part file);

    @Multipart
    @POST
    Observable<BaseEntity<ArrayList<String>>> uploadPat(@Url String url, @Part MultipartBody.Part file);

    @GET
    Observable<BaseEntity<PropertyHomePageEntity>> getNewHomeData(@Url String path, @QueryMap ApiParams params);

    @GET
    Observable<BaseEntity<ArrayList<PropertyMainPushEntity>>> getNewsListData(@Url String path, @QueryMap ApiParams params);

    @GET
    Observable<BaseEntity<String>> getFlat(@Url String path, @QueryMap ApiParams params);

    @GET
    Observable<BaseEntity<PropertyHomeViewsEntity>> getViews(@Url String path, @QueryMap ApiParams params);

}
