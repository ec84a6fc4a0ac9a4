/*
 * Builds the requests for binding a house to a user and for searching communities, buildings and
 * houses. Each method takes a query and sends it one of two ways. The Observable methods get a
 * HouseService proxy from RetrofitUtil, pass the endpoint URL as an argument and compose the
 * result with DefaultTransformer. The callback methods fill an ApiParams with endpoint-specific
 * keys and hand it to HttpUtils.get or post along with the caller's callback. No request state is
 * kept between calls, so the methods can be called in any order, but each endpoint expects its own
 * key spelling (access_token vs token, corp_id vs corpid).
 */
package com.jaltetec.zhijiake.model.dao;

import android.content.Context;

import com.jaltetec.zhijiake.activity.base.DefaultTransformer;
import com.jaltetec.zhijiake.activity.houseinfo.HouseService;
import com.jaltetec.zhijiake.config.Api;
import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.entity.BindIdEntity;
import com.jaltetec.zhijiake.entity.CorpCityEntity;
import com.jaltetec.zhijiake.entity.MineHouseEntity;
import com.jaltetec.zhijiake.entity.OwnerValidateEntity;
import com.jaltetec.zhijiake.entity.SelectBuildingEntity;
import com.jaltetec.zhijiake.entity.SelectHouseEntity;
import com.support.http.HttpUtils;
import com.support.http.callback.Callback;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.utils.ApiParams;
import com.support.newhttp.RetrofitUtil;
import com.utils.tools.SharedpreferencesUtil;

import java.util.ArrayList;

import rx.Observable;

public class HouseDao {

    public static final String UPDATE_HOUSE_INFO="update_houseInfo";
    public static final String FINISH_HOUSE_INFO="house_info";

    public static final String UPDATE_COMMUNITY_LIST="update_community_list";
    public static final String FINISH_COMMUNITY_LIST="commuity_list";

    public static final String FINISH_HOUSE_LIST="house_list";

    /**
     * Created lazily by getHouseDao and shared by every caller after that.
     */
    private static HouseDao houseDao;

    public static HouseDao getHouseDao(){

        // The instance is created on the first call only; later calls return that same object.
        if(houseDao==null){
            houseDao=new HouseDao();
        }
        return houseDao;
    }

    /**
     * 验证用户手机号是否有效
     */
    public Observable<BaseEntity<BindIdEntity>> yanZhengValidMobile(ApiParams apiParams){

        // Uses getZiizaaApi instead of getModuleApi, so this request goes through a different
        // Retrofit API than most methods here; the URL is passed in, so one service method can
        // serve several endpoints.
        return RetrofitUtil.getZiizaaApi(HouseService.class).yanZhengValidMobile(Api.POST_HOUSE_CONFIRM_BIND,apiParams)
                .compose(new DefaultTransformer<>());
    }

    /**
     * 获取用户绑定的房屋信息
     */
    public Observable<BaseEntity<MineHouseEntity>> getHouseInfoOfMine(ApiParams apiParams){

        // Every Observable method composes with a new DefaultTransformer, so all of them get the
        // same post-processing before a subscriber sees the result.
        return RetrofitUtil.getModuleApi(HouseService.class).getHouseInfoOfMine(Api.GET_HOUSE_INFO_OF_MINE,apiParams)
                .compose(new DefaultTransformer<>());
    }

    public Observable<BaseEntity<CorpCityEntity>> newgetCommunityListV2(ApiParams apiParams){

        return RetrofitUtil.getModuleApi(HouseService.class).newgetCommunityListV2(Api.GET_HOUSE_COMMUNITY_LIST,apiParams)
                .compose(new DefaultTransformer<>());
    }

    public Observable<BaseEntity<ArrayList<SelectBuildingEntity>>> newgetBuildingListForSearch(ApiParams apiParams){

        return RetrofitUtil.getModuleApi(HouseService.class).newgetBuildingListForSearch(Api.GET_HOUSE_BUILDING_LIST,apiParams)
                .compose(new DefaultTransformer<>());
    }

    /**
     * 住宅房屋列表查询
     */
    public Observable<BaseEntity<ArrayList<SelectHouseEntity>>> newgetHousesListForSearch(ApiParams apiParams){

        // Calls the same service method as newgetHouseListForSearch below; the two differ only in
        // the URL, GET_HOUSE_BHOUSE_LIST here and GET_HOUSE_HOUSE_LIST there.
        return RetrofitUtil.getModuleApi(HouseService.class).newgetHouseListForSearch(Api.GET_HOUSE_BHOUSE_LIST,apiParams)
                .compose(new DefaultTransformer<>());
    }

