/*
 * Declares the Retrofit endpoints for the rental-listing model. Each method receives its full URL
 * at call time through @Url rather than a fixed path, and returns an RxJava Observable of
 * BaseEntity. The three reads and the delete send ApiParams as a query string, while take-down,
 * publish and update send it as a form-encoded body.
 */
package com.jaltetec.zhijiake.activity.houselease;

import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.entity.RentHouseListEntiy;
import com.jaltetec.zhijiake.entity.RentNewHouseEntity;
import com.support.http.utils.ApiParams;

import java.util.ArrayList;

import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

 public interface HouseleaseService {
    //post,put   必须在form中

    //出租列表
    @GET
    Observable<BaseEntity<ArrayList<RentNewHouseEntity>>> gerPhouserentlistt(@Url String url,@QueryMap ApiParams params);
    //出租发布列表
    @GET
    Observable<BaseEntity<RentHouseListEntiy>> getPhouserentmypub(@Url String url, @QueryMap ApiParams params);
    //发布详情
    @GET
    Observable<BaseEntity<RentNewHouseEntity>> getPhouserent(@Url String url,@QueryMap ApiParams params);
    //删除
    @DELETE
    Observable<BaseEntity<String>> deletePhouserentdel(@Url String url,@QueryMap ApiParams params);
    //下架
    @FormUrlEncoded
    @PUT
    Observable<BaseEntity<String>> putPhouserentoff(@Url String url,@FieldMap ApiParams params);//下架
    //发布
    @FormUrlEncoded
    @POST
    Observable<BaseEntity<String>> postPhouserent(@Url String url,@FieldMap ApiParams params);
    //更新
    @FormUrlEncoded
    @PUT
    Observable<BaseEntity<String>> putPhouserent(@Url String url,@FieldMap ApiParams params);
}
