/*
 * Drives a form that either publishes a new tutoring listing or edits an existing one. initView
 * reads an id and a type from the intent: a type of -1 means a new listing, and any other type
 * fetches the stored entry and fills the form through showEditView. Both showEditView and
 * selectPhoto set the photo field that publishFamilyEducation later sends. On commit, the
 * presenter checks login, validates the fields, builds ApiParams that include the corp and
 * community ids from shared preferences, and sends either a modify request or a new-publish
 * request. The new-publish reply carries a verify code, which decides the message and whether the
 * user is routed to verification.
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
import com.jaltetec.zhijiake.entity.FamilyEducationEntity;
import com.jaltetec.zhijiake.entity.FileEntity;
import com.jaltetec.zhijiake.iview.IPublishFamilyEducationView;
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
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;

import java.io.File;

import okhttp3.Call;

public class PublishFamilyEducationPrestener {

    private IPublishFamilyEducationView iPublishFamilyEducationView;
    private IPublishModel iPublishModel;
    /**
     * Holds either a newly picked photo or the first picture of the listing being edited; null
     * until one of these sets it.
     */
    private FileEntity fileEntity;
    private String id;
    /**
     * Set to -1 by initView when the intent has no type extra; -1 means a new listing.
     */
    private int type;

    public PublishFamilyEducationPrestener(IPublishFamilyEducationView iPublishFamilyEducationView) {
        this.iPublishFamilyEducationView = iPublishFamilyEducationView;
        iPublishModel = new PublishModel();
    }

    public void initView(Context context, Intent data) {
        id = data.getStringExtra("publish_bundle_id");
        type = data.getIntExtra("publish_bundle_type", -1);
        String bianjiTxt = data.getStringExtra("bianji");

        bianjiTxt = StringUtils.getNoEmpty(bianjiTxt);
        iPublishFamilyEducationView.showTitleView(bianjiTxt);
        // Any type other than -1 is treated as an edit. The commit text is set at once, but the
        // fields are filled only when the detail response arrives.
        if (type != -1) {
            String mAccessToken = LoginDao.getAccessToken();

            // String concatenation turns a null id into the text "null" instead of failing.
            iPublishModel.getPublishOfMineDetailForEdit(context, mAccessToken, "" + type, "" + id, new ResponseResultCallBack() {
                @Override
                public void onError(Call call, Exception e) {
                    if (!call.isCanceled()) {
                        iPublishFamilyEducationView.showToast(Constant.getStr(R.string.net_error_msg));
                    }
                }

                @Override
                public void onResponse(ResponseEntity entity) {
                    FamilyEducationEntity mFamilyEducationEntity = null;
                    // An unsuccessful or empty response leaves the form blank and shows no
                    // message.
                    if (entity != null && entity.isSuccess()) {
                        mFamilyEducationEntity = entity.getEntity(FamilyEducationEntity.class);
                    }
                    if (mFamilyEducationEntity != null) {
                        showEditView(mFamilyEducationEntity);
                    }
                }
            });
            iPublishFamilyEducationView.setCommitTxt("保存");
        } else {
            iPublishFamilyEducationView.setCommitTxt("发布");
        }

    }

    /**
     * 展示编辑之后的页面
     *
     * @param mFamilyEducationEntity
     */
    private void showEditView(FamilyEducationEntity mFamilyEducationEntity) {
        // An absent or empty picture list leaves the photo view as it is.
        String faceUrl = (mFamilyEducationEntity.picture != null && !mFamilyEducationEntity.picture.isEmpty()) ? mFamilyEducationEntity.picture.get(0) : null;
        // The network photo is shown and kept in fileEntity, so a save without a new photo sends
        // it back; a newly picked photo replaces it.
        if (faceUrl != null) {
            iPublishFamilyEducationView.showPersonPhotoByNet(faceUrl);
            fileEntity = new FileEntity();
            fileEntity.url = faceUrl;
        }

        iPublishFamilyEducationView.setSubject(mFamilyEducationEntity.subject);

        CityEntity mCityEntity = new CityEntity();
        mCityEntity.setCityid(mFamilyEducationEntity.cityid);
        mCityEntity.setCityname(mFamilyEducationEntity.region);

        iPublishFamilyEducationView.setContact(mFamilyEducationEntity.fullname);

        iPublishFamilyEducationView.setIdentity(mFamilyEducationEntity.identity_desc);

        iPublishFamilyEducationView.setAddress(mFamilyEducationEntity.address);

        iPublishFamilyEducationView.setIntro(mFamilyEducationEntity.brief);
        // The value set here comes back from getType, which isEmpty compares with "2".
        iPublishFamilyEducationView.setType(mFamilyEducationEntity.personal);

        iPublishFamilyEducationView.setGroupName(mFamilyEducationEntity.group_name);
    }

    /**
     * 发布按钮，是否登录
     *
     * @param context
     */
    public void commitFamilyEducation(Context context) {
        // With a token the publish flow starts; without one the user is sent to login and nothing
        // is validated.
        String mAccessToen = LoginDao.getAccessToken();
        if (!StringUtils.isEmpty(mAccessToen)) {
            publishFamilyEducation(context, mAccessToen);
        } else {
            stepToLogin();
        }
    }

    /**
     * 发布家教
     * 先判断是否是编辑
     */
    private void publishFamilyEducation(Context context, String mAccessToen) {
        // Sends whichever photo fileEntity holds, so an edit without a new pick resends the
        // existing picture.
        String faceUrl = FileUtils.appendJSONForMikigoo(fileEntity);
        String subjectTxt = iPublishFamilyEducationView.getSubject();
        String contactTxt = iPublishFamilyEducationView.getContact();
        String identity = iPublishFamilyEducationView.getIdentity();
        String mobile = iPublishFamilyEducationView.getMobile();
        String addressTxt = iPublishFamilyEducationView.getAddress();
        String IntroTxt = iPublishFamilyEducationView.getIntro();
        String personal = iPublishFamilyEducationView.getType();
        String organizationName = iPublishFamilyEducationView.getOrganizationName();
        // The corp and community ids come from shared preferences, not from the form. The mobile
        // number is sent but never validated.
        String mCorportRowId = SharedpreferencesUtil.getCorpRowId();
        String mCorportId = SharedpreferencesUtil.getString("corp_id");
        String mCommunityId = SharedpreferencesUtil.getString("community_id");
        // Validation runs before the loading view appears, so a failure shows only its toast.
        if (isEmpty(subjectTxt, contactTxt, identity, addressTxt, IntroTxt, personal, organizationName)) {
            return;
        }
        iPublishFamilyEducationView.showLoadingView();
        ApiParams mApiParams = PublishDao.getPubishFamilyEdicationParams(mAccessToen, mCorportRowId, mCorportId, mCommunityId, faceUrl, subjectTxt, contactTxt, identity, mobile, addressTxt, IntroTxt, personal, organizationName);

        // The edit path needs both a type other than -1 and a non-empty id. If the type is set but
        // the id is empty, the request goes out as a new publish.
        if (type != -1 && !StringUtils.isEmpty(id)) {
            modifyFamilyEducationByNet(context, mApiParams);
        } else {
            setiPublishFamilyEducationByNet(context, mApiParams);
        }
    }

    private void setiPublishFamilyEducationByNet(Context context, ApiParams mApiParams) {
        iPublishModel.publishFamilyEducation(context, mApiParams, new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                if (!call.isCanceled()) {
                    iPublishFamilyEducationView.showToast(Constant.getStr(R.string.net_error_msg));
                    iPublishFamilyEducationView.dissLoadingView();
                }
            }

            @Override
            public void onResponse(ResponseEntity entity) {
                iPublishFamilyEducationView.dissLoadingView();
                if (entity != null && entity.isSuccess()) {
                    JSONObject mJSONObject = JSON.parseObject(entity.data);
                    // The reply data is parsed as JSON for its verify code. 0 and 2 both route to
                    // verification with different messages, 1 reports that review is pending, and
                    // any other value reports success. For example, verify 2 opens verification,
                    // shows the failure message, posts both events and finishes.
                    int code = mJSONObject.getInteger("verify");
                    String msgTxt = "";

                    if (code == 0) {
                        //没有上传手持身份证
                        msgTxt = "信息已提交，需要实名认证才能通过发布";
                        //跳转到实名认证
                        stepToVerify();
                    } else if (code == 1) {
                        //已经上传身份证，没有被审核
                        msgTxt = "信息已提交，正在等待实名认证的审核，请耐心等待";
                    } else if (code == 2) {
                        //被提交，但是审核失败
                        msgTxt = "信息已提交，但是您的实名认证失败，请重新提交认证";
                        stepToVerify();
                    } else {
                        //审核通过
                        msgTxt = "信息发布成功";
                    }
                    iPublishFamilyEducationView.showToast(msgTxt);
                    // These events and finish run for every verify code, including the codes that
                    // also open verification.
                    EventBus.getDefault().post(true, "finish_publish_type");
                    EventBus.getDefault().post(true, "get_publish_of_mine_list");
                    iPublishFamilyEducationView.finish();
                } else {
                    iPublishFamilyEducationView.showToast("发布失败!");
                }
            }
        });
    }

    /**
     * Passes an empty intent; the view decides where it leads.
     */
    public void steptoMypublishList() {
        Intent mIntent = new Intent();
        iPublishFamilyEducationView.steptoMypulishList(mIntent);
    }

    /**
     * 修改家教信息
     */
    private void modifyFamilyEducationByNet(Context mContext, ApiParams mApiParams) {
        // The modify path posts only the list refresh event and does not post finish_publish_type.
        iPublishModel.savePublisOfMineForModify(mContext, mApiParams, "" + type, id, new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                if (!call.isCanceled()) {
                    iPublishFamilyEducationView.showToast(Constant.getStr(R.string.net_error_msg));
                    iPublishFamilyEducationView.dissLoadingView();
                }
            }

            @Override
            public void onResponse(ResponseEntity entity) {
                iPublishFamilyEducationView.dissLoadingView();
                if (entity != null && entity.isSuccess()) {
                    iPublishFamilyEducationView.showToast(entity.msg);
                    EventBus.getDefault().post(true, "get_publish_of_mine_list");
                    iPublishFamilyEducationView.finish();
                } else {
                    iPublishFamilyEducationView.showToast("修改失败!");
                }
            }
        });
    }


    private void stepToVerify() {
        iPublishFamilyEducationView.stepToVerify();
    }

    private void stepToLogin() {
        iPublishFamilyEducationView.stepToLogin();
    }

    /**
     * 得到照片和显示调用相册和相机选择框
     *
     * @param mActivity
     * @param fragmentManager
     */
    public void selectPhoto(Activity mActivity, FragmentManager fragmentManager) {
        PhotoTool photoTool = new PhotoTool(mActivity, new IUploadFilecallBack() {
            @Override
            public void onUploadFileResult(int code, FileEntity resultFileEntity, File resultFile) {
                // The result is stored and shown without looking at code.
                fileEntity = resultFileEntity;
                iPublishFamilyEducationView.showPersonPhoto(resultFile);
            }
        });

        photoTool.showPhotoAlert(fragmentManager);
    }

    /**
     * 做发布请求之前先做判断
     * @param subjectTxt
     * @param contactTxt
     * @param identity
     * @param addressTxt
     * @param IntroTxt
     * @param personal
     * @param organizationName
     * @return
     */
    private boolean isEmpty(String subjectTxt, String contactTxt, String identity, String addressTxt, String IntroTxt, String personal, String organizationName) {
        // Checks run in order and stop at the first empty field. An organization name is required
        // only when personal is "2"; for example, personal "1" with an empty organization name
        // passes.
        boolean isempty = false;
        String msgTxt = "";
        if (StringUtils.isEmpty(subjectTxt)) {
            isempty = true;
            msgTxt = "辅导科目不能为空！";
        } else if (StringUtils.isEmpty(contactTxt)) {
            isempty = true;
            msgTxt = "联系人不能为空！";
        } else if (StringUtils.isEmpty(identity)) {
            isempty = true;
            msgTxt = "教师身份不能为空！";
        } else if (StringUtils.isEmpty(addressTxt)) {
            isempty = true;
            msgTxt = "我的地址不能为空！";
        } else if (StringUtils.isEmpty(IntroTxt)) {
            isempty = true;
            msgTxt = "简介不能为空！";
        } else if (personal.equals("2") && StringUtils.isEmpty(organizationName)) {
            isempty = true;
            msgTxt = "机构名称不能为空！";
        }
        if (isempty) {
            iPublishFamilyEducationView.showToast(msgTxt);
        }
        return isempty;
    }
}
