/*
 * Declares the two Retrofit GET endpoints for second-hand cars, each returning an RxJava
 * Observable of a BaseEntity wrapper. The id argument fills the path placeholder, and each
 * ApiParams entry is sent as a query parameter, so the list call carries the activity's token,
 * location, limit and title.
 */
package com.jaltetec.zhijiake.activity.usedcar;

import com.jaltetec.zhijiake.activity.usedcar.entity.UserCarDetailEntity;
import com.jaltetec.zhijiake.activity.usedcar.entity.UserCarListEntity;
import com.jaltetec.zhijiake.entity.BaseEntity;
import com.support.http.utils.ApiParams;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface UserCarService {

    /**
     * 二手车列表
     */
    @GET("/pe/secondHandPlist/{community_id}")
    Observable<BaseEntity<ArrayList<UserCarListEntity>>> getUserCarList(@Path("community_id") String communityId,
                                                             @QueryMap ApiParams params);

    /**
     * 二手车详情
     */
    @GET("/pe/secondHandPDetail/{shid}")
    Observable<BaseEntity<UserCarDetailEntity>> getUserCarDetail(@Path("shid") String shid,
                                                   @QueryMap ApiParams params);
}
