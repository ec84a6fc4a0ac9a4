/*
 * Retrofit definition of the address endpoints, with all four methods on the /shop/address path
 * and told apart by HTTP verb. GET and DELETE send their arguments as query parameters, while POST
 * and PUT send form-encoded bodies. Every response is a BaseEntity wrapper delivered as an RxJava
 * Observable.
 */
package com.jaltetec.zhijiake.activity.address.model.dao;

import com.jaltetec.zhijiake.entity.BaseEntity;
import com.support.http.utils.ApiParams;

import java.util.ArrayList;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import rx.Observable;

public interface AddressService {

    /**
     * 获取地址列表
     * @return
     */
    @GET("/shop/address")
    Observable<BaseEntity<ArrayList<AddressEntity>>> getAddressList(
            @Query("location") String location,
            @Query("limit")String page);


    /**
     * 添加地址
     * @return
     */
    @FormUrlEncoded
    @POST("/shop/address")
    Observable<BaseEntity<String>> addAddress(
            @Field("uname") String uname,
            @Field("isdef")String isdef,
            @Field("mobile")String mobile,
            @Field("address")String address
    );

    /**
     * 修改地址
     *
     * @param apiParams
     * @return
     */
    @FormUrlEncoded
    @PUT("/shop/address")
    Observable<BaseEntity<String>> modifyAddress(@FieldMap ApiParams apiParams);


    /**
     * 删除地址
     *
     * @return
     */
    @DELETE("/shop/address")
    Observable<BaseEntity<String>> deleteAddress(
            @Query("token") String token,
            @Query("addrid") String addrid
    );


}
