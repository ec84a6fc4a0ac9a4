/*
 * Presenter for the housekeeping-service publish form, standing between an IPublishHouseKeeperView
 * and a PublishModel. initView reads the intent: a type other than -1 loads an existing record and
 * fills the form through showHouseKeeperModifyView, while -1 prepares a blank form. Selected
 * service types are held as serviceTypeList together with the comma-joined serviceTypeId, and the
 * last picked photo is held in fileEntity; commitNanny reads both when it builds the request.
 * Submission checks for a login token, validates the required fields, then either saves the edit
 * or publishes anew, and on success posts EventBus events before finishing the view.
 */
package com.jaltetec.zhijiake.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.CityEntity;
import com.jaltetec.zhijiake.entity.FileEntity;
import com.jaltetec.zhijiake.entity.HouseKeeperEntity;
import com.jaltetec.zhijiake.entity.HouseKeeperServiceTypeEntity;
import com.jaltetec.zhijiake.iview.IPublishHouseKeeperView;
import com.jaltetec.zhijiake.model.IPublishModel;
import com.jaltetec.zhijiake.model.PublishModel;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.PublishDao;
import com.support.eventbus.EventBus;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.support.http.utils.ApiParams;
import com.utils.photo.IUploadFilecallBack;
import com.utils.photo.PhotoTool;
import com.utils.tools.FileUtils;
import com.utils.tools.ListUtils;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 发布家政
 */
public class PublishHouseKeeperPresenter {

    private IPublishHouseKeeperView iPublishHouseKeeperView;
    private IPublishModel iPublishModel;
    /**
     * Read from the intent in initView and also passed as a string to the model's load and save
     * calls.
     */
    private int type;//-1表示新发布，否则为编辑

    /**
     * Rebuilt by showServiceTypeView; an empty value means nothing is selected, and isEmpty then
     * blocks submission.
     */
    private String serviceTypeId = "";//服务类型

    public PublishHouseKeeperPresenter(IPublishHouseKeeperView iPublishHouseKeeperView) {
        this.iPublishHouseKeeperView = iPublishHouseKeeperView;
        iPublishModel = new PublishModel();
    }
    /**
     * Stays null until the selectPhoto callback fires; it is whatever reaches
     * FileUtils.appendJSONForMikigoo at submit time.
     */
    private FileEntity fileEntity;

    /**
     * Together with type, this decides at submit whether the edit path or the new-publish path is
     * taken.
     */
    private String id;

    /**
     * commitNanny relies on the type and id stored here, so this has to run first.
     */
    public void initView(final Context context, Intent intent){
        id = intent.getStringExtra("publish_bundle_id");
        type = intent.getIntExtra("publish_bundle_type", -1);
        String title = StringUtils.getNoEmpty(intent.getStringExtra("bianji"));//获取标题
        iPublishHouseKeeperView.showTitleView(title);
        // In edit mode the form is filled asynchronously when the detail response arrives, but the
        // button label below is set at once.
        if(type != -1){
            String accessToken = LoginDao.getAccessToken();
            iPublishModel.getPublishOfMineDetailForEdit(context, accessToken, type + "", id + "", new ResponseResultCallBack() {
                @Override
                public void onError(Call call, Exception e) {
                    // Cancelled calls are dropped without any message.
                    if (!call.isCanceled()){
                        iPublishHouseKeeperView.showToast(Constant.getStr(R.string.net_error_msg));
                    }
                }

                @Override
                public void onResponse(ResponseEntity responseEntity) {
                    HouseKeeperEntity houseKeeperEntity = null;
                    if (responseEntity != null && responseEntity.isSuccess()) {
                        houseKeeperEntity = responseEntity.getEntity(HouseKeeperEntity.class);
                    }
                    // A failed or empty response leaves the form as it is and shows no message.
                    if (houseKeeperEntity == null)
                        return;

                    showHouseKeeperModifyView(houseKeeperEntity);

                }
            });
            iPublishHouseKeeperView.setCommitTxt("保存");
        }else {
            iPublishHouseKeeperView.initView();
            iPublishHouseKeeperView.setCommitTxt("发布");
        }

    }

    /**
     * Only the first picture is shown, and an empty URL is passed when there are none.
     * getServiceType rebuilds serviceTypeList and serviceTypeId from the record, so a save without
     * reselecting keeps the stored types.
     */
    private void showHouseKeeperModifyView(HouseKeeperEntity houseKeeperEntity){
        String headIconUrl = "";
        if(ListUtils.getSize(houseKeeperEntity.picture) > 0)
            headIconUrl = houseKeeperEntity.picture.get(0);
        iPublishHouseKeeperView.showPersonPhotoByNet(headIconUrl);

        getServiceType(houseKeeperEntity.service_type);
        CityEntity cityEntity = new CityEntity();

        cityEntity.setCityid(houseKeeperEntity.cityid+"");
        iPublishHouseKeeperView.setContact(houseKeeperEntity.fullname);
        iPublishHouseKeeperView.setIsLivingHome(houseKeeperEntity.is_live);
        iPublishHouseKeeperView.setDuration(houseKeeperEntity.duration_type);
        iPublishHouseKeeperView.setAddress(houseKeeperEntity.address);
        iPublishHouseKeeperView.setIntro(houseKeeperEntity.brief);
    }

