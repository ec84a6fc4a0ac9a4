/*
 * Wraps the property-store endpoints of PropertyService as RxJava Observables through one shared
 * instance. Each method takes caller-built ApiParams and gets a PropertyService proxy from
 * RetrofitUtil.getModuleApi. It then calls the matching interface method with a fixed URL from Api
 * and applies DefaultTransformer through compose before returning the stream. No request is sent
 * until the caller subscribes, and the class keeps no state besides the instance.
 */
package com.jaltetec.zhijiake.activity.property_store.model;

import com.jaltetec.zhijiake.activity.base.DefaultTransformer;
import com.jaltetec.zhijiake.config.Api;
import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.entity.PropertyOrderEntity;
import com.jaltetec.zhijiake.entity.ReceiverEntity;
import com.jaltetec.zhijiake.entity.SiteBookSelectSubmitEntity;
import com.support.http.utils.ApiParams;
import com.support.newhttp.RetrofitUtil;

import java.util.ArrayList;

import rx.Observable;

public class PropertyModel {

    /**
     * Created lazily on the first getPropertyModel call and reused for every later call.
     */
    private static PropertyModel propertyModel;

    public static PropertyModel getPropertyModel(){
        if (propertyModel == null){
            propertyModel = new PropertyModel();
        }
        return propertyModel;
    }


    public Observable<BaseEntity<ReceiverEntity>> getReiceverInfoByNet(ApiParams params) {
        return RetrofitUtil.getModuleApi(PropertyService.class)
                .getReiceverInfoByNet(Api.GET_NEW_STORE_RECEIVER_INFO, params)
                .compose(new DefaultTransformer<BaseEntity<ReceiverEntity>>());
    }

    /**
     * Unlike the lookups, sendOrderData, payAgain, orderCancle and orderConfirm go out as
     * form-encoded POSTs, so their params travel in the request body rather than in the URL.
     */
    public Observable<BaseEntity<SiteBookSelectSubmitEntity>> sendOrderData(ApiParams params){
        return RetrofitUtil.getModuleApi(PropertyService.class)
                .sendOrderData(Api.SEND_NEW_ORDER_INFO, params)
                .compose(new DefaultTransformer<BaseEntity<SiteBookSelectSubmitEntity>>());
    }

    public Observable<BaseEntity<ArrayList<PropertyOrderEntity>>> getOrderList(ApiParams params){
        return RetrofitUtil.getModuleApi(PropertyService.class)
                .getOrderList(Api.NEW_STORE_ORDER_LIST, params)
                .compose(new DefaultTransformer<BaseEntity<ArrayList<PropertyOrderEntity>>>());
    }

    public Observable<BaseEntity<SiteBookSelectSubmitEntity>> payAgain(ApiParams params){
        return RetrofitUtil.getModuleApi(PropertyService.class)
                .payagain(Api.STORE_PAY_AGAIN, params)
                .compose(new DefaultTransformer<BaseEntity<SiteBookSelectSubmitEntity>>());
    }

    public Observable<BaseEntity<PropertyOrderEntity>> getOrderDetail(ApiParams params){
        return RetrofitUtil.getModuleApi(PropertyService.class)
                .getOrderDetail(Api.NEW_STORE_ORDER_DETAIL, params)
                .compose(new DefaultTransformer<BaseEntity<PropertyOrderEntity>>());
    }

    /**
     * Cancel and confirm both type the server's payload as a plain String rather than an entity.
     */
    public Observable<BaseEntity<String>> orderCancle(ApiParams params){
        return RetrofitUtil.getModuleApi(PropertyService.class)
                .orderCancle(Api.NEW_STORE_ORDER_cancel, params)
                .compose(new DefaultTransformer<BaseEntity<String>>());
    }

    public Observable<BaseEntity<String>> orderConfirm(ApiParams params){
        return RetrofitUtil.getModuleApi(PropertyService.class)
                .orderConfirm(Api.NEW_STORE_ORDER_CONFIRM, params)
                .compose(new DefaultTransformer<BaseEntity<String>>());
    }

}
