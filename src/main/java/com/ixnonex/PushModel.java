/*
 * Creates a single instance on first use and sends the push bind request. pushBind posts the form
 * parameters to Api.PUSH_BIND through the Retrofit PushService and applies DefaultTransformer to
 * the returned Observable.
 */
package com.ixnonex;

import com.jaltetec.zhijiake.activity.base.DefaultTransformer;
import com.jaltetec.zhijiake.config.Api;
import com.jaltetec.zhijiake.entity.BaseEntity;
import com.support.http.utils.ApiParams;
import com.support.newhttp.RetrofitUtil;

import rx.Observable;

/**
 * 推送
 */

public class PushModel {
    private static PushModel pushModel;

    public static PushModel getPushModel() {
        if (pushModel == null) {
            pushModel = new PushModel();
        }
        return pushModel;
    }

    public Observable<BaseEntity<String>> pushBind(ApiParams mParams) {
        return RetrofitUtil.getModuleApi(PushService.class)
                .pushBind(Api.PUSH_BIND, mParams)
                .compose(new DefaultTransformer<BaseEntity<String>>());
    }
}
