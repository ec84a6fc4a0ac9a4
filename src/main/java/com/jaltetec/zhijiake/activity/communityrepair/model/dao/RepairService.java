/*
 * Declares the Retrofit endpoints for listing, reading, submitting and appraising repair records;
 * each response arrives as an RxJava Observable of a BaseEntity wrapper.
 */
package com.jaltetec.zhijiake.activity.communityrepair.model.dao;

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

public interface RepairService {
    @GET("/customer/accpetList")
    Observable<BaseEntity<ArrayList<RepairEntity>>> getRepairList(@QueryMap ApiParams params);

    @GET("customer/appDetail/{alid}")
    Observable<BaseEntity<RepairDetailEntity>> getRepairDetail(@Path("alid") String alid);

    @FormUrlEncoded
    @POST("/customer/accept")
    Observable<BaseEntity<String>> commitRepair(@FieldMap ApiParams params);

    @FormUrlEncoded
    @POST("/customer/{alid}")
    Observable<BaseEntity<String>> comitAppraise(@Path("alid") String alid, @FieldMap ApiParams params);
}
