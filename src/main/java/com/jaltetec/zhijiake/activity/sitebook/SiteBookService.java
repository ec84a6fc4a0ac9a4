/*
 * Declares the Retrofit endpoints for listing resources, reading their details and free time
 * slots, submitting bookings, and managing orders and comments. Each method returns an rx
 * Observable of a BaseEntity wrapper; no request is sent until it is subscribed. Paths starting
 * with "/" resolve against the host of the base URL. Ids fill the {resid} or {orderid} segment.
 * ApiParams goes to the query string for GET and PUT, and to a form body where the method is
 * form-encoded.
 */
package com.jaltetec.zhijiake.activity.sitebook;

import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.entity.SiteBookDetailComments;
import com.jaltetec.zhijiake.entity.SiteBookNewDetailsEntity;
import com.jaltetec.zhijiake.entity.SiteBookSelectPlaceDetailEntity;
import com.jaltetec.zhijiake.entity.SiteBookSelectSubmitEntity;
import com.jaltetec.zhijiake.entity.SiteReservationEntity;
import com.jaltetec.zhijiake.entity.SitebookNewOrderEntity;
import com.support.http.utils.ApiParams;

import java.util.ArrayList;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Every method returns its payload wrapped in BaseEntity.
 */
public interface SiteBookService {
    //场地教练列表
    @GET("/resources/list")
    Observable<BaseEntity<ArrayList<SiteReservationEntity>>> SiteBookMainList(@QueryMap ApiParams params);

    //场地教练详情
    @GET("/resources/detail/{resid}")
    Observable<BaseEntity<SiteBookNewDetailsEntity>> getSitebookData(@Path("resid") String id, @QueryMap ApiParams apiParams);

    //获取时间列表
    @GET("/resources/time/{resid}")
    Observable<BaseEntity<ArrayList<SiteBookSelectPlaceDetailEntity>>> getSiteBookSelectData(@Path("resid") String id, @QueryMap ApiParams apiParams);

    //提交数据生成订单
    @FormUrlEncoded
    @POST("/resources/submit/{resid}")
    Observable<BaseEntity<SiteBookSelectSubmitEntity>> commitSubmitData(@Path("resid") String id, @FieldMap ApiParams apiParams);


    /**
     * No fixed path: the caller passes the full or relative URL, and the params are added as query
     * parameters.
     */
    @GET
    Observable<BaseEntity<ArrayList<SiteBookDetailComments>>> getSitebookCommentList(@Url String url, @QueryMap ApiParams apiParams);


    /**
     * The URL comes from the caller; the params are sent as a form-encoded POST body, and the
     * reply payload is a plain String.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseEntity<String>> commitCommentData(@Url String url, @FieldMap ApiParams apiParams);

    //查看订单列表
    @GET("/resources/orderlist")
    Observable<BaseEntity<ArrayList<SitebookNewOrderEntity>>> getNewOrderList(@QueryMap ApiParams apiParams);

    //取消订单
    @PUT("/resources/cancel/{orderid}")
    Observable<BaseEntity<String>> getCancleData(@Path("orderid") String id, @QueryMap ApiParams apiParams);

    //订单再次支付
    @FormUrlEncoded
    @POST("/resources/repay/{orderid}")
    Observable<BaseEntity<SiteBookSelectSubmitEntity>> getPayagainData(@Path("orderid") String id, @FieldMap ApiParams apiParams);

    //退订
    @FormUrlEncoded
    @POST("/resources/refund/{orderid}")
    Observable<BaseEntity<String>> refundOrder(@Path("orderid") String id, @FieldMap ApiParams apiParams);
    //支付回调反馈
    @GET
    Observable<BaseEntity<String>> sendPayResult(@Url String url, @QueryMap ApiParams apiParams);

}
