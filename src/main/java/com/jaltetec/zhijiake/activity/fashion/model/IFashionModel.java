/*
 * Wraps each fashion network call as an RxJava Observable. Every method gets the FashionService
 * API from RetrofitUtil and passes it an endpoint constant from Api together with the caller's
 * ApiParams. It then composes a DefaultTransformer typed to the BaseEntity payload that call
 * returns. The class has no instance fields, so callers such as FashionPresenter share the one
 * instance returned by getIFashionModel.
 */
package com.jaltetec.zhijiake.activity.fashion.model;

import com.jaltetec.zhijiake.activity.base.DefaultTransformer;
import com.jaltetec.zhijiake.activity.fashion.api.FashionService;
import com.jaltetec.zhijiake.config.Api;
import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.entity.FashionCommentEntity;
import com.jaltetec.zhijiake.entity.FashionDetailEntity;
import com.jaltetec.zhijiake.entity.FashionEntity;
import com.support.http.utils.ApiParams;
import com.support.newhttp.RetrofitUtil;

import java.util.ArrayList;

import rx.Observable;

public class IFashionModel {
    private static IFashionModel iFashionModel;

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static IFashionModel getIFashionModel() {
        if (iFashionModel == null) {
            iFashionModel = new IFashionModel();
        }
        return iFashionModel;
    }

    /**
     * The caller supplies the paging fields in apiParams; FashionPresenter sends appid, location
     * (the offset) and count (the page size).
     */
    public Observable<BaseEntity<ArrayList<FashionEntity>>> getFashionList(ApiParams apiParams) {
        return RetrofitUtil.getModuleApi(FashionService.class).
                getFashionList(Api.GET_FASHION_LIST, apiParams).compose(new DefaultTransformer<BaseEntity<ArrayList<FashionEntity>>>());
    }

    public Observable<BaseEntity<FashionDetailEntity>> getFashionDetail(ApiParams apiParams) {
        return RetrofitUtil.getModuleApi(FashionService.class).
                getFashionDetail(Api.GET_FASHION_DETAIL, apiParams).compose(new DefaultTransformer<BaseEntity<FashionDetailEntity>>());
    }

    public Observable<BaseEntity<ArrayList<FashionCommentEntity>>> getCommentList(ApiParams apiParams) {
        return RetrofitUtil.getModuleApi(FashionService.class).
                getCommentList(Api.GET_FASHION_COMMENT_LIST, apiParams).compose(new DefaultTransformer<BaseEntity<ArrayList<FashionCommentEntity>>>());
    }

    /**
     * This method and the two below it return only a String payload, so callers learn whether the
     * call succeeded but get no updated entity back.
     */
    public Observable<BaseEntity<String>> sendComment(ApiParams apiParams) {
        return RetrofitUtil.getModuleApi(FashionService.class).
                sendComment(Api.GET_FASHION_COMMENT, apiParams).compose(new DefaultTransformer<BaseEntity<String>>());
    }

    public Observable<BaseEntity<String>> sendIsLike(ApiParams apiParams) {
        return RetrofitUtil.getModuleApi(FashionService.class).
                sendIsLike(Api.GET_FASHION_LIKEAET, apiParams).compose(new DefaultTransformer<BaseEntity<String>>());
    }

    public Observable<BaseEntity<String>> sendLikeComment(ApiParams apiParams) {
        return RetrofitUtil.getModuleApi(FashionService.class).
                sendLikeComment(Api.GET_FASHION_LIKECOMMENT, apiParams).compose(new DefaultTransformer<BaseEntity<String>>());
    }
}
