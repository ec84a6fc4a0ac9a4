/*
 * Fetches business-circle lists and details in two styles. The Observable methods build Retrofit
 * requests for the caller to subscribe to. The interface methods hand the caller's Callback to a
 * new BusinessCircleDao, which runs the request and reports back through that Callback. The single
 * instance holds no per-request state, so one shared object serves every caller.
 */
package com.jaltetec.zhijiake.model;

import android.content.Context;

import com.jaltetec.zhijiake.activity.base.DefaultTransformer;
import com.jaltetec.zhijiake.activity.business_circle.model.BusinessService;
import com.jaltetec.zhijiake.config.Api;
import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.entity.BusinessEntity;
import com.jaltetec.zhijiake.entity.PropertyBusinessEntity;
import com.jaltetec.zhijiake.model.dao.BusinessCircleDao;
import com.support.http.callback.Callback;
import com.support.http.utils.ApiParams;
import com.support.newhttp.RetrofitUtil;

import rx.Observable;

public class BusinessCircleModel implements IBusinessCircleModel {
    private static BusinessCircleModel businessCircleModel;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static BusinessCircleModel getBusinessCircleModel() {
        if (businessCircleModel == null) {
            businessCircleModel = new BusinessCircleModel();
        }
        return businessCircleModel;
    }

    /**
     * Only builds the stream; with Retrofit's RxJava adapter nothing is sent until a caller
     * subscribes. Both Observable methods here pass their stream through DefaultTransformer before
     * returning it.
     */
    public Observable<BaseEntity<PropertyBusinessEntity>> getBusinessCircleList(ApiParams params) {
        return RetrofitUtil.getModuleApi(BusinessService.class).getBusinessCircleList(Api.GET_CGPLIST, params).compose(new DefaultTransformer<BaseEntity<PropertyBusinessEntity>>());
    }

    public Observable<BaseEntity<BusinessEntity>> getBusinessCircleDetail(ApiParams params, String id) {
        // The id is appended straight onto the GET_CGDETAIL path string. For example, id "42"
        // yields GET_CGDETAIL + "42", so the constant has to end exactly where the id belongs.
        return RetrofitUtil.getModuleApi(BusinessService.class).getBusinessCircleDetail(Api.GET_CGDETAIL + id, params).compose(new DefaultTransformer<BaseEntity<BusinessEntity>>());
    }

    @Override
    public void getBusinessCircleList(Context context, String userId, String cityId, String areaId, String groupId, String keyWord, Callback callback) {
        // Each call builds its own DAO around the given callback, so two requests in flight never
        // share a callback.
        BusinessCircleDao businessCircleDao = new BusinessCircleDao(callback);
        businessCircleDao.getBusinessCircleList(context, userId, cityId, areaId, groupId, keyWord);
    }

    @Override
    public void getBusinessCircleDetail(Context context, String userId, String neighbordId, Callback callback) {
        BusinessCircleDao businessCircleDao = new BusinessCircleDao(callback);
        businessCircleDao.getBusinessCircleDetail(context, userId, neighbordId);
    }
}
