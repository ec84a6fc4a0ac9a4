/*
 * Wraps the rental-listing HTTP calls. Each public method gets a Retrofit proxy of
 * HouseleaseService from RetrofitUtil, passes it a URL built from an Api constant (plus an id for
 * update and take-down) along with the caller's parameters, and applies DefaultTransformer to the
 * returned RxJava Observable. One shared instance is created lazily and holds no other state, so
 * the methods may be called in any order.
 */
package com.jaltetec.zhijiake.activity.houselease;

import com.jaltetec.zhijiake.activity.base.DefaultTransformer;
import com.jaltetec.zhijiake.config.Api;
import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.entity.RentHouseListEntiy;
import com.jaltetec.zhijiake.entity.RentNewHouseEntity;
import com.support.http.utils.ApiParams;
import com.support.newhttp.RetrofitUtil;

import java.util.ArrayList;

import rx.Observable;

public class HouseleaseModel {

    /**
     * The single instance handed out by getHouseleaseModel; it stays null until the first call.
     */
    private static HouseleaseModel houseleaseModel;

    /**
     * Builds the instance on the first call and returns the same one afterwards; with no other
     * fields, any instance behaves the same.
     */
    public static HouseleaseModel getHouseleaseModel(){
        if (houseleaseModel==null){
            houseleaseModel=new HouseleaseModel();
        }
        return houseleaseModel;
    }

    //出租列表
    public Observable<BaseEntity<ArrayList<RentNewHouseEntity>>> gerPhouserentlistt(ApiParams params){
        return RetrofitUtil.getModuleApi(HouseleaseService.class).gerPhouserentlistt(Api.GER_PHOUSERENTLISTT,params)
                .compose(new DefaultTransformer<BaseEntity<ArrayList<RentNewHouseEntity>>>());
    }

    //出租发布列表
    public Observable<BaseEntity<RentHouseListEntiy>> getPhouserentmypub(ApiParams params){
        return RetrofitUtil.getModuleApi(HouseleaseService.class).getPhouserentmypub(Api.GET_PHOUSERENTMYPUB,params)
                .compose(new DefaultTransformer<BaseEntity<RentHouseListEntiy>>());
    }
    //发布详情
    public Observable<BaseEntity<RentNewHouseEntity>> getPhouserent(ApiParams params){
        return RetrofitUtil.getModuleApi(HouseleaseService.class).getPhouserent(Api.GET_PHOUSERENT,params)
                .compose(new DefaultTransformer<BaseEntity<RentNewHouseEntity>>());
    }
    //删除
    public Observable<BaseEntity<String>> deletePhouserentdel(ApiParams params){
        return RetrofitUtil.getModuleApi(HouseleaseService.class).deletePhouserentdel(Api.DELETE_PHOUSERENTDEL,params)
                .compose(new DefaultTransformer<BaseEntity<String>>());
    }
    //下架
    public Observable<BaseEntity<String>> putPhouserentoff(String id,ApiParams params){
        // The id is concatenated straight onto the Api constant to form the full request URL, so
        // the constant must already end where the id belongs; a null id would append the text
        // null.
        return RetrofitUtil.getModuleApi(HouseleaseService.class).putPhouserentoff(Api.PUT_PHOUSERENTOFF+id,params)
                .compose(new DefaultTransformer<BaseEntity<String>>());
    }

    //发布
    public Observable<BaseEntity<String>> postPhouserent(ApiParams params){
        return RetrofitUtil.getModuleApi(HouseleaseService.class).postPhouserent(Api.POST_PHOUSERENT,params)
                .compose(new DefaultTransformer<BaseEntity<String>>());
    }

    //更新
    public Observable<BaseEntity<String>> putPhouserent(String id,ApiParams params){
        // Builds its URL the same way as putPhouserentoff, but targets the update endpoint and
        // sends params as form fields.
        return RetrofitUtil.getModuleApi(HouseleaseService.class).putPhouserent(Api.PUT_PHOUSERENT+id,params)
                .compose(new DefaultTransformer<BaseEntity<String>>());
    }
}
