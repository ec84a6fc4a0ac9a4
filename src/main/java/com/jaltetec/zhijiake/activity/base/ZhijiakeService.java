/*
 * Retrofit interface for personal info, owner info, avatar, property fee, push settings and
 * property homepage requests, each returning a BaseEntity Observable. Most methods take the full
 * path through @Url, so the caller chooses the endpoint, while getNewHomeData and commitOrderData
 * have fixed paths. The GET and PUT methods send ApiParams as query parameters, and the
 * form-encoded POST methods send them as form fields.
 */
package com.jaltetec.zhijiake.activity.base;

import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.entity.PersonCenterEntity;
import com.jaltetec.zhijiake.entity.PropertyHomePageEntity;
import com.jaltetec.zhijiake.entity.PushConfigEntity;
import com.jaltetec.zhijiake.entity.SiteBookSelectSubmitEntity;
import com.support.http.utils.ApiParams;

import java.util.ArrayList;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface ZhijiakeService {

    /**
     * 获得个人信息
     * @param apiParams
     * @return
     */
    @GET()
    Observable<BaseEntity<PersonCenterEntity>> getPersonInfo(@Url String url,@QueryMap ApiParams apiParams);


    /**
     * 修改或者添加户主信息
     * @param apiParams
     * @return
     */
    @PUT()
    Observable<BaseEntity<ArrayList<String>>> updateOwnerInfo(@Url String url,@QueryMap ApiParams apiParams);


    /**
     * 修改头像
     * @return
     */
    @FormUrlEncoded
    @POST()
    Observable<BaseEntity<ArrayList<String>>> updatePortait(@Url String url,@FieldMap ApiParams apiParams);


    /**
     * The data field is typed as a String, so any structure inside it must be parsed by the
     * caller.
     */
    @GET
    Observable<BaseEntity<String>> PropertyfeeNewpaidlist(@Url String url,@QueryMap ApiParams apiParams);

    /**
     * 获取推送配置
     * @return rx
     */
    @GET
    Observable<BaseEntity<PushConfigEntity>> getPushConfig(@Url String url, @QueryMap ApiParams params);

    /**
     * 推送配置
     * @param params
     * @return rx
     */
    @FormUrlEncoded
    @POST()
    Observable<BaseEntity<ArrayList<String>>> postPushConfig(@Url String url, @FieldMap ApiParams params);

    //新获取物业首页
    @GET("/pe/main")
    Observable<BaseEntity<PropertyHomePageEntity>> getNewHomeData(@QueryMap ApiParams params);


    //获取表盘H5 提交支付信息
    @FormUrlEncoded
    @POST("/pe/property/submit_fee")
    Observable<BaseEntity<SiteBookSelectSubmitEntity>> commitOrderData(@FieldMap ApiParams params);

}
