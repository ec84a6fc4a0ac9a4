/*
 * Wraps the second-hand goods HTTP calls as RxJava Observables. Each method gets a SpreadService
 * proxy from RetrofitUtil and passes it an endpoint from Api together with the caller's ApiParams.
 * It then applies a new DefaultTransformer before returning, so callers only need to subscribe.
 * The edit and take-down calls append the row id to the endpoint path, while the others carry
 * everything in params. A single shared instance is handed out by getSpreadModel.
 */
package com.jaltetec.zhijiake.activity.secondHandGoods;

import com.jaltetec.zhijiake.activity.base.DefaultTransformer;
import com.jaltetec.zhijiake.config.Api;
import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.entity.SecondHandGoodsEntiy;
import com.jaltetec.zhijiake.entity.SecondHandListEntiy;
import com.support.http.utils.ApiParams;
import com.support.newhttp.RetrofitUtil;

import java.util.ArrayList;

import rx.Observable;

public class SpreadModel {
    /**
     * Lazily created shared instance; it stays null until the first getSpreadModel call.
     */
    private static SpreadModel spreadModel;

    public static SpreadModel getSpreadModel() {
        if (spreadModel == null)
            spreadModel = new SpreadModel();
        return spreadModel;
    }

    public Observable<BaseEntity<ArrayList<SecondHandGoodsEntiy>>> getPshlist(ApiParams params) {
        return RetrofitUtil.getModuleApi(SpreadService.class)
                .getPshlist(Api.GET_PSHLIST, params)
                .compose(new DefaultTransformer<>());
    }

    public Observable<BaseEntity<SecondHandListEntiy>> getPshmypub(ApiParams params) {
        return RetrofitUtil.getModuleApi(SpreadService.class)
                .getPshmypub( Api.GET_PSHMYPUB,params)
                .compose(new DefaultTransformer<>());
    }

    /**
     * Fetches one item's detail through the service's getPshmypubDetail method, using the
     * GET_PSHDETAIL endpoint.
     */
    public Observable<BaseEntity<SecondHandGoodsEntiy>> getPshpubDetail(ApiParams params) {
        return RetrofitUtil.getModuleApi(SpreadService.class)
                .getPshmypubDetail(Api.GET_PSHDETAIL,params)
                .compose(new DefaultTransformer<>());
    }
    public Observable<BaseEntity<SecondHandListEntiy>> getLegalNewsDetail(ApiParams params,String id){
        return RetrofitUtil.getModuleApi(SpreadService.class)
                .getLegalNewsDetail(Api.GET_PSHMYPUB, params)
                .compose(new DefaultTransformer<>());
    }
    //POST 提交求购
    public Observable<BaseEntity<String>> commitBuyersInfo(ApiParams params) {
        return RetrofitUtil.getModuleApi(SpreadService.class)
                .commitBuyersInfo(Api.POST_PSHCOMPLETE, params)
                .compose(new DefaultTransformer<>());
    }

    //POST 上架物品
    public Observable<BaseEntity<String>> commitGoods(ApiParams params) {
        return RetrofitUtil.getModuleApi(SpreadService.class)
                .commitGoods(Api.POSE_PSHPUB, params)
                .compose(new DefaultTransformer<>());
    }

    //put 修改物品
    public Observable<BaseEntity<String>> putGoods(String row_id,ApiParams params) {
        // The row id is concatenated onto PUT_PSHPUB with no separator added, so with row_id "12"
        // the request goes to PUT_PSHPUB followed directly by "12".
        return RetrofitUtil.getModuleApi(SpreadService.class)
                .putGoods(Api.PUT_PSHPUB+row_id, params)
                .compose(new DefaultTransformer<>());
    }
    //delete 删除物品
    public Observable<BaseEntity<String>> deleteGoods(ApiParams params) {
        // Unlike edit and take-down, delete identifies the item through params rather than through
        // the URL path.
        return RetrofitUtil.getModuleApi(SpreadService.class)
                .deleteGoods(Api.DELETE_PSHPUB, params)
                .compose(new DefaultTransformer<>());
    }
    //put 下架物品
    public Observable<BaseEntity<String>> shelvesGoods(String row_id,ApiParams params) {
        // Same URL building as putGoods, with the row id appended directly to SHELVES_PSHPUB.
        return RetrofitUtil.getModuleApi(SpreadService.class)
                .shelvesGoods(Api.SHELVES_PSHPUB+row_id, params)
                .compose(new DefaultTransformer<>());
    }
}
