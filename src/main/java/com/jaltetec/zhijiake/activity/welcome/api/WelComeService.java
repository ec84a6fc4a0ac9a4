/*
 * Retrofit interface for the welcome screen's image request, returned as an RxJava Observable of
 * BaseEntity.
 */
package com.jaltetec.zhijiake.activity.welcome.api;

import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.entity.WelcomeimgEntity;
import com.support.http.utils.ApiParams;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

/**
 * @description 该类作用于欢迎界面
 */
public interface WelComeService {

    @GET
    Observable<BaseEntity<WelcomeimgEntity>> getwelComeImg(@Url String url, @QueryMap ApiParams params);
}
