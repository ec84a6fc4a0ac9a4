/*
 * Declares four GET requests whose URLs are passed in by the caller. The params go to the query
 * string; no method carries a fixed path.
 */
package com.jaltetec.zhijiake.activity.spread;

import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.entity.LegalNewsListEntiy;
import com.support.http.utils.ApiParams;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

/**
 * SpreadModel supplies each URL from Api constants, with an id appended for the detail calls.
 */
public interface SpreadService {
    /**
     * The list and media calls return an ArrayList payload; the detail calls return one entity.
     */
    @GET
    Observable<BaseEntity<ArrayList<LegalNewsListEntiy>>> getLegalNewsList(@Url String url, @QueryMap ApiParams apiParams);

    @GET
    Observable<BaseEntity<LegalNewsListEntiy>> getLegalNewsDetail(@Url String url, @QueryMap ApiParams apiParams);

    @GET
    Observable<BaseEntity<ArrayList<LegalNewsListEntiy>>> getMediaList(@Url String url, @QueryMap ApiParams apiParams);

    @GET
    Observable<BaseEntity<LegalNewsListEntiy>> getMediaDetail(@Url String url, @QueryMap ApiParams apiParams);

}
