/*
 * Holds one lazily created shared instance whose single method builds the payment Retrofit
 * service, posts the given parameters to UrlConfig.WX_PAY_MIKIGOO, and returns the resulting
 * Observable after passing it through DefaultTransformer.
 */
package com.jaltetec.zhijiake.activity.mikigoo.model;

import com.jaltetec.zhijiake.activity.base.DefaultTransformer;
import com.jaltetec.zhijiake.config.UrlConfig;
import com.jaltetec.zhijiake.entity.BaseEntity;
import com.support.http.utils.ApiParams;
import com.support.newhttp.RetrofitUtil;

import rx.Observable;

public class MikigooPyDao {

    private static MikigooPyDao mikigooPyDao;

    public static MikigooPyDao getSiteBookDetailDao() {
        if (null == mikigooPyDao) {
            mikigooPyDao = new MikigooPyDao();
        }
        return mikigooPyDao;
    }

    /**
     * The service is obtained again on every call, and the returned Observable comes from the
     * compose step, not from the raw Retrofit call.
     */
    public Observable<BaseEntity<String>> getWxpayData(ApiParams apiParams) {
        return RetrofitUtil.getModuleApi(MikigooPayService.class)
                .getWxpayData(UrlConfig.WX_PAY_MIKIGOO, apiParams)
                .compose(new DefaultTransformer<BaseEntity<String>>());
    }
}
