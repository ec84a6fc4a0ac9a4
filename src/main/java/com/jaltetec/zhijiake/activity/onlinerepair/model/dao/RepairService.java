/*
 * Declares the Retrofit endpoints for repair records, each returning an RxJava Observable of a
 * BaseEntity wrapper. The list and detail are GET requests, sending ApiParams as query parameters
 * or alid as a path segment, while submitting a repair or an appraisal is a form-encoded POST
 * whose ApiParams become the form fields.
 */
package com.jaltetec.zhijiake.activity.onlinerepair.model.dao;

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

/**
 * Paths beginning with a slash resolve from the host root of Retrofit's base URL, while the detail
 * path, which has none, resolves relative to the base URL's own path.
 */
public interface RepairService {

    /**
     * 获取报修列表
     * @param qMap
     * @return
     */
    @GET("/customer/accpetList")
    Observable<BaseEntity<ArrayList<RepairEntity>>> getRepairList(@QueryMap ApiParams qMap);

    /**
     * 获取报修详情
     * @param alid
     * @return
     */
    @GET("customer/appDetail/{alid}")
    Observable<BaseEntity<RepairDetailEntity>> getRepairDetail(@Path("alid") String alid);
    /**
     * 提交报修事件
     * @param fMap
     * @return
     */
    @POST("/customer/accept")
    @FormUrlEncoded
    Observable<BaseEntity<String>> commitRepair(@FieldMap ApiParams fMap);

    /**
     * 提交评价
     * @param alid
     * @param fMap
     * @return
     */
    @POST("/customer/{alid}")
    @FormUrlEncoded
    Observable<BaseEntity<String>> comitAppraise(@Path("alid") String alid,
                                               @FieldMap ApiParams fMap);
}
