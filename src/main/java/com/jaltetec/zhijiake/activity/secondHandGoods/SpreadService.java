/*
 * Retrofit interface for the second-hand goods endpoints. Every method takes its full URL through
 * @Url, so SpreadModel chooses the endpoint on each call rather than fixing it in an annotation.
 * Reads and deletes send ApiParams as query parameters, while submitting, listing, editing and
 * taking down an item send them as form fields. Retrofit accepts @FieldMap only on @FormUrlEncoded
 * methods, which is why each form-field method carries both annotations.
 */
package com.jaltetec.zhijiake.activity.secondHandGoods;

import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.entity.SecondHandGoodsEntiy;
import com.jaltetec.zhijiake.entity.SecondHandListEntiy;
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

/**
 * 二手物品管理
 */

public interface SpreadService {

    //GET 获取物品列表
    @GET
    Observable<BaseEntity<ArrayList<SecondHandGoodsEntiy>>> getPshlist(@Url String Url, @QueryMap ApiParams params);

    //GET 获取我发布的二手物品
    @GET
    Observable<BaseEntity<SecondHandListEntiy>> getPshmypub(@Url String Url,@QueryMap ApiParams params);

    //GET 获取我发布的二手物品详情
    @GET
    Observable<BaseEntity<SecondHandGoodsEntiy>> getPshmypubDetail(@Url String Url,@QueryMap ApiParams params);
    /**
     * Same shape as getPshmypub: a GET whose result is a SecondHandListEntiy wrapped in
     * BaseEntity.
     */
    @GET
    Observable<BaseEntity<SecondHandListEntiy>> getLegalNewsDetail(@Url String url, @QueryMap ApiParams params);

    //POST 提交求购
    @FormUrlEncoded
    @POST
    Observable<BaseEntity<String>> commitBuyersInfo(@Url String Url, @FieldMap ApiParams params);

    //POST 上架物品
    @FormUrlEncoded
    @POST
    Observable<BaseEntity<String>> commitGoods(@Url String Url,@FieldMap ApiParams params);

    //put 修改物品
    @FormUrlEncoded
    @PUT
    Observable<BaseEntity<String>> putGoods(@Url String Url,@FieldMap ApiParams params);
    //delete 删除物品
    @DELETE
    Observable<BaseEntity<String>> deleteGoods(@Url String Url,@QueryMap ApiParams params);
    //put 下架物品
    @FormUrlEncoded
    @PUT
    Observable<BaseEntity<String>> shelvesGoods(@Url String Url, @FieldMap ApiParams params);

}
