/*
 * Wraps the requests for published items (family education, nannies and rental houses) and the
 * user's own publications. Observable methods call PrivateteacherService from getModuleApi,
 * appending an item id to the path constant where needed, and compose a DefaultTransformer. The
 * overridden callback methods each build a new PublishDao around a ResponseResultCallBack and
 * forward their arguments, some in a different order. Static constants give the bundle keys and
 * rent types, and getHouseKeeperServiceType returns a fixed housekeeping service-type list.
 */
package com.jaltetec.zhijiake.model;

import android.content.Context;

import com.jaltetec.zhijiake.activity.base.DefaultTransformer;
import com.jaltetec.zhijiake.activity.privateteacher.PrivateteacherService;
import com.jaltetec.zhijiake.config.Api;
import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.entity.FamilyEducationEntity;
import com.jaltetec.zhijiake.entity.HouseKeeperEntity;
import com.jaltetec.zhijiake.entity.HouseKeeperServiceTypeEntity;
import com.jaltetec.zhijiake.entity.HouseKeeperTypeEntity;
import com.jaltetec.zhijiake.entity.RentHouseEntity;
import com.jaltetec.zhijiake.model.dao.PublishDao;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.utils.ApiParams;
import com.support.newhttp.RetrofitUtil;

import java.util.ArrayList;

import rx.Observable;

public class PublishModel implements IPublishModel {

    /**
     * Single shared instance returned by getPublishModel; created on first use.
     */
    private static PublishModel publishModel;

    public static PublishModel getPublishModel(){
        if(publishModel == null){
            publishModel = new PublishModel();
        }
        return publishModel;
    }

    /**
     * Bundle keys for handing a publication's type and id to another screen.
     */
    public static final String PUBLISH_BUNDLE_TYPE = "publish_bundle_type";
    public static final String PUBLISH_BUNDLE_ID = "publish_bundle_id";

    /**
     * Rent type codes: 1 for renting a whole unit, 2 for shared renting.
     */
    public static final int ENTIRE_RENT = 1;
    public static final int JOINT_RENT = 2;

    /**获取亲教教育列表*/
    public Observable<BaseEntity<ArrayList<FamilyEducationEntity>>> getFamilyEducationList(ApiParams ap){
        return RetrofitUtil.getModuleApi(PrivateteacherService.class).getFamilyEducationList(Api.GET_FAMILY_LIST, ap).compose(new DefaultTransformer<BaseEntity<ArrayList<FamilyEducationEntity>>>());
    }
    /**查看亲教教育详情*/
    public Observable<BaseEntity<FamilyEducationEntity>> getFamilyEducationDetail(ApiParams ap, String ekeId){
        // The education id is appended to GET_FAMILY_DETAIL; a null id becomes the literal text
        // "null" in the path.
        return RetrofitUtil.getModuleApi(PrivateteacherService.class).getFamilyEducationDetail(Api.GET_FAMILY_DETAIL + ekeId, ap).compose(new DefaultTransformer<BaseEntity<FamilyEducationEntity>>());
    }

    /**获取家政类型列表*/
    public Observable<BaseEntity<ArrayList<HouseKeeperTypeEntity>>> getNannyTypeList(ApiParams ap, String ekeId){
        // The type list is fetched with an id appended to GET_TYPE_NURSE_PLIST, the same
        // path-suffix pattern as the detail calls.
        return RetrofitUtil.getModuleApi(PrivateteacherService.class).getNannyTypeList(Api.GET_TYPE_NURSE_PLIST + ekeId, ap).compose(new DefaultTransformer<BaseEntity<ArrayList<HouseKeeperTypeEntity>>>());
    }
    /**获取保姆列表*/
    public Observable<BaseEntity<ArrayList<HouseKeeperEntity>>> getNannyList(ApiParams ap){
        return RetrofitUtil.getModuleApi(PrivateteacherService.class).getNannyList(Api.GET_NURSE_PLIST, ap).compose(new DefaultTransformer<BaseEntity<ArrayList<HouseKeeperEntity>>>());
    }
    public Observable<BaseEntity<HouseKeeperEntity>> getNanyDetail(ApiParams ap, String nrsId){
        // Nanny detail appends nrsId to GET_NURSE_DETAIL; the parameter name is reused for the
        // house id in getRentHouseDetail below.
        return RetrofitUtil.getModuleApi(PrivateteacherService.class).getNanyDetail(Api.GET_NURSE_DETAIL + nrsId, ap).compose(new DefaultTransformer<BaseEntity<HouseKeeperEntity>>());
    }