    public void commitNanny(Context context){//提交
        String accessToken = LoginDao.getAccessToken();
        // Without a token nothing is sent and the view is sent to login instead.
        if(!StringUtils.isEmpty(accessToken)) {//先登陆
            publishHouseKeeper(context, accessToken);
        }else{
            stepToLogin();//跳转到登陆
        }
    }

    private void publishHouseKeeper(Context context, String accessToken){
        String imgStr = FileUtils.appendJSONForMikigoo(fileEntity);//组成json
        // Values are read from the view at submit time; only service type, name, address and intro
        // are checked below, while mobile, live-in choice and work time are sent as they are.
        String fullname = iPublishHouseKeeperView.getOwnerName();//人的名字
        String mobile = iPublishHouseKeeperView.getOwnerMobile();//手机号
        String islivehome = iPublishHouseKeeperView.getIsLivingHome();//是否同意住在主人家
        String duration_type = iPublishHouseKeeperView.getWorkTime();//工作年限
        String address = iPublishHouseKeeperView.getAddress();
        String brief = iPublishHouseKeeperView.getIntro();

        // Corp and community identifiers come from shared preferences, not from the form.
        String corpRowId = SharedpreferencesUtil.getCorpRowId();
        String corpId = SharedpreferencesUtil.getString("corp_id");
        String communityId = SharedpreferencesUtil.getString("community_id");


        // isEmpty shows its own toast, and returning before showLoadingDialog means no dialog is
        // left open.
        if(isEmpty(serviceTypeId, fullname, address, brief))
            return;

        iPublishHouseKeeperView.showLoadingDialog();
        ApiParams apiParams = PublishDao.getPublishHouseKeeperParams(accessToken, corpRowId, corpId, communityId, imgStr, serviceTypeId, fullname, mobile, islivehome, duration_type, address, brief);

        // The edit path needs both a type other than -1 and a non-empty id; for example, type 2
        // with an empty id is sent as a new publish.
        if(type != -1 && !StringUtils.isEmpty(id))
            modifyHouseKeeper(context, apiParams);
        else
            publishHouseKeeperByNet(context, apiParams);
    }

