/*
 * Builds the RxJava Observables that load a community's shop list and one shop's goods list
 * through Retrofit, and passes each through DefaultTransformer before returning it. The store list
 * reads its ids from PropertyHomepageDao itself. The goods list takes an ApiParams that callers
 * first build with createGetGoodsParams.
 */
package com.jaltetec.zhijiake.activity.local_business.model;

import com.jaltetec.zhijiake.activity.base.DefaultTransformer;
import com.jaltetec.zhijiake.activity.local_business.model.dao.GoodsListEntity;
import com.jaltetec.zhijiake.activity.local_business.model.dao.LocalBusinessListEntity;
import com.jaltetec.zhijiake.activity.local_business.model.service.LocalBusinessService;
import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.http.utils.ApiParams;
import com.support.newhttp.RetrofitUtil;

import java.util.ArrayList;

import rx.Observable;

public class LocalBusinessModel {

    public Observable<BaseEntity<ArrayList<LocalBusinessListEntity>>> getStoreList(){
        // Both ids are read again on every call and never cached, so a change of community takes
        // effect on the next request.
        String corpId = PropertyHomepageDao.getCorpId();
        String communityid = PropertyHomepageDao.getCommunityId();
        return RetrofitUtil.getZiizaaApi(LocalBusinessService.class).getStoreList(corpId,communityid)
                .compose(new DefaultTransformer<BaseEntity<ArrayList<LocalBusinessListEntity>>>());
    }

    public Observable<BaseEntity<ArrayList<GoodsListEntity>>> getGoodsList(ApiParams params){
        return RetrofitUtil.getZiizaaApi(LocalBusinessService.class).getGoodsList(params)
                .compose(new DefaultTransformer<BaseEntity<ArrayList<GoodsListEntity>>>());
    }


    public static ApiParams createGetGoodsParams(String shopId, String location, String key){
        ApiParams params = new ApiParams();
        params.append("communityid", PropertyHomepageDao.getCommunityId());
        params.append("shopid", shopId);
        params.append("state","1");
        params.append("clsid", "0");
        params.append("location", location);
        params.append("limit", "20");
        params.append("key",key);
        return params;
    }

}
