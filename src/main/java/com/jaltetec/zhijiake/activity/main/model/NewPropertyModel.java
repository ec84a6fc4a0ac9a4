/*
 * Gives callers the home-page network calls. Each method builds the NewHomeService client through
 * RetrofitUtil, fills in the fixed Api path for that call and applies DefaultTransformer. A single
 * shared instance is created lazily on first access.
 */
package com.jaltetec.zhijiake.activity.main.model;

import com.jaltetec.zhijiake.activity.base.DefaultTransformer;
import com.jaltetec.zhijiake.activity.main.model.entity.PropertyMainPushEntity;
import com.jaltetec.zhijiake.config.Api;
import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.entity.PropertyHomePageEntity;
import com.jaltetec.zhijiake.entity.PropertyHomeViewsEntity;
import com.support.http.utils.ApiParams;
import com.support.newhttp.RetrofitUtil;

import java.util.ArrayList;

import rx.Observable;

public class NewPropertyModel {

    private static NewPropertyModel newPropertyModel;

    /**
     * Creates the instance on the first call and returns the same one afterward; the class holds
     * no state besides it.
     */
    public static NewPropertyModel getNewPropertyModel() {
        if(newPropertyModel == null) {
            newPropertyModel = new NewPropertyModel();
        }
        return newPropertyModel;
    }

    public Observable<BaseEntity<PropertyHomePageEntity>> getNewHomeData(ApiParams params) {
        // The client is requested from RetrofitUtil on every call, and nothing is sent until the
        // returned Observable is subscribed.
        return RetrofitUtil.getZiizaaApi(NewHomeService.class).getNewHomeData(Api.GET_NEW_HOME_DATA, params)
                .compose(new DefaultTransformer<BaseEntity<PropertyHomePageEntity>>());
    }

    public Observable<BaseEntity<ArrayList<PropertyMainPushEntity>>> getNewsListData(ApiParams params) {
        return RetrofitUtil.getZiizaaApi(NewHomeService.class).getNewsListData(Api.GET_NEWS_LIST, params)
                .compose(new DefaultTransformer<BaseEntity<ArrayList<PropertyMainPushEntity>>>());
    }

    /**
     * getFlat calls Api.GET_NEW_FLAG and yields a plain string payload.
     */
    public Observable<BaseEntity<String>> getFlat(ApiParams params) {
        return RetrofitUtil.getZiizaaApi(NewHomeService.class).getFlat(Api.GET_NEW_FLAG, params)
                .compose(new DefaultTransformer<BaseEntity<String>>());
    }

    public Observable<BaseEntity<PropertyHomeViewsEntity>> getViews(ApiParams params) {
        return RetrofitUtil.getZiizaaApi(NewHomeService.class).getViews(Api.GET_VIEWS, params)
                .compose(new DefaultTransformer<BaseEntity<PropertyHomeViewsEntity>>());
    }

}
