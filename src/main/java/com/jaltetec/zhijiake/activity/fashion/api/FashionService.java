/*
 * Retrofit declarations for the fashion feed: listing, detail, comments, posting a comment and the
 * two like actions. Each call takes the full endpoint URL through @Url and sends every parameter
 * from ApiParams as query-string entries, and each returns an RxJava Observable wrapped in
 * BaseEntity.
 */
package com.jaltetec.zhijiake.activity.fashion.api;

import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.entity.FashionCommentEntity;
import com.jaltetec.zhijiake.entity.FashionDetailEntity;
import com.jaltetec.zhijiake.entity.FashionEntity;
import com.support.http.utils.ApiParams;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface FashionService {
    @GET
    Observable<BaseEntity<ArrayList<FashionEntity>>> getFashionList(@Url String url, @QueryMap ApiParams apiParams);

    @GET
    Observable<BaseEntity<FashionDetailEntity>> getFashionDetail(@Url String url, @QueryMap ApiParams apiParams);

    @GET
    Observable<BaseEntity<ArrayList<FashionCommentEntity>>> getCommentList(@Url String url, @QueryMap ApiParams apiParams);

    /**
     * The write actions (comment, like) are also GET requests, so their content travels in the
     * query string rather than a body.
     */
    @GET
    Observable<BaseEntity<String>> sendComment(@Url String url, @QueryMap ApiParams apiParams);

    @GET
    Observable<BaseEntity<String>> sendLikeComment(@Url String url, @QueryMap ApiParams apiParams);

    @GET
    Observable<BaseEntity<String>> sendIsLike(@Url String url, @QueryMap ApiParams apiParams);
}
