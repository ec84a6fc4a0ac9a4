/*
 * Shows and edits the owner's profile. initOwnerInfoView fills the fields from a
 * PersonCenterEntity passed in the intent, or shows a placeholder avatar if none was passed.
 * stepToNext packs the tapped field's title, current value and clickFlag into a Bundle for a
 * detail screen. When that screen returns, updateOwnerInfo(Bundle) refreshes the shown field and,
 * for nickname and gender, sends the new value to the server. Successful server updates post
 * "update_person_center_data" on EventBus so the person center reloads. Every request subscription
 * is collected in compositeSubscription.
 */
package com.jaltetec.zhijiake.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.login.ModifyPasswordActivity;
import com.jaltetec.zhijiake.activity.login.SettingPasswordActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.config.Api;
import com.jaltetec.zhijiake.entity.FileEntity;
import com.jaltetec.zhijiake.entity.PersonCenterEntity;
import com.jaltetec.zhijiake.iview.IOwnerInfoView;
import com.jaltetec.zhijiake.model.IPersonCenterModel;
import com.jaltetec.zhijiake.model.PersonCenterModel;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.PersonCenterDao;
import com.support.eventbus.EventBus;
import com.support.http.utils.ApiParams;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.FileUtils;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;
import com.view.CircularImage;

