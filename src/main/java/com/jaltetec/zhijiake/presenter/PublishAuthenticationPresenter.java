/*
 * Collects an identity verification submission (a hand-held ID photo, a name and an ID number)
 * from the view and sends it through the publish model. selectPhoto opens the photo picker and
 * stores the picked FileEntity in a field, and commitAuthentication later reads that field, so the
 * photo has to be picked before committing. commitAuthentication checks the login token first,
 * then validates the inputs, shows a loading dialog and sends the request. On success it posts two
 * tagged EventBus events and finishes the view.
 */
package com.jaltetec.zhijiake.presenter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.FileEntity;
import com.jaltetec.zhijiake.iview.IPublishAuthenticationView;
import com.jaltetec.zhijiake.model.IPublishModel;
import com.jaltetec.zhijiake.model.PublishModel;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.eventbus.EventBus;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.photo.IUploadFilecallBack;
import com.utils.photo.PhotoTool;
import com.utils.tools.FileUtils;
import com.utils.tools.StringUtils;

import java.io.File;

import okhttp3.Call;

public class PublishAuthenticationPresenter {

    IPublishAuthenticationView iPublishAuthenticationView;
    IPublishModel iPublishModel;
    /**
     * Written only by a photo pick that returns code 0, and read by commitAuthentication as the
     * photo to send.
     */
    private FileEntity fileEntity;

    public PublishAuthenticationPresenter(IPublishAuthenticationView iPublishAuthenticationView) {
        this.iPublishAuthenticationView = iPublishAuthenticationView;
        iPublishModel = new PublishModel();
    }

    public void initView() {
    }
    public void commitAuthentication(Context context){
        // Without a token the user is sent to login, and no field is read or validated.
        String mAccessToen = LoginDao.getAccessToken();
        if (StringUtils.isEmpty(mAccessToen)) {
            iPublishAuthenticationView.stepToLogin();
            return;
        }
        String name = iPublishAuthenticationView.getName();
        String number = iPublishAuthenticationView.getNumber();
        String faceUrl = FileUtils.appendJSONForMikigoo(fileEntity);

        // isEmpty has already shown the reason as a toast, so this return is silent.
        if (isEmpty(faceUrl, name, number)) {
            return;
        }
        iPublishAuthenticationView.showLoadingDialog();
        iPublishModel.publishAuthentication(context, mAccessToen, faceUrl, name, number,new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // A cancelled call leaves both the dialog and the toast alone.
                if (!call.isCanceled()) {
                    iPublishAuthenticationView.dissDialog();
                    iPublishAuthenticationView.showToast(Constant.getStr(R.string.net_error_msg));
                }
            }

            @Override
            public void onResponse(ResponseEntity entity) {
                // The dialog is dismissed on every response, whether it succeeded or failed.
                iPublishAuthenticationView.dissDialog();
                if (entity != null && entity.isSuccess()) {
                    iPublishAuthenticationView.showToast(entity.msg);
                    // Posts true under two string tags before finishing; receivers match on these
                    // exact tags.
                    EventBus.getDefault().post(true, "get_publish_of_mine_list");
                    EventBus.getDefault().post(true, "finish_publish_type");
                    iPublishAuthenticationView.finish();
                } else {
                    iPublishAuthenticationView.showToast("上传失败!");
                }
            }
        });
    }

    /**
     * 照片的获取
     *
     * @param mActivity
     * @param fragmentManager
     */
    public void selectPhoto(Activity mActivity, FragmentManager fragmentManager) {
        PhotoTool photoTool = new PhotoTool(mActivity, new IUploadFilecallBack() {
            @Override
            public void onUploadFileResult(int code, FileEntity resultFileEntity, File resultFile) {
                // Code 0 keeps the entity and previews the local file. Code -1 shows the entity's
                // message. Any other code is ignored and keeps the earlier photo.
                if (code == 0) {
                    fileEntity = resultFileEntity;
                    iPublishAuthenticationView.showPhototView(resultFile);
                } else if (code == -1) {
                    iPublishAuthenticationView.showToast(resultFileEntity.msg);
                }
            }
        });
        photoTool.showPhotoAlert(fragmentManager);
    }

    /**
     * 输入框限制
     *
     * @param faceUrl
     * @param name
     * @param number
     * @return
     */
    private boolean isEmpty(String faceUrl, String name, String number) {
        // Checks run in order and stop at the first failure. For example, a picked photo with both
        // the name and the number empty shows only the name message.
        boolean isempty = false;
        String msgTxt = "";
        if (StringUtils.isEmpty(faceUrl)) {
            isempty = true;
            msgTxt = "请先上传手持身份证照片";
        } else if (StringUtils.isEmpty(name)) {
            isempty = true;
            msgTxt = "请输入证件姓名";
        } else if (StringUtils.isEmpty(number)) {
            isempty = true;
            msgTxt = "请输入证件号码";
        } else if (number.length() != 15 && number.length()!=18){
            isempty = true;
            msgTxt = "亲，证件号码只能是15位或18位";
        }
        if (isempty) {
            iPublishAuthenticationView.showToast(msgTxt);
        }

        return isempty;
    }
}