    public Observable<BaseEntity<ArrayList<RentHouseEntity>>> getRentHouseList(ApiParams ap){
        return RetrofitUtil.getModuleApi(PrivateteacherService.class).getRentHouseList(Api.GET_HOUSE_LIST, ap).compose(new DefaultTransformer<BaseEntity<ArrayList<RentHouseEntity>>>());
    }
    public Observable<BaseEntity<RentHouseEntity>> getRentHouseDetail(ApiParams ap, String nrsId){
        return RetrofitUtil.getModuleApi(PrivateteacherService.class).getRentHouseDetail(Api.GET_HOUSE_INFO + nrsId, ap).compose(new DefaultTransformer<BaseEntity<RentHouseEntity>>());
    }

    @Override
    public void getFamilyEducationList(Context context, String token, String mobile, String pageIndex, String type, String age, int status,ResponseResultCallBack callBack) {
        // The dao takes mobile as its last argument, after status, so the arguments are reordered
        // here; changing either signature means checking this call.
        PublishDao publishDao = new PublishDao(callBack);
        publishDao.getFamilyEducationList(context, token, pageIndex, type, age, status, mobile);
    }

    @Override
    public void getFamilyEducationDetail(Context context, String token, String ekeId,ResponseResultCallBack callBack) {
        PublishDao publishDao = new PublishDao(callBack);
        publishDao.getFamilyEducationDetail(context, token, ekeId);
    }

    @Override
    public void publishFamilyEducation(Context context, ApiParams ap, ResponseResultCallBack callBack) {
        PublishDao publishDao = new PublishDao(callBack);
        publishDao.publishFamilyEducation(context, ap);
    }

    @Override
    public void getRentHouseList(Context context, String token, String isPublic, String isRent, int pageIndex, ResponseResultCallBack callBack) {
        PublishDao publishDao = new PublishDao(callBack);
        // isPublic and isRent are passed as strings, not booleans, so the caller supplies whatever
        // values the server expects.
        publishDao.getRentHouseList(context,token,isPublic,isRent,pageIndex);
    }

    @Override
    public void getRentHouseDetail(Context context, String userId, String hseId, ResponseResultCallBack callBack) {
        PublishDao publishDao = new PublishDao(callBack);
        publishDao.getRentHouseDetail(context,userId,hseId);
    }

    @Override
    public void publishRentHouse(Context context, ApiParams ap, ResponseResultCallBack callBack) {
        PublishDao publishDao = new PublishDao(callBack);
        publishDao.publishRentHouse(context,ap);
    }

    @Override
    public void getNannyList(Context context, String token, String mobile, String garden, String isRegister, String location, String type, String pageIndex, int status,ResponseResultCallBack callBack) {
        PublishDao publishDao = new PublishDao(callBack);
        // Unlike the family-education call, the arguments here reach the dao in the same order as
        // this method's parameters.
        publishDao.getNannyList(context, token, mobile, garden, isRegister, location, type, pageIndex, status);
    }

    /**获取保育详情*/
    @Override
    public void getNanyDetail(Context context, String token, String nrsId,ResponseResultCallBack callBack) {
        PublishDao publishDao = new PublishDao(callBack);
        publishDao.getNanyDetail(context, token, nrsId);
    }


    @Override
    public void publishNanny(Context context, ApiParams ap, ResponseResultCallBack callBack) {
        PublishDao publishDao = new PublishDao(callBack);
        publishDao.publishNanny(context, ap);
    }

    @Override
    public void getPublishListOfMine(Context context, String token, ResponseResultCallBack callBack) {
        PublishDao publishDao = new PublishDao(callBack);
        publishDao.getPublishListOfMine(context, token);
    }

    @Override
    public void getHouseListOfMine(Context context, String token, ResponseResultCallBack callBack) {
        PublishDao publishDao = new PublishDao(callBack);
        publishDao.getHouseListOfMine(context, token);
    }

    @Override
    public void publishAuthentication(Context context, String token, String img, String identityName, String identityNo, ResponseResultCallBack callBack) {
        PublishDao publishDao = new PublishDao(callBack);
        publishDao.publishAuthentication(context, token, img, identityName, identityNo);
    }