    private void modifyHouseKeeper(Context context, ApiParams apiParams){
        iPublishModel.savePublisOfMineForModify(context,apiParams, type + "", id, new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                if (!call.isCanceled()){
                    iPublishHouseKeeperView.showToast(Constant.getStr(R.string.net_error_msg));
                    iPublishHouseKeeperView.dissDialog();
                }
            }

            @Override
            public void onResponse(ResponseEntity responseEntity) {
                // The dialog is dismissed first on every response, whether or not it succeeded.
                iPublishHouseKeeperView.dissDialog();
                if(responseEntity != null && responseEntity.isSuccess()){
                    iPublishHouseKeeperView.showToast(responseEntity.msg);
                    EventBus.getDefault().post(true, "get_publish_of_mine_list");
                    iPublishHouseKeeperView.finish();
                }else {
                    iPublishHouseKeeperView.showToast("修改失败!");
                }

            }
        });
    }

    private void publishHouseKeeperByNet(Context context, ApiParams apiParams){
        iPublishModel.publishNanny(context, apiParams, new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                if (!call.isCanceled()){
                    iPublishHouseKeeperView.dissDialog();
                    iPublishHouseKeeperView.showToast(Constant.getStr(R.string.net_error_msg));
                }
            }

            @Override
            public void onResponse(ResponseEntity responseEntity) {
                iPublishHouseKeeperView.dissDialog();
                if (responseEntity != null && responseEntity.isSuccess()) {
                    String data = responseEntity.data;
                    // The data field is parsed as a JSON object, and its verify value chooses the
                    // message: 0 and 2 also open the verification screen before the view finishes,
                    // 1 only shows its message, and any other value gets the generic success text.
                    JSONObject json = JSON.parseObject(data);
                    int verify = json.getInteger("verify");
                    String showInfo = "";
                    if(verify == 0){
                        showInfo = "发布成功，请进行实名认证";
                        stepToVerify();//跳转到实名认证界面
                    }else if(verify == 1){
                        showInfo = "发布成功，请等待实名认证通过";
                    }else if(verify == 2){
                        showInfo = "发布成功，但是您的实名认证失败，请重新提交认证";
                        stepToVerify();//跳转到实名认证界面
                    }else
                        showInfo = "信息发布成功";
                    iPublishHouseKeeperView.showToast(showInfo);
                    EventBus.getDefault().post(true, "get_publish_of_mine_list");
                    // Unlike the edit path, a new publish also posts finish_publish_type.
                    EventBus.getDefault().post(true, "finish_publish_type");

                    iPublishHouseKeeperView.finish();

                }else {
                    iPublishHouseKeeperView.showToast("发布失败!");
                }
            }
        });
    }

    //跳转到服务类型选择
    public void stepToServiceType(){
        Intent intent = new Intent();
        // serviceTypeList may still be null here if no types have been selected or loaded yet.
        intent.putParcelableArrayListExtra("service_type_list", serviceTypeList);
        iPublishHouseKeeperView.stepToServiceType(intent);
    }

    public void steptoMypublishList(){
        Intent intent = new Intent();
        iPublishHouseKeeperView.steptoMypulishList(intent);
    }


    //判断信息的完整性
    private boolean isEmpty(String serviceTypeId, String fullname, String address, String brief){

        String alertTag = "";
        boolean isEmpty = false;

        if(StringUtils.isEmpty(serviceTypeId)){
            alertTag = "亲，请选择服务类型！";
            isEmpty = true;
        }else if(StringUtils.isEmpty(fullname)){
            alertTag = "亲，联系人不能为空！";
            isEmpty = true;
        }else if(StringUtils.isEmpty(address)){
            alertTag = "亲，我的地址不能为空！";
            isEmpty = true;
        }else if(StringUtils.isEmpty(brief)){
            alertTag = "亲，简介不能为空！";
            isEmpty = true;
        }

        if(isEmpty)
            iPublishHouseKeeperView.showToast(alertTag);

        return isEmpty;
    }


    /** 弹出照片选择框    */
    public void selectPhoto(Activity activity, FragmentManager fragmentManager){
        // Each pick replaces the earlier fileEntity and shows the chosen file; the result code is
        // not inspected.
        new PhotoTool(activity, new IUploadFilecallBack() {
            @Override
            public void onUploadFileResult(int result, FileEntity fileEntity, File file) {
                PublishHouseKeeperPresenter.this.fileEntity = fileEntity;
                iPublishHouseKeeperView.showPhotoView(file);
            }
        }).showPhotoAlert(fragmentManager);
    }

    //跳转到实名认证界面
    private void stepToVerify(){
        iPublishHouseKeeperView.stepToVerify();
    }

    //跳转到登陆界面
    private void stepToLogin(){
        iPublishHouseKeeperView.stepToLogin();
    }

    private ArrayList<HouseKeeperServiceTypeEntity> serviceTypeList;//已选的服务类型
    /**
     * Builds the display string and the id string in parallel, putting commas only between items:
     * names A, B with ids 3, 7 give "A,B" and "3,7". An empty list resets both to empty.
     */
    public void showServiceTypeView(ArrayList<HouseKeeperServiceTypeEntity> typeList){
        this.serviceTypeList = typeList;
        int size = ListUtils.getSize(typeList);
        String typeStr = "";
        serviceTypeId = "";
        for (int i =0;i<size;i++){
            HouseKeeperServiceTypeEntity houseKeeperServiceTypeEntity = typeList.get(i);
            typeStr += houseKeeperServiceTypeEntity.serviceTypeName;
            serviceTypeId += houseKeeperServiceTypeEntity.serviceTypeId;
            if(i < (size - 1)){
                typeStr += ",";
                serviceTypeId += ",";
            }
        }
        iPublishHouseKeeperView.setServiceType(typeStr);
    }

    /**
     * typeObj must look like a JSON array of id strings, such as ["3","7"]. Each id is matched
     * against the catalogue from PublishModel.getHouseKeeperServiceType, ids with no match are
     * dropped, and the order follows typeObj. Anything that is not bracketed yields an empty
     * selection. The existing list is cleared in place rather than replaced.
     */
    private void getServiceType(String typeObj){
        if(serviceTypeList == null)
            serviceTypeList = new ArrayList<>();
        else
            serviceTypeList.clear();

        if(!StringUtils.isEmpty(typeObj)) {
            if(typeObj.startsWith("[") && typeObj.endsWith("]")) {
                List<String> typeStr = JSON.parseArray(typeObj, String.class);
                ArrayList<HouseKeeperServiceTypeEntity> houseKeeperServiceType = PublishModel.getHouseKeeperServiceType();
                for (int i = 0; i < typeStr.size(); i++) {
                    String tempType = typeStr.get(i);
                    for (int j = 0; j < houseKeeperServiceType.size(); j++) {
                        HouseKeeperServiceTypeEntity tempEntity = houseKeeperServiceType.get(j);
                        if (tempType.equals(tempEntity.serviceTypeId)) {
                            serviceTypeList.add(tempEntity);
                        }
                    }
                }
            }
        }
        // This runs even when nothing matched, so serviceTypeId is always reset to reflect the
        // record.
        showServiceTypeView(serviceTypeList);
    }
}
