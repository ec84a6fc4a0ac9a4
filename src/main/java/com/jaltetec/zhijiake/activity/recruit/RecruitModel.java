/*
 * Builds the Rx requests for the recruitment list and for one job's detail. Each call gets a
 * RecruitService from RetrofitUtil, calls the matching endpoint with the id and query parameters,
 * and composes a DefaultTransformer for that payload type. getRecruitModel hands out a single
 * shared instance.
 */
package com.jaltetec.zhijiake.activity.recruit;

import com.jaltetec.zhijiake.activity.base.DefaultTransformer;
import com.jaltetec.zhijiake.activity.recruit.entity.RecruitDetailEntity;
import com.jaltetec.zhijiake.activity.recruit.entity.RecruitMainEntity;
import com.jaltetec.zhijiake.entity.BaseEntity;
import com.support.http.utils.ApiParams;
import com.support.newhttp.RetrofitUtil;

import java.util.ArrayList;

import rx.Observable;

public class RecruitModel {
    private static RecruitModel recruitModel;

    public static RecruitModel getRecruitModel() {
        // Created on the first call, then the same instance is returned on every later call.
        if (recruitModel == null) {
            recruitModel = new RecruitModel();
        }
        return recruitModel;
    }

    //获取招聘列表
    public Observable<BaseEntity<ArrayList<RecruitMainEntity>>> getRecruitList(String communityid, ApiParams params) {
        // The service is fetched again on each call instead of being kept in a field.
        RecruitService recruitService = RetrofitUtil.getZiizaaApi(RecruitService.class);
        return recruitService.getRecruitList(communityid, params)
                .compose(new DefaultTransformer<ArrayList<RecruitMainEntity>>());
    }

    //获取招聘详细
    public Observable<BaseEntity<RecruitDetailEntity>> getRecruitDetail(String jobId, ApiParams params) {
        RecruitService recruitService = RetrofitUtil.getZiizaaApi(RecruitService.class);
        return recruitService.getRecruitDetail(jobId, params)
                .compose(new DefaultTransformer<RecruitDetailEntity>());
    }

}
