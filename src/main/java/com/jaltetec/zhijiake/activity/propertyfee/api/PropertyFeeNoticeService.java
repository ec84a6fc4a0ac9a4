/*
 * Declares the Retrofit contract for property-fee calls. Most methods take their address through
 * @Url. getPreFeeMain and getPrefeeOrder instead fix a path in the annotation, so those two
 * resolve against the base URL of whichever Retrofit instance created the proxy. GETs send
 * ApiParams as query parameters, and the form-encoded POSTs send them as body fields.
 */
package com.jaltetec.zhijiake.activity.propertyfee.api;

import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.entity.PrefeeDetailEntity;
import com.jaltetec.zhijiake.entity.PropertyFeeByMonthEntity;
import com.jaltetec.zhijiake.entity.PropertyFeeEntity;
import com.jaltetec.zhijiake.entity.PropertyFeeMessageEntity;
import com.jaltetec.zhijiake.entity.PropertyFeePrefeeListEntity;
import com.jaltetec.zhijiake.entity.PropertyFeePreviewEntity;
import com.jaltetec.zhijiake.entity.SiteBookSelectSubmitEntity;
import com.support.http.utils.ApiParams;

import java.util.ArrayList;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface PropertyFeeNoticeService {

    @GET
    Observable<BaseEntity<ArrayList<PropertyFeeMessageEntity>>> getPropertyFeeInfo(@Url String url, @QueryMap ApiParams apiParams);

    /**
     * A path starting with a slash replaces any path part of the base URL and keeps only its
     * scheme and host.
     */
    @GET("/org/pre_charge/applist")
    Observable<BaseEntity<ArrayList<PropertyFeePrefeeListEntity>>> getPreFeeMain(@QueryMap ApiParams apiParams);

    @GET
    Observable<BaseEntity<String>> getProfeeRecord(@Url String url, @QueryMap ApiParams apiParams);

    @GET
    Observable<BaseEntity<PrefeeDetailEntity>> getPrefeeDetail(@Url String url, @QueryMap ApiParams apiParams);

    @FormUrlEncoded
    @POST("/pe/property/submit_precharge")
    Observable<BaseEntity<String>> getPrefeeOrder(@FieldMap ApiParams apiParams);

    @GET
    Observable<BaseEntity<PropertyFeePreviewEntity>> getPropertyFeePreview(@Url String url, @QueryMap ApiParams apiParams);

    @GET
    Observable<BaseEntity<ArrayList<PropertyFeeByMonthEntity>>> getPropertyFee(@Url String url, @QueryMap ApiParams apiParams);

    @GET
    Observable<BaseEntity<ArrayList<PropertyFeeEntity>>> getPropertyfeeDetail(@Url String url, @QueryMap ApiParams apiParams);

    /**
     * Same shape as PropertyService.sendOrderData: a form POST returning a
     * SiteBookSelectSubmitEntity.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseEntity<SiteBookSelectSubmitEntity>> commitOrderData(@Url String url, @FieldMap ApiParams params);
}
