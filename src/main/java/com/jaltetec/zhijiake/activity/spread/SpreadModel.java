/*
 * Gives callers ready-made Observables for the news and media lists and for single items. Each
 * call gets the SpreadService proxy from RetrofitUtil and passes the endpoint URL from Api
 * constants. It then composes the result with DefaultTransformer. The object keeps no state, so
 * one shared instance serves all callers.
 */
package com.jaltetec.zhijiake.activity.spread;

import com.jaltetec.zhijiake.activity.base.DefaultTransformer;
import com.jaltetec.zhijiake.config.Api;
import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.entity.LegalNewsListEntiy;
import com.support.http.utils.ApiParams;
import com.support.newhttp.RetrofitUtil;

import java.util.ArrayList;

import rx.Observable;

public class SpreadModel {
    /**
     * Stays null until getSpreadModel is first called.
     */
    private static SpreadModel spreadModel;

    /**
     * Creates the instance on the first call and returns that same one on later calls; the check
     * is not synchronized.
     */
    public static SpreadModel getSpreadModel() {
        if (spreadModel == null) {
            spreadModel = new SpreadModel();
        }
        return spreadModel;
    }

    /**
     * Uses the fixed URL Api.GET_LEGAL_NEWS; the params become query parameters.
     */
    public Observable<BaseEntity<ArrayList<LegalNewsListEntiy>>> getLegalNewsList(ApiParams apiParams) {
        return RetrofitUtil.getModuleApi(SpreadService.class).getLegalNewsList(Api.GET_LEGAL_NEWS, apiParams).compose(new DefaultTransformer<BaseEntity<ArrayList<LegalNewsListEntiy>>>());
    }

    /**
     * The detail URL is the constant with the id appended directly, with no separator added, so
     * Api.GET_LEGAL_Detail must already end where the id begins.
     */
    public Observable<BaseEntity<LegalNewsListEntiy>> getLegalNewsDetail(ApiParams apiParams, String id) {
        return RetrofitUtil.getModuleApi(SpreadService.class).getLegalNewsDetail(Api.GET_LEGAL_Detail + id, apiParams).compose(new DefaultTransformer<BaseEntity<LegalNewsListEntiy>>());
    }

    /**
     * Same request shape as the legal news list, on the Api.GET_MEDIA_LIST URL.
     */
    public Observable<BaseEntity<ArrayList<LegalNewsListEntiy>>> getMediaList(ApiParams apiParams) {
        return RetrofitUtil.getModuleApi(SpreadService.class).getMediaList(Api.GET_MEDIA_LIST, apiParams).compose(new DefaultTransformer<BaseEntity<ArrayList<LegalNewsListEntiy>>>());
    }

    /**
     * Built like getLegalNewsDetail: the id is appended directly to Api.GET_MEDIA_Detail.
     */
    public Observable<BaseEntity<LegalNewsListEntiy>> getMediaDetail(ApiParams apiParams, String id) {
        return RetrofitUtil.getModuleApi(SpreadService.class).getMediaDetail(Api.GET_MEDIA_Detail + id, apiParams).compose(new DefaultTransformer<BaseEntity<LegalNewsListEntiy>>());
    }
}
