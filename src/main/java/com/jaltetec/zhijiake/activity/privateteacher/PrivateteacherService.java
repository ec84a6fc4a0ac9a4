/*
 * Declares Retrofit GET endpoints that return RxJava Observables for family education, rental
 * listing and housekeeping data. Each method takes the full request URL through @Url and its query
 * parameters through @QueryMap, so the caller picks both the address and the query. Each result
 * arrives wrapped in BaseEntity, either as a list or as a single detail entity.
 */
package com.jaltetec.zhijiake.activity.privateteacher;

import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.entity.FamilyEducationEntity;
import com.jaltetec.zhijiake.entity.HouseKeeperEntity;
import com.jaltetec.zhijiake.entity.HouseKeeperTypeEntity;
import com.jaltetec.zhijiake.entity.RentHouseEntity;
import com.support.http.utils.ApiParams;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

/**
 * A request is sent only when a caller subscribes to the returned Observable, and each
 * subscription makes its own call.
 */
public interface PrivateteacherService {

     // 私教，家教服务

    // 获取私教列表
    @GET
    Observable<BaseEntity<ArrayList<FamilyEducationEntity>>> getFamilyEducationList(@Url String url, @QueryMap ApiParams params);

    @GET
    Observable<BaseEntity<FamilyEducationEntity>> getFamilyEducationDetail(@Url String url, @QueryMap ApiParams params);


    // 获取专员中介列表
    @GET
    Observable<BaseEntity<ArrayList<RentHouseEntity>>> getRentHouseList(@Url String url, @QueryMap ApiParams params);

    @GET
    Observable<BaseEntity<RentHouseEntity>> getRentHouseDetail(@Url String url, @QueryMap ApiParams params);

    /***************
     * 家政服务
     *************START********/

     // 获取专员类型列表
    @GET
    Observable<BaseEntity<ArrayList<HouseKeeperTypeEntity>>> getNannyTypeList(@Url String url, @QueryMap ApiParams params);

    /**
     * The housekeeper list and detail calls take the same URL and parameter pair as the type list
     * above.
     */
    @GET
    Observable<BaseEntity<ArrayList<HouseKeeperEntity>>> getNannyList(@Url String url, @QueryMap ApiParams params);

    @GET
    Observable<BaseEntity<HouseKeeperEntity>> getNanyDetail(@Url String url, @QueryMap ApiParams params);

    /*****END************家政服务 *************************/

}
