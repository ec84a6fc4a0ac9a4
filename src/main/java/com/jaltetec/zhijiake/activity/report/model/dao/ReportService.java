/*
 * Declares the Retrofit endpoints for listing, viewing, filing, rating and replying to reports,
 * each returning an Observable of a BaseEntity wrapper. The list and detail calls are GETs taking
 * a query map or a path id. The three writes are form-encoded POSTs: two send an ApiParams field
 * map, and the reply sends one content field.
 */
package com.jaltetec.zhijiake.activity.report.model.dao;

import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.entity.ReportDetailEntity;
import com.jaltetec.zhijiake.entity.ReportEntity;
import com.support.http.utils.ApiParams;

import java.util.ArrayList;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface ReportService {

  /**
   * 请求在线咨询列表
   * @param queryMap
   * @return
   */
  @GET("/pe/advisory")
  Observable<BaseEntity<ArrayList<ReportEntity>>> getReportList(@QueryMap ApiParams queryMap);

  /**
   * Unlike the list path, this one has no leading slash, so Retrofit resolves it against the base
   * URL's path rather than the host root.
   */
  @GET("pe/advisoryDetail/{av_id}")
  Observable<BaseEntity<ReportDetailEntity>> getReportDetail(@Path("av_id") String av_id);

  /**
   * 记录报修信息到服务器
   * @param params
   * @return
   */
  @FormUrlEncoded
  @POST("v2/pe/advisory")
  Observable<BaseEntity<String>> commitReport(@FieldMap ApiParams params);

  /**
   * 评价咨询接口
   * @param params
   * @return
   */
  @FormUrlEncoded
  @POST("pe/assessAdvisory")
  Observable<BaseEntity<String>> commitEvaluation(@FieldMap ApiParams params);

  /**
   *回复报事报修接口av_id
   */
  @FormUrlEncoded
  @POST("pe/ownerRelpy/{av_id}")
  Observable<BaseEntity<String>> replyReport(@Path("av_id") String av_id, @Field("content") String content);
}
