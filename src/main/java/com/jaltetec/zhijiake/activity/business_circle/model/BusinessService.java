/*
 * Declares two Retrofit GET calls, one for a business-circle list and one for a business-circle
 * detail. Each takes the full URL when called, sends ApiParams as query parameters and returns an
 * RxJava Observable of the wrapped entity.
 */
package com.jaltetec.zhijiake.activity.business_circle.model;

import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.entity.BusinessEntity;
import com.jaltetec.zhijiake.entity.PropertyBusinessEntity;
import com.support.http.utils.ApiParams;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface BusinessService {

    @GET
    Observable<BaseEntity<PropertyBusinessEntity>> getBusinessCircleList(@Url String url, @QueryMap ApiParams entity);


    @GET
    Observable<BaseEntity<BusinessEntity>> getBusinessCircleDetail(@Url String url, @QueryMap ApiParams entity);

}
