/*
 * Declares the Retrofit contract for property-store calls, with every endpoint address passed in
 * by the caller through @Url rather than fixed here. Lookups are GETs whose ApiParams entries
 * become query parameters, and submissions are @FormUrlEncoded POSTs whose entries become form
 * fields. Each method returns an rx Observable of BaseEntity wrapping the typed payload, and the
 * request runs only when that Observable is subscribed.
 */
package com.jaltetec.zhijiake.activity.property_store.model;

import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.entity.ConvenientEntity;
import com.jaltetec.zhijiake.entity.ConvenientTypeEntity;
import com.jaltetec.zhijiake.entity.NoticeEntity;
import com.jaltetec.zhijiake.entity.NoticedetailEntiyt;
import com.jaltetec.zhijiake.entity.PropertyOrderEntity;
import com.jaltetec.zhijiake.entity.ReceiverEntity;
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

public interface PropertyService {

    @GET
    Observable<BaseEntity<ArrayList<NoticeEntity>>> getPropertyInfoList(@Url String url, @QueryMap ApiParams apiParams);

    @GET
    Observable<BaseEntity<NoticedetailEntiyt>> getPropertyInfo(@Url String url, @QueryMap ApiParams apiParams);

    @GET
    Observable<BaseEntity<ReceiverEntity>> getReiceverInfoByNet(@Url String url, @QueryMap ApiParams apiParams);

    @FormUrlEncoded
    @POST
    Observable<BaseEntity<SiteBookSelectSubmitEntity>> sendOrderData(@Url String url, @FieldMap ApiParams apiParams);

    @GET
    Observable<BaseEntity<ArrayList<PropertyOrderEntity>>> getOrderList(@Url String url, @QueryMap ApiParams apiParams);

    @FormUrlEncoded
    @POST
    Observable<BaseEntity<SiteBookSelectSubmitEntity>> payagain(@Url String url, @FieldMap ApiParams params);

    @GET
    Observable<BaseEntity<PropertyOrderEntity>> getOrderDetail(@Url String url, @QueryMap ApiParams apiParams);

    @FormUrlEncoded
    @POST
    Observable<BaseEntity<String>> orderCancle(@Url String url, @FieldMap ApiParams params);

    @FormUrlEncoded
    @POST
    Observable<BaseEntity<String>> orderConfirm(@Url String url, @FieldMap ApiParams params);

    /**
     * The two common-telephone lookups share this interface but are not called from PropertyModel,
     * so any caller must supply the URL itself.
     */
    @GET
    Observable<BaseEntity<ArrayList<ConvenientTypeEntity>>> getCommonTelTypeList(@Url String url,@QueryMap ApiParams params);

    @GET
    Observable<BaseEntity<ArrayList<ConvenientEntity>>> getCommonTelList(@Url String url,@QueryMap ApiParams params);
}