    /**
     * 楼盘房屋列表查询
     */
    public Observable<BaseEntity<ArrayList<SelectHouseEntity>>> newgetHouseListForSearch(ApiParams apiParams){

        return RetrofitUtil.getModuleApi(HouseService.class).newgetHouseListForSearch(Api.GET_HOUSE_HOUSE_LIST,apiParams)
                .compose(new DefaultTransformer<>());
    }

    public Observable<BaseEntity<ArrayList<OwnerValidateEntity>>> getHouseValidMobile(ApiParams apiParams){
        return RetrofitUtil.getModuleApi(HouseService.class).getHouseValidMobile(Api.GET_HOUSE_CONFIRM_LIST,apiParams)
                .compose(new DefaultTransformer<>());
    }

    /**
     * 手动绑定
     */
    public Observable<BaseEntity<BindIdEntity>> bindHouseByManual(ApiParams apiParams){
        // Reuses the service method yanZhengValidMobile with the BIND_HOUSE_TO_MANUAL URL, so the
        // manual bind returns the same BindIdEntity shape as the mobile check.
        return RetrofitUtil.getZiizaaApi(HouseService.class).yanZhengValidMobile(Api.BIND_HOUSE_TO_MANUAL,apiParams)
                .compose(new DefaultTransformer<>());
    }

    public void bindHouseByCode( Context context,String token,String codes,String ownername,ResponseResultCallBack callBack){
        // The apply code and owner name are sent as given, with no trimming or checks, and the
        // request is posted rather than sent as a query.
        ApiParams params=new ApiParams()
                .append("access_token",token)
                .append("apply_code",codes)
                .append("owner_name",ownername);
        HttpUtils.post(context,Api.BIND_HOUSE_BY_CODE,params,callBack);
    }

    public  void getCommunityList(Context context,String corpId,String cityId,String k,int location,Callback callback){
        // corpId goes out under the key "uid". The int offset becomes the string "location_count"
        // (location 40 sends "40"), and the page size is fixed at 20.
        ApiParams params = new ApiParams()
                .append("uid",corpId)
                .append("city_id",cityId)
                .append("k",k)
                .append("version_new","1")
                .append("location_count",""+location)
                .append("count","20");

        HttpUtils.get(context,Api.GET_COMMUNITY_LIST,params,callback);
    }

    /**
     *  选择小区
     */
    public void newgetCommunityList(Context context,String cityId, int location,  ResponseResultCallBack callBack){
        ApiParams params=new ApiParams();
        params.append("appid","YOUR_APP_ID");
        params.append("city_id",cityId);
        // uid is read from shared preferences, not passed in, so it is whatever
        // LoginDao.saveLoginInfo last stored under "uid".
        params.append("uid", SharedpreferencesUtil.getString("uid"));
        // location is the paging offset as text; with count 20, a second page would pass 20.
        params.append("location",""+location);
        params.append("count","20");
        HttpUtils.get(context,Api.NEWGET_COMMUNITY_LIST,params,callBack);
    }

    public  void newgetCommunityListV2(Context context,String cityId,String cityName,String key,int location,ResponseResultCallBack callBack){
        ApiParams params=new ApiParams();
        params.append("appid","YOUR_APP_ID");
        params.append("cityid", cityId);
        params.append("cityname", cityName);
        params.append("key", key);
        params.append("location",""+location);
        // This version pages by 10, not the 20 used by the other list requests, so offsets must
        // step by 10.
        params.append("count","10");
        HttpUtils.get(context,Api.GET_HOUSE_COMMUNITY_LIST,params,callBack);
    }

    public void gethouseconfirmList(Context context, String token, String corpId, String communityId, ResponseResultCallBack callBack){
        ApiParams params=new ApiParams();
        params.append("access_token",token);
        params.append("corp_id", corpId);
        params.append("community_id", communityId);
        // Uses the same URL as newgetHouseListForSearch but with access_token, corp_id and
        // community_id keys and no paging fields.
        HttpUtils.get(context,Api.GET_HOUSE_HOUSE_LIST,params,callBack);
    }

