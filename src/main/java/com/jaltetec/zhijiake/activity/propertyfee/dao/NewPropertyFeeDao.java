/*
 * Gives the property-fee screens one shared entry point for fee queries, prepayment and order
 * submission as RxJava Observables. Each method builds a Retrofit proxy from RetrofitUtil, calls
 * one endpoint with the caller's ApiParams and composes the result with DefaultTransformer. Calls
 * that pass an Api URL go through getModuleApi. getPreFeeMain, getPrefeeOrder and commitOrderData
 * use getZiizaaApi with addresses fixed in their service interfaces. Requests start only when the
 * returned Observable is subscribed.
 */
package com.jaltetec.zhijiake.activity.propertyfee.dao;

import com.jaltetec.zhijiake.activity.base.DefaultTransformer;
import com.jaltetec.zhijiake.activity.base.ZhijiakeService;
import com.jaltetec.zhijiake.activity.propertyfee.api.PropertyFeeNoticeService;
import com.jaltetec.zhijiake.config.Api;
import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.entity.PrefeeDetailEntity;
import com.jaltetec.zhijiake.entity.PropertyFeeByMonthEntity;
import com.jaltetec.zhijiake.entity.PropertyFeeEntity;
import com.jaltetec.zhijiake.entity.PropertyFeeMessageEntity;
import com.jaltetec.zhijiake.entity.PropertyFeePrefeeListEntity;
import com.jaltetec.zhijiake.entity.PropertyFeePreviewEntity;
import com.jaltetec.zhijiake.entity.SiteBookSelectSubmitEntity;
import com.support.http.utils.ApiParams;
import com.support.newhttp.RetrofitUtil;

import java.util.ArrayList;

import rx.Observable;

public class NewPropertyFeeDao {

    /**
     * Set on the first getNewPropertyFeeDao call and returned unchanged afterwards; the class
     * holds no other state, so all callers share it.
     */
    private static NewPropertyFeeDao newPropertyFeeDao;

    public static NewPropertyFeeDao getNewPropertyFeeDao(){
        if (newPropertyFeeDao == null){
            newPropertyFeeDao = new NewPropertyFeeDao();
        }
        return newPropertyFeeDao;
    }

    public Observable<BaseEntity<ArrayList<PropertyFeeByMonthEntity>>> getPropertyFee(ApiParams apiParams){
        return RetrofitUtil.getModuleApi(PropertyFeeNoticeService.class)
                .getPropertyFee(Api.GET_PROPERTY_FEE_List, apiParams)
                .compose(new DefaultTransformer<BaseEntity<ArrayList<PropertyFeeByMonthEntity>>>());
    }

    public Observable<BaseEntity<ArrayList<PropertyFeeMessageEntity>>> getPropertyFeeInfo(ApiParams apiparams){
        return RetrofitUtil.getModuleApi(PropertyFeeNoticeService.class)
                .getPropertyFeeInfo(Api.NEW_GET_PROPERTY_FEE_MESSAGE, apiparams)
                .compose(new DefaultTransformer<BaseEntity<ArrayList<PropertyFeeMessageEntity>>>());
    }

    public Observable<BaseEntity<PropertyFeePreviewEntity>> getPropertyFeePreview(ApiParams apiParams){
        return RetrofitUtil.getModuleApi(PropertyFeeNoticeService.class)
                .getPropertyFeePreview(Api.NEW_GET_PROPERTY_FEE_PREVIEW, apiParams)
                .compose(new DefaultTransformer<BaseEntity<PropertyFeePreviewEntity>>());
    }

    /**
     * No URL is passed here: the GET path /org/pre_charge/applist comes from the annotation on
     * PropertyFeeNoticeService and is resolved against the host of the getZiizaaApi instance.
     */
    public Observable<BaseEntity<ArrayList<PropertyFeePrefeeListEntity>>> getPreFeeMain(ApiParams apiParams){
        return RetrofitUtil.getZiizaaApi(PropertyFeeNoticeService.class).getPreFeeMain(apiParams)
                .compose(new DefaultTransformer<BaseEntity<ArrayList<PropertyFeePrefeeListEntity>>>());
    }

    /**
     * The fee record comes back as a raw String payload, so any parsing of it is left to the
     * subscriber.
     */
    public Observable<BaseEntity<String>> getProfeeRecord(ApiParams apiparams){
        return RetrofitUtil.getModuleApi(PropertyFeeNoticeService.class).getProfeeRecord(Api.GET_PROPERTY_FEE_RECORD, apiparams)
                .compose(new DefaultTransformer<BaseEntity<String>>());
    }

    public Observable<BaseEntity<PrefeeDetailEntity>> getPrefeeDetail(ApiParams apiParams){
        return RetrofitUtil.getModuleApi(PropertyFeeNoticeService.class).getPrefeeDetail(Api.GET_PREFEEDETAIL, apiParams)
                .compose(new DefaultTransformer<BaseEntity<PrefeeDetailEntity>>());
    }

    /**
     * Posts the caller's params as form fields to the fixed /pe/property/submit_precharge path,
     * resolved against the getZiizaaApi host; the reply payload is a plain String.
     */
    public Observable<BaseEntity<String>> getPrefeeOrder(ApiParams apiParams){
        return RetrofitUtil.getZiizaaApi(PropertyFeeNoticeService.class).getPrefeeOrder(apiParams)
                .compose(new DefaultTransformer<BaseEntity<String>>());
    }

    public Observable<BaseEntity<ArrayList<PropertyFeeEntity>>> getPropertyfeeDetail(ApiParams apiParams){
        return RetrofitUtil.getModuleApi(PropertyFeeNoticeService.class)
                .getPropertyfeeDetail(Api.GET_PROPERTY_FEE_DETAIL, apiParams)
                .compose(new DefaultTransformer<BaseEntity<ArrayList<PropertyFeeEntity>>>());
    }

    /**
     * Goes through ZhijiakeService, not the commitOrderData declared on PropertyFeeNoticeService,
     * so its address and encoding come from that interface rather than from an Api constant.
     */
    public Observable<BaseEntity<SiteBookSelectSubmitEntity>> commitOrderData(ApiParams apiParams){
        return RetrofitUtil.getZiizaaApi(ZhijiakeService.class).commitOrderData(apiParams)
                .compose(new DefaultTransformer<BaseEntity<SiteBookSelectSubmitEntity>>());
    }

}
