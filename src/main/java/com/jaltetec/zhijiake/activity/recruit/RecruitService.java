/*
 * Retrofit description of the two recruitment GET endpoints. The id argument fills the path
 * segment, and the ApiParams entries are sent as query parameters. Each call returns an Rx
 * Observable of a BaseEntity wrapping either the job list or one job's detail.
 */
package com.jaltetec.zhijiake.activity.recruit;

import com.jaltetec.zhijiake.activity.recruit.entity.RecruitDetailEntity;
import com.jaltetec.zhijiake.activity.recruit.entity.RecruitMainEntity;
import com.jaltetec.zhijiake.entity.BaseEntity;
import com.support.http.utils.ApiParams;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * RecruitModel is the only caller shown, and it obtains instances through RetrofitUtil.
 */
public interface RecruitService {

    //获取招聘列表
    @GET("/pe/jobPlist/{community_id}")
    Observable<BaseEntity<ArrayList<RecruitMainEntity>>> getRecruitList(@Path("community_id") String community_id, @QueryMap ApiParams params);

    //获取招聘详细
    @GET("/pe/jobPDetail/{jobid}")
    Observable<BaseEntity<RecruitDetailEntity>> getRecruitDetail(@Path("jobid") String jobid, @QueryMap ApiParams params);

}
