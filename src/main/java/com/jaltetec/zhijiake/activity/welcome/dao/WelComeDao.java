/*
 * Builds the welcome-image request by adding an app id and the platform type as query parameters,
 * then calls WelComeService at Api.NEW_WELCOME_AD. DefaultTransformer is applied to the resulting
 * Observable.
 */
package com.jaltetec.zhijiake.activity.welcome.dao;

import com.jaltetec.zhijiake.activity.base.DefaultTransformer;
import com.jaltetec.zhijiake.activity.welcome.api.WelComeService;
import com.jaltetec.zhijiake.config.Api;
import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.entity.WelcomeimgEntity;
import com.support.http.utils.ApiParams;
import com.support.newhttp.RetrofitUtil;

import rx.Observable;

/**
 * @description 该类作用于欢迎页面
 */
public class WelComeDao {
    private static WelComeDao welComeUseDao;

    /**
     * Creates the shared instance on the first call and returns that same instance on later calls.
     */
    public static WelComeDao getWelComeDao(){
        if(welComeUseDao==null){
            welComeUseDao = new WelComeDao();
        }
        return welComeUseDao;
    }
    public Observable<BaseEntity<WelcomeimgEntity>> getwelComeImg(){
        ApiParams apiParams = new ApiParams()
                .append("appid", "YOUR_APP_ID")
                .append("type", "android");
        // Nothing is sent until the returned Observable is subscribed, as WelcomePresenter does.
        return RetrofitUtil.getModuleApi(WelComeService.class)
                .getwelComeImg(Api.NEW_WELCOME_AD, apiParams)
                .compose(new DefaultTransformer<BaseEntity<WelcomeimgEntity>>());
    }
}
