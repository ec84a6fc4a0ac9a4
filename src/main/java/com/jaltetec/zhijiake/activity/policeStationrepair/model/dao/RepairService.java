/*
 * Retrofit declarations for the repair list, detail, submit and appraise calls. The list sends its
 * params as a query string and the two POSTs send theirs as form fields; alid is placed into the
 * URL path for detail and appraise.
 */
package com.jaltetec.zhijiake.activity.policeStationrepair.model.dao;

import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.entity.RepairDetailEntity;
import com.jaltetec.zhijiake.entity.RepairEntity;
import com.support.http.utils.ApiParams;

import java.util.ArrayList;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

/** 描述：物业报报修管理页接口
 * */

public interface RepairService {
    @GET("/customer/accpetList")
    Observable<BaseEntity<ArrayList<RepairEntity>>> getRepairList(@QueryMap ApiParams apiParams);

    @GET("customer/appDetail/{alid}")
    Observable<BaseEntity<RepairDetailEntity>> getRepairDetail(@Path("alid") String alid);

    @FormUrlEncoded
    @POST("/customer/accept")
    Observable<BaseEntity<String>> commitRepair(@FieldMap ApiParams params);

    /**
     * The alid itself forms the last path segment, so this POST goes to /customer/ followed by
     * that id.
     */
    @FormUrlEncoded
    @POST("/customer/{alid}")
    Observable<BaseEntity<String>> comitAppraise(@Path("alid") String alid, @FieldMap ApiParams params);
}