    @Override
    public void getPublishOfMineDetailForEdit(Context context, String userId, String modType, String modId, ResponseResultCallBack callBack) {
        PublishDao publishDao = new PublishDao(callBack);
        // modType and modId together identify one of the user's publications; the same pair is
        // used to save, delete and change visibility below.
        publishDao.getPublishOfMineDetailForEdit(context, userId, modType, modId);
    }

    @Override
    public void savePublisOfMineForModify(Context context, ApiParams params, String modType, String modId,ResponseResultCallBack callBack) {
        PublishDao publishDao = new PublishDao(callBack);
        // The edited fields travel in params, while the publication's type and id are passed
        // separately.
        publishDao.savePublisOfMineForModify(context, params, modType, modId);
    }

    @Override
    public void deletePublishOfMine(Context context, String userToken, String modeType, String modeId, ResponseResultCallBack callBack) {
        PublishDao publishDao = new PublishDao(callBack);
        publishDao.deletePublishOfMine(context, userToken, modeType, modeId);
    }

    @Override
    public void setPublishOfMineVisible(Context context, String userToken, String modeType, String modeId, String status, ResponseResultCallBack callBack) {
        PublishDao publishDao = new PublishDao(callBack);
        // status is a string passed through unchanged to set whether the publication is shown.
        publishDao.setPublishOfMineVisible(context, userToken, modeType, modeId, status);
    }

    public static ArrayList<HouseKeeperServiceTypeEntity> getHouseKeeperServiceType(){
        // A new list is built on every call, so callers may change it without affecting later
        // calls.
        ArrayList<HouseKeeperServiceTypeEntity> serviceTypeEntitys = new ArrayList<HouseKeeperServiceTypeEntity>();

        HouseKeeperServiceTypeEntity serviceTypeEntity1 = new HouseKeeperServiceTypeEntity();
        serviceTypeEntity1.serviceTypeName = "清洁";
        serviceTypeEntity1.serviceTypeId = "1";
        serviceTypeEntitys.add(serviceTypeEntity1);

        HouseKeeperServiceTypeEntity serviceTypeEntity2 = new HouseKeeperServiceTypeEntity();
        serviceTypeEntity2.serviceTypeName = "月嫂";
        serviceTypeEntity2.serviceTypeId = "2";
        serviceTypeEntitys.add(serviceTypeEntity2);

        HouseKeeperServiceTypeEntity serviceTypeEntity3 = new HouseKeeperServiceTypeEntity();
        serviceTypeEntity3.serviceTypeName = "照顾老人";
        serviceTypeEntity3.serviceTypeId = "3";
        serviceTypeEntitys.add(serviceTypeEntity3);

        HouseKeeperServiceTypeEntity serviceTypeEntity4 = new HouseKeeperServiceTypeEntity();
        serviceTypeEntity4.serviceTypeName = "照顾小孩";
        serviceTypeEntity4.serviceTypeId = "4";
        serviceTypeEntitys.add(serviceTypeEntity4);

        HouseKeeperServiceTypeEntity serviceTypeEntity5 = new HouseKeeperServiceTypeEntity();
        serviceTypeEntity5.serviceTypeName = "照顾病人";
        serviceTypeEntity5.serviceTypeId = "5";
        serviceTypeEntitys.add(serviceTypeEntity5);

        HouseKeeperServiceTypeEntity serviceTypeEntity6 = new HouseKeeperServiceTypeEntity();
        serviceTypeEntity6.serviceTypeName = "做饭";
        serviceTypeEntity6.serviceTypeId = "6";
        serviceTypeEntitys.add(serviceTypeEntity6);

        HouseKeeperServiceTypeEntity serviceTypeEntity7 = new HouseKeeperServiceTypeEntity();
        serviceTypeEntity7.serviceTypeName = "宠物看护";
        serviceTypeEntity7.serviceTypeId = "7";
        serviceTypeEntitys.add(serviceTypeEntity7);

        HouseKeeperServiceTypeEntity serviceTypeEntity8 = new HouseKeeperServiceTypeEntity();
        serviceTypeEntity8.serviceTypeName = "其他";
        // The last entry uses id 100 rather than 8, so ids are not contiguous and must not be
        // treated as list positions.
        serviceTypeEntity8.serviceTypeId = "100";
        serviceTypeEntitys.add(serviceTypeEntity8);

        // Holds eight entries in fixed order, ids 1 to 7 followed by 100.
        return serviceTypeEntitys;
    }
}