import java.io.File;
import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class OwnerInfoPresenter {
    /**
     * These four clickFlag values must match the literal strings set in getTitleAndValueById,
     * because the returned bundle is routed by comparing them.
     */
    private static final String OWNER_AVATAR = "img" ;
    private static final String OWNER_NICKNAME = "nickname" ;
    private static final String OWNER_BIRTHDAY = "birthday" ;
    private static final String OWNER_SEX = "gender" ;
    private IOwnerInfoView iOwnerInfoView ;

    private IPersonCenterModel iPersonCenterModel ;
    private Context context ;

    public OwnerInfoPresenter(IOwnerInfoView iOwnerInfoView){
        this.iOwnerInfoView = iOwnerInfoView ;
        iPersonCenterModel = new PersonCenterModel() ;
    }

    public void initOwnerInfoView(Context context, Intent intent){
        this.context = context ;
        // Without an "ownerInfo" extra the text fields stay as the layout sets them and only the
        // default avatar is shown.
        PersonCenterEntity entity = (PersonCenterEntity)intent.getSerializableExtra("ownerInfo");
        if(entity != null){
            showOwnerInfoView(entity);
        }else{
            showOwnerPhoto(false, "", iOwnerInfoView.getOwnerImg());
        }
    }

    private void showOwnerInfoView(PersonCenterEntity entity){
        iOwnerInfoView.setNeakName(entity.getUname());
        iOwnerInfoView.setBirthday(entity.getAccount());
        // "男" and "女" are shown as they are; any other value is turned into display text through
        // getSexByStr.
        if (entity.getSex().equals("男")) {
            iOwnerInfoView.setSex(entity.getSex());
        } else if (entity.getSex().equals("女")) {
            iOwnerInfoView.setSex(entity.getSex());
        }else{
            iOwnerInfoView.setSex(PersonCenterDao.getSexByStr(entity.getSex()));
        }
        showOwnerPhoto(true, entity.getPortait(), iOwnerInfoView.getOwnerImg());
    }

    /**
     * An empty url shows the default drawable. Otherwise isNetUrl chooses between loading from the
     * network, with a fallback drawable, and loading a local file path.
     */
    public void showOwnerPhoto(boolean isNetUrl, String photoUrl, CircularImage circularImage){
        if(StringUtils.isEmpty(photoUrl)){
            circularImage.setImageResource(R.drawable.zj_owner_info_photo_bg);
        }else {
            if(isNetUrl){
                ImageLoader.getImageLoader().showNetImage(photoUrl, circularImage, R.drawable.person_center_owner_logo);
            }else{
                ImageLoader.getImageLoader().showPersonInfoLogo(photoUrl, circularImage);
            }

        }
    }



    /**
     * ------------------------------------资料的修改与展示----------------------------------------
     */

    public void updateOwnerInfo(Bundle bundle){
        // This bundle comes back from the detail screen. It carries the clickFlag set by
        // getTitleAndValueById and the edited value.
        String clickFlag = bundle.getString("clickFlag");
        String value = bundle.getString("value");

        //更新界面的资料并提交服务端
        updateModifyInfo(clickFlag, value);
        // The display is updated first, then the server. A birthday only changes the display,
        // because the server step builds no parameters for it and returns after hiding the loading
        // view.
        updateOwnerInfo(clickFlag, value);

    }


    /**
     * 上传头像
     * @param resultCode
     * @param file
     */

    public void uploadPhoto(int resultCode, FileEntity fileEntity, File file){
        // 0 means the file is ready: it is shown from its local path at once and then uploaded. -2
        // and -1 show different toasts; any other code does nothing.
        if(resultCode == 0){
            FileUtils.getFileInfo(fileEntity);
            showOwnerPhoto(false, file.getAbsolutePath(), iOwnerInfoView.getOwnerImg());
            updatePortait(OWNER_AVATAR, file);
        }else if(resultCode == -2){
            iOwnerInfoView.showToast(false, "文件不存在");
        }else if(resultCode == -1){
            iOwnerInfoView.showToast(false, "文件上传失败,请重新尝试");
        }
    }


    /**
     * A separate model instance used for the Rx requests; iPersonCenterModel is not used by the
     * shown methods.
     */
    PersonCenterModel personCentersModel = new PersonCenterModel();
    CompositeSubscription compositeSubscription = new CompositeSubscription();

    private void updatePortait(String type, File file) {

        // The only caller shown passes OWNER_AVATAR, so the branch that reports failure is not
        // reached from uploadPhoto.
        if(!StringUtils.isEmpty(type)){
            iOwnerInfoView.showLoadingView("正在提交...");
            String urlKey = LoginDao.getAccessToken();
            // The token and the type go in the query string of the upload url and not in a form
            // body.
            String url = Api.UPDATA_PORTAIT + "?token=" + urlKey +"&type=" + OWNER_AVATAR;
            Subscription rxSubscription = personCentersModel.uploadPat(file,url)
                    .subscribe(new BaseObserver<ArrayList<String>>(){
                        @Override
                        protected void onSucceed(ArrayList<String> entity) {
                            iOwnerInfoView.hiddenLoadingView();
                            EventBus.getDefault().post(true, "update_person_center_data");//更新个人中心资料头像
                        }
                        @Override
                        protected void onFailed(int errCode, String msg) {
                            iOwnerInfoView.hiddenLoadingView();
                            iOwnerInfoView.showToast(false, Constant.getStr(R.string.net_error_msg));
                        }
                    });
            compositeSubscription.add(rxSubscription);

        }else{
            iOwnerInfoView.hiddenLoadingView();
            iOwnerInfoView.showToast(false, "修改资料失败!");
        }
    }


    /**
     * 更新服务器的资料
     * @param clickFlag
     * @param value
     */
    private void updateOwnerInfo(String clickFlag, String value){
        if(!StringUtils.isEmpty(clickFlag)){
            iOwnerInfoView.showLoadingView("正在提交...");
            ApiParams apiParams = null ;
            if(clickFlag.equals(OWNER_NICKNAME)){//昵称
                apiParams = new ApiParams()
                    .append("token", LoginDao.getAccessToken())
                    .append("uname", value);
            }else if(clickFlag.equals(OWNER_SEX)){//性别
                apiParams = new ApiParams()
                        .append("token", LoginDao.getAccessToken())
                        .append("sex", value);
            }
            // Any flag other than nickname or gender, birthday included, sends nothing and only
            // removes the loading view shown above.
            if(apiParams == null){
                iOwnerInfoView.hiddenLoadingView();
                return;
            }
            Subscription rxSubscription = personCentersModel.updateOwnerInfo(apiParams)
                    .subscribe(new BaseObserver<ArrayList<String>>(){
                        @Override
                        protected void onSucceed(ArrayList<String> entity) {
                            iOwnerInfoView.hiddenLoadingView();
                            EventBus.getDefault().post(true, "update_person_center_data");//更新个人中心资料
                        }

                        @Override
                        protected void onFailed(int errCode, String msg) {
                            iOwnerInfoView.hiddenLoadingView();
                            iOwnerInfoView.showToast(false, Constant.getStr(R.string.net_error_msg));
                        }
                    });
            compositeSubscription.add(rxSubscription);
        }else{
            iOwnerInfoView.hiddenLoadingView();
            iOwnerInfoView.showToast(false, "修改资料失败!");
        }
    }


    private void updateModifyInfo(String clickFlag, String value){
        if(!StringUtils.isEmpty(clickFlag)){
            String noEmptyValue = StringUtils.getNoEmpty(value) ;
            if(clickFlag.equals(OWNER_NICKNAME)){//昵称
                iOwnerInfoView.setNeakName(noEmptyValue);
            }else if(clickFlag.equals(OWNER_BIRTHDAY)){//生日
                iOwnerInfoView.setBirthday(noEmptyValue);
            }else if(clickFlag.equals(OWNER_SEX)){//性别
                // Gender is turned into display text for the screen only; updateOwnerInfo sends
                // the raw value to the server.
                noEmptyValue = PersonCenterDao.getSexByStr(noEmptyValue);
                iOwnerInfoView.setSex(noEmptyValue);
            }
        }
    }



    /**
     * 获取Bundle信息
     * @param id
     * @return
     */
    private Bundle getTitleAndValueById(int id){
        String title = "" ;
        String value = "";
        String clickFlag = "" ;
        switch (id){
            case R.id.owner_info_neakname_layout:
                title = "昵称";
                value = iOwnerInfoView.getNeakName();
                clickFlag = "nickname" ;
                break;
            case R.id.owner_info_birthday_layout:
                title = "生日";
                value = iOwnerInfoView.getBirthday();
                clickFlag = "birthday" ;
                break;
            case R.id.owner_info_sex_layout:
                title = "性別";
                value = iOwnerInfoView.getSex();
                clickFlag = "gender" ;
                break;
            case R.id.owner_info_add_pic_img:
                title = "拍照";
                clickFlag = "img" ;
                break;
        }

        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("value", value);
        bundle.putString("clickFlag", clickFlag);
        return bundle;
    }

    /**
     * 跳转到修改密码界面或设置密码界面
     */
    public void stepToPasswordView(){
        Class pageClazz = null ;
        // The stored "has_pass" flag chooses between changing an existing password and setting a
        // first one.
        boolean hasPass = SharedpreferencesUtil.getBoolean("has_pass");
        if(hasPass){
            pageClazz =  ModifyPasswordActivity.class ;
        }else{
            pageClazz =  SettingPasswordActivity.class ;
        }
        iOwnerInfoView.stepToNext(pageClazz, null);
    }

    /**
     * 跳转到详情界面
     * @param clazz
     * @param clickId
     */
   public void stepToNext(Class clazz, int clickId){
       // The bundle is built from what the screen shows now, so the detail screen opens with the
       // current value.
       Bundle bundle = getTitleAndValueById(clickId);
       iOwnerInfoView.stepToNext(clazz, bundle);
    }
}
