/*
 * Declares the Retrofit endpoints for the shop order flow; each returns an RxJava Observable of
 * BaseEntity that sends its HTTP request only once it is subscribed. Order list, detail and status
 * log are GET requests with query parameters. Submit, cancel, pay, confirm and refund are
 * form-encoded POSTs. LocalBusinessOrderModel calls these endpoints and wraps each one.
 */
package com.jaltetec.zhijiake.activity.local_business.model.service;

import com.jaltetec.zhijiake.activity.local_business.model.dao.LocalBusinessOrderDetailEntity;
import com.jaltetec.zhijiake.activity.local_business.model.dao.LocalBusinessOrderListEntity;
import com.jaltetec.zhijiake.activity.local_business.model.dao.LocalBusinessOrderStatusEntity;
import com.jaltetec.zhijiake.entity.BaseEntity;
import com.support.http.utils.ApiParams;

import java.util.ArrayList;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface LocalBusinessOrderService {


    /**
     * 获取订单列表
     * @param state 状态
     * @param location 页码
     * @param limit 页数
     */
    @GET("/shop/myorder")
    Observable<BaseEntity<LocalBusinessOrderListEntity>> getOrderList(@Query("state") String state, @Query("location") String location, @Query("limit") String limit);

    /**
     * 订单详情
     */
    @GET("/shop/order/detail")
    Observable<BaseEntity<LocalBusinessOrderDetailEntity>> getOrderDetail(@Query("ordersn") String orderSn);


    /**
     * 状态列表集合
     */
    @GET("/shop/order/statelog")
    Observable<BaseEntity<ArrayList<LocalBusinessOrderStatusEntity>>> getOrderStatusList(@Query("ordersn") String orderSn);

    /**
     * 提交订单
     */
    @FormUrlEncoded
    @POST("/shop/order")
    Observable<BaseEntity<String>> comitOrder(@FieldMap ApiParams params);

    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("/shop/myorder/cancel")
    Observable<BaseEntity<String>> cancelOrde(@Field("ordersn") String orderSn);

    /**
     * 支付
     */
    @FormUrlEncoded
    @POST("/shop/myorder/pay")
    Observable<BaseEntity<String>> pay(@Field("payway") String payWay, @Field("ordersn") String orderSn);

    /**
     * 确认收货
     */
    @FormUrlEncoded
    @POST("/shop/myorder/confirm")
    Observable<BaseEntity<String>> comfirmReceiver(@Field("ordersn") String orderSn);


    /**
     * 退货
     */
    @FormUrlEncoded
    @POST("/shop/myorder/refund")
    Observable<BaseEntity<String>> refundGoods(@Field("ordersn") String orderSn);


}
