/*
 * Declares the Retrofit HTTP calls for promotion goods and orders. Each call takes its full
 * address through @Url, so the caller picks the endpoint each time. GET calls send ApiParams as
 * query parameters and POST calls send them as form fields. Each returns an RxJava Observable of a
 * BaseEntity wrapper, so no request is sent until something subscribes.
 */
package com.jaltetec.zhijiake.activity.promotion.model;

import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.entity.PromotionEntity;
import com.jaltetec.zhijiake.entity.PromotionOrderEntity;
import com.support.http.utils.ApiParams;

import java.util.ArrayList;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Desc：广告服务
 */
public interface PromotionService {

    @GET
    Observable<BaseEntity<ArrayList<PromotionEntity>>> getPromotionGoodsList(@Url String url, @QueryMap ApiParams apiParams);

    @GET
    Observable<BaseEntity<PromotionEntity>> getPromotionGoodsDetail(@Url String url, @QueryMap ApiParams apiParams);

    @FormUrlEncoded
    @POST
    Observable<BaseEntity<String>> commitPromotionOrder(@Url String url, @FieldMap ApiParams apiParams);

    @FormUrlEncoded
    @POST
    Observable<BaseEntity<String>> commitAgain(@Url String url, @FieldMap ApiParams apiParams);

    /**
     * Returns the order list wrapped the same way as the goods list, with the list inside
     * BaseEntity.
     */
    @GET
    Observable<BaseEntity<ArrayList<PromotionOrderEntity>>> getPromotionOrderList(@Url String url, @QueryMap ApiParams apiParams);
}
