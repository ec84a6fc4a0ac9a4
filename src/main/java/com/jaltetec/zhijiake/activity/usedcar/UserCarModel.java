/*
 * Turns the list and detail calls for second-hand cars into Observables from the UserCarService
 * Retrofit interface, each passed through the app's DefaultTransformer. The activity subscribes to
 * the list call and reads the transformed result in its observer.
 */
package com.jaltetec.zhijiake.activity.usedcar;

import com.jaltetec.zhijiake.activity.base.DefaultTransformer;
import com.jaltetec.zhijiake.activity.usedcar.entity.UserCarDetailEntity;
import com.jaltetec.zhijiake.activity.usedcar.entity.UserCarListEntity;
import com.jaltetec.zhijiake.entity.BaseEntity;
import com.support.http.utils.ApiParams;
import com.support.newhttp.RetrofitUtil;

import java.util.ArrayList;

import rx.Observable;

public class UserCarModel {


    private static UserCarModel userCarModel;

    /**
     * Creates the shared instance on the first call; every later call returns that same object.
     */
    public static UserCarModel getUserCarModell() {
        if (userCarModel == null) {
            userCarModel = new UserCarModel();
        }
        return userCarModel;
    }

    /**
     * The service is fetched from RetrofitUtil on every call. The community id fills the URL path,
     * and the params become the query string.
     */
    public Observable<BaseEntity<ArrayList<UserCarListEntity>>> getUserCarList(String communityId,ApiParams apiParams) {
        return RetrofitUtil.getZiizaaApi(UserCarService.class)
                .getUserCarList(communityId,apiParams)
                .compose(new DefaultTransformer<>());
    }

    public Observable<BaseEntity<UserCarDetailEntity>> getUserCarDetail(String shid,ApiParams apiParams) {
        return RetrofitUtil.getZiizaaApi(UserCarService.class)
                .getUserCarDetail(shid, apiParams)
                .compose(new DefaultTransformer<>());
    }

}