    public void confiremBind(Context context,String token, String corpId, String communityId,String param,ResponseResultCallBack callBack){
        ApiParams params=new ApiParams();
        params.append("access_token",token);
        params.append("corp_id", corpId);
        params.append("community_id", communityId);
        // param is forwarded unchanged as a query value; any encoding it needs must be done by the
        // caller.
        params.append("param",param);
        HttpUtils.get(context,Api.HOUSE_CONFIREM_BIND,params,callBack);
    }

    /**
     * corpId goes out as corp_id and communityId as community_id.
     */
    public void getHouseListForSearch(Context context,String corpId,String communityId,String appId,String k,Callback callback){

        ApiParams params = new ApiParams()
                .append("corp_id",corpId)
                .append("community_id",communityId)
                .append("app_id",appId)
                .append("k",k);

        HttpUtils.get(context,Api.GET_HOUSE_LIST_FOR_SEARCH,params,callback);
    }

    public void getHouseValidMobile(Context context, String token, String corpId, String houseId,ResponseResultCallBack callBack){
            ApiParams params=new ApiParams();
        // This endpoint expects "token", "corpid" and "houseid" without underscores, unlike the
        // access_token/corp_id keys above.
        params.append("token",token);
        params.append("corpid", corpId);
        params.append("houseid", houseId);
            HttpUtils.get(context,Api.GET_HOUSE_CONFIRM_LIST,params,callBack);
    }

    /**
     * 验证用户手机号是否有效
     * @param context
     * @param token
     * @param corpId
     * @param param  未使用
     * @param houseId
     * @param customerId
     * @param callBack
     */
    public void yanZhengValidMobile(Context context, String token, String corpId,String param, String houseId,String customerId,ResponseResultCallBack callBack){
        ApiParams params=new ApiParams();
        params.append("token",token);
        params.append("corpid", corpId);
        params.append("houseid", houseId);
        params.append("customerid", customerId);
        // Sent with HttpUtils.get to the same URL that the Observable yanZhengValidMobile uses.
        HttpUtils.get(context,Api.POST_HOUSE_CONFIRM_BIND,params,callBack);
    }

    public void newgetHouseListForSearch(Context context, String corpId, String communityId, String key, int location,ResponseResultCallBack callBack){
        ApiParams params=new ApiParams();
        params.append("appid","YOUR_APP_ID");
        params.append("corpid",corpId);
        params.append("communityid",communityId);
        params.append("key",key);
        // The offset is sent as text and count stays 20, so the next page starts at location plus
        // 20.
        params.append("location",""+location);
        params.append("count","20");
        HttpUtils.get(context,Api.GET_HOUSE_HOUSE_LIST,params,callBack);
    }

    /**
     * 手动绑定
     * @param context
     * @param token
     * @param corpId
     * @param houseId
     * @param customerName
     * @param responseResultCallBack
     */
    public void bindHouseByManual(Context context, String token, String corpId, String houseId, String customerName, ResponseResultCallBack responseResultCallBack) {
        // Sends the same fields the Observable bindHouseByManual would carry in its ApiParams, but
        // as a POST through HttpUtils with the caller's callback.
        ApiParams params = new ApiParams()
                .append("token", token)
                .append("corpid", corpId)
                .append("houseid", houseId)
                .append("customer_name", customerName);
        HttpUtils.post(context, Api.BIND_HOUSE_TO_MANUAL, params, responseResultCallBack);
    }

    /**
     * 获取用户绑定的房屋信息
     * @param context
     * @param token
     * @param responseResultCallBack
     */
    public void getHouseInfoOfMine(Context context, String token, ResponseResultCallBack responseResultCallBack) {
        ApiParams params = new ApiParams()
                .append("token", token);
        // Only the token is sent; the server identifies the user's houses from it.
        HttpUtils.get(context, Api.GET_HOUSE_INFO_OF_MINE, params, responseResultCallBack);
    }

    /**
     * 解绑房子
     * @param context
     * @param token
     * @param rowid
     * @param responseResultCallBack
     */
    public void deleteHouse(Context context,String token,String rowid,ResponseResultCallBack responseResultCallBack){
        // Unbinding is keyed by row_id, the row of the bound house, together with access_token.
        ApiParams params = new ApiParams()
                .append("access_token", token)
                .append("row_id", rowid);
        // Sent as a GET to DELETE_CORP_INFO.
        HttpUtils.get(context, Api.DELETE_CORP_INFO, params, responseResultCallBack);
    }
}
