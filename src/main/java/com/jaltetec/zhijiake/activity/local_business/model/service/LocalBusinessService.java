/*
 * Declares the two Retrofit GET endpoints that LocalBusinessModel uses: the shop list and the
 * goods list.
 */
package com.jaltetec.zhijiake.activity.local_business.model.service;

import com.jaltetec.zhijiake.activity.local_business.model.dao.GoodsListEntity;
import com.jaltetec.zhijiake.activity.local_business.model.dao.LocalBusinessListEntity;
import com.jaltetec.zhijiake.entity.BaseEntity;
import com.support.http.utils.ApiParams;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface LocalBusinessService {


    /**
     * With no leading slash, this path resolves against the base URL's path, whereas
     * "/shop/clsgoods" replaces that path.
     */
    @GET("shopmain")
    Observable<BaseEntity<ArrayList<LocalBusinessListEntity>>> getStoreList(@Query("corpid") String corpId, @Query("communityid") String communityid);


    @GET("/shop/clsgoods")
    Observable<BaseEntity<ArrayList<GoodsListEntity>>> getGoodsList(@QueryMap ApiParams api);



}
