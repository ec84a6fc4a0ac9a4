/*
 * Wraps the four AddressService calls into Observables for presenters. Each method builds a
 * Retrofit proxy through RetrofitUtil.getZiizaaApi, issues one list, add, modify or delete
 * request, and passes it through a new DefaultTransformer before returning it. Modify requests
 * take a prebuilt ApiParams from createModifyAddressParams. Delete and modify read the access
 * token from LoginDao when they are called, so they use whatever login is current at that moment.
 */
package com.jaltetec.zhijiake.activity.address.model;

import com.jaltetec.zhijiake.activity.address.model.dao.AddressEntity;
import com.jaltetec.zhijiake.activity.address.model.dao.AddressService;
import com.jaltetec.zhijiake.activity.base.DefaultTransformer;
import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.utils.ApiParams;
import com.support.newhttp.RetrofitUtil;

import java.util.ArrayList;

import rx.Observable;

public class AddressModel {


    /**
     * 获取地址列表
     * @param location
     * @return
     */
    public Observable<BaseEntity<ArrayList<AddressEntity>>> getAddressList(String location){
        // The page size is fixed at "20" and sent as the limit query; AddressListPresenter
        // advances its location offset by the same 20, so changing one requires changing the
        // other.
        return RetrofitUtil.getZiizaaApi(AddressService.class)
                .getAddressList(location,"20")
                .compose(new DefaultTransformer<BaseEntity<ArrayList<AddressEntity>>>());
    }

    /**
     * 添加地址
     * @param uname
     * @param isdef
     * @param mobile
     * @param address
     * @return
     */
    public Observable<BaseEntity<String>> addAddress(String uname,String isdef,String mobile,String address){
        return RetrofitUtil.getZiizaaApi(AddressService.class)
                .addAddress(uname, isdef, mobile, address)
                .compose(new DefaultTransformer<BaseEntity<String>>());
    }

    /**
     * 修改地址
     * @param apiParams
     * @return
     */
    public Observable<BaseEntity<String>> modifyAddress(ApiParams apiParams){
        return RetrofitUtil.getZiizaaApi(AddressService.class)
                .modifyAddress(apiParams)
                .compose(new DefaultTransformer<BaseEntity<String>>());
    }

    /**
     * 删除地址
     * @return
     */
    public Observable<BaseEntity<String>> deleteAddress(String addrid){
       // The token is read when deleteAddress is called and is fixed into the request it builds.
       String accessToken = LoginDao.getAccessToken();
        return RetrofitUtil.getZiizaaApi(AddressService.class)
                .deleteAddress(accessToken, addrid)
                .compose(new DefaultTransformer<BaseEntity<String>>());
    }

    /**
     * 生成参数
     * @param addrid
     * @param uname
     * @param mobile
     * @param address
     * @param isdef
     * @return
     */
    public ApiParams createModifyAddressParams(String addrid,String uname,String mobile,String address,String isdef){
        ApiParams apiParams= new ApiParams();
        // modifyAddress sends this map unchanged through @FieldMap, so these keys become the PUT
        // form fields. The token is added here, so callers pass only the address id and address
        // fields.
        apiParams.append("addrid",addrid).append("token",LoginDao.getAccessToken())
                .append("uname",uname).append("mobile",mobile).append("address",address).append("isdef",isdef);

        return apiParams;
    }

}
