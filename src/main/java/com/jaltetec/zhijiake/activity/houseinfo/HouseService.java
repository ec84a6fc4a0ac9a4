/*
 * Declares the house-related HTTP endpoints for Retrofit. Every method takes the full request
 * address through @Url and its parameters as an ApiParams map, and returns an RxJava Observable of
 * a BaseEntity that wraps the payload. The GET methods put the parameters in the query string; the
 * single POST sends them as a form body.
 */
package com.jaltetec.zhijiake.activity.houseinfo;

import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.entity.BindIdEntity;
import com.jaltetec.zhijiake.entity.CityEntity;
import com.jaltetec.zhijiake.entity.CorpCityEntity;
import com.jaltetec.zhijiake.entity.MineHouseEntity;
import com.jaltetec.zhijiake.entity.OwnerValidateEntity;
import com.jaltetec.zhijiake.entity.SelectBuildingEntity;
import com.jaltetec.zhijiake.entity.SelectHouseEntity;
import com.support.http.utils.ApiParams;

import java.util.ArrayList;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface HouseService {

    /**
     * 获取小区列表
     */
    @GET
    Observable<BaseEntity<CorpCityEntity>> newgetCommunityListV2(@Url String host, @QueryMap ApiParams params);


    /**
     * 获取楼栋列表
     */
    @GET
    Observable<BaseEntity<ArrayList<SelectBuildingEntity>>> newgetBuildingListForSearch(@Url String host, @QueryMap ApiParams params);

    /**
     * 获取房屋列表
     */
    @GET
    Observable<BaseEntity<ArrayList<SelectHouseEntity>>> newgetHouseListForSearch(@Url String host, @QueryMap ApiParams params);


    /**
     * 获取城市列表
     */
    @GET
    Observable<BaseEntity<ArrayList<CityEntity>>> newgetCityListV2(@Url String host, @QueryMap ApiParams params);


    /**
     * 获取我的房产
     */
    @GET
    Observable<BaseEntity<MineHouseEntity>> getHouseInfoOfMine(@Url String host, @QueryMap ApiParams params);


    /**
     * 查询业主是否是有效的业主
     */
    @GET
    Observable<BaseEntity<ArrayList<OwnerValidateEntity>>> getHouseValidMobile(@Url String host, @QueryMap ApiParams params);


    /**
     * 验证业主信息
     */
    @FormUrlEncoded
    @POST
    Observable<BaseEntity<BindIdEntity>> yanZhengValidMobile(@Url String host, @FieldMap ApiParams params);

}
