/*
 * Gives the personal-center screens a single entry point to the server, in two styles. The
 * Observable methods build a Retrofit call through RetrofitUtil and pass it through a
 * DefaultTransformer. The void methods each create a new PersonCenterDao bound to the caller's
 * Callback and start one request on it, so results come back through that callback rather than a
 * return value. Neither style keeps request state in this class: the static instance is its only
 * shared field. The uploadPat method is the only one that builds a request body itself, as a
 * multipart image part.
 */
package com.jaltetec.zhijiake.model;

import android.content.Context;

import com.jaltetec.zhijiake.activity.base.DefaultTransformer;
import com.jaltetec.zhijiake.activity.base.ZhijiakeService;
import com.jaltetec.zhijiake.activity.main.model.NewHomeService;
import com.jaltetec.zhijiake.config.Api;
import com.jaltetec.zhijiake.entity.BaseEntity;
import com.jaltetec.zhijiake.entity.PersonCenterEntity;
import com.jaltetec.zhijiake.entity.PushConfigEntity;
import com.jaltetec.zhijiake.model.dao.PersonCenterDao;
import com.support.http.callback.Callback;
import com.support.http.utils.ApiParams;
import com.support.newhttp.RetrofitUtil;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

public class PersonCenterModel implements IPersonCenterModel {

    /**
     * Wildcard image MIME type used as the media type of the uploaded file part; MediaType.parse
     * turns it into the OkHttp type.
     */
    public static final String IMAGE = "image/*";

    /**
     * Shared instance handed out by getPersonCenterModel; the class has no instance fields, so
     * callers share nothing through it but this reference.
     */
    private static PersonCenterModel personCenterModel;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static PersonCenterModel getPersonCenterModel(){
        if(personCenterModel == null){
            personCenterModel = new PersonCenterModel();
        }
        return personCenterModel;
    }

    /**上传图片文件（multipart 的 image 字段）*/
    public Observable<BaseEntity<ArrayList<String>>> uploadPat(File imageFile, String url){

        // OkHttp's file body streams the file's bytes when the request is written, not here, so
        // the file must still exist when the request is actually sent.
        RequestBody requestFile =
        RequestBody.create(MediaType.parse(IMAGE), imageFile);

        // The form field name is fixed to "image" and the file name sent is the local file's own
        // name, so renaming the file before upload changes what the server receives.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("image", imageFile.getName(), requestFile);

        // The url argument is passed straight to the service as the request target; this call goes
        // through getZiizaaApi, unlike the other Observable methods, which use getModuleApi.
        return RetrofitUtil.getZiizaaApi(NewHomeService.class).uploadPat(url, body).compose(new DefaultTransformer<BaseEntity<ArrayList<String>>>());
    }

    public Observable<BaseEntity<PersonCenterEntity>> getPersonInfo(ApiParams ap){
        // The endpoint comes from Api.GET_USER_BASE and every request parameter comes from the
        // caller's ApiParams.
        return RetrofitUtil.getModuleApi(ZhijiakeService.class).getPersonInfo(Api.GET_USER_BASE, ap).compose(new DefaultTransformer<BaseEntity<PersonCenterEntity>>());
    }

    public Observable<BaseEntity<PushConfigEntity>> getPushConfig(ApiParams ap){
        return RetrofitUtil.getModuleApi(ZhijiakeService.class).getPushConfig(Api.GET_PUSH_CONFIG, ap).compose(new DefaultTransformer<BaseEntity<PushConfigEntity>>());
    }

    public Observable<BaseEntity<ArrayList<String>>> postPushConfig(ApiParams ap){
        return RetrofitUtil.getModuleApi(ZhijiakeService.class).postPushConfig(Api.POST_PUSH_CONFIG, ap).compose(new DefaultTransformer<BaseEntity<ArrayList<String>>>());
    }

    public Observable<BaseEntity<ArrayList<String>>> updateOwnerInfo(ApiParams ap){
        // Uses the same Api.GET_USER_BASE path as getPersonInfo; the two requests differ only in
        // which ZhijiakeService method is called.
        return RetrofitUtil.getModuleApi(ZhijiakeService.class).updateOwnerInfo(Api.GET_USER_BASE, ap).compose(new DefaultTransformer<BaseEntity<ArrayList<String>>>());
    }

    public Observable<BaseEntity<ArrayList<String>>> updatePortait( ApiParams ap){
        // The portrait update sends only the ApiParams, so an image URL obtained from uploadPat
        // has to be put into ap by the caller.
        return RetrofitUtil.getModuleApi(ZhijiakeService.class).updatePortait(Api.UPDATA_PORTAIT, ap).compose(new DefaultTransformer<BaseEntity<ArrayList<String>>>());
    }

    public void getPersonInfo(Context context,String userId,Callback callBack) {
        // Callback-style path: a fresh dao is built per call with the callback in its constructor,
        // so two overlapping requests never share a dao.
        new PersonCenterDao(callBack).getPersonCenterInfo(context,userId);
    }

    public void updateOwnerInfo(Context context,String userId,String nickname,String sex,Callback callBack) {
        new PersonCenterDao(callBack).updateOwnerInfo(context,userId,nickname,sex);
    }

    public void getPushStatu(Context context,String userId,Callback callBack){
        new PersonCenterDao(callBack).getPushStatu(context, userId);
    }

    public void setPushStatu(Context context,String userId,String onOff,Callback callBack){
        new PersonCenterDao(callBack).setPushStatu(context, userId, onOff);
    }

    public void checkVersion(Context context,Callback callBack){
        new PersonCenterDao(callBack).checkVersion(context);
    }

    public void bindPushToken(Context context,String userId,String Token,Callback callback){
        new PersonCenterDao(callback).bindPushToken(context, userId, Token);
    }

    public void checkAccessToken(Context context,String userId,Callback callback){
        new PersonCenterDao(callback).checkAccessToken(context, userId);
    }

    public void addFeedback(Context context, String userToken, String question, String suggest, String qq, String tel, String address,Callback callback){
        new PersonCenterDao(callback).addFeedback(context, userToken, question, suggest, qq, tel, address);
    }

    public void getFeedbackListDetail(Context context, String userToken, String rowId,Callback callback){
        new PersonCenterDao(callback).getFeedbackListDetail(context, userToken, rowId);
    }

    public void replyFeedback(Context context, String userToken, String feedId, String content,Callback callback){
        new PersonCenterDao(callback).replyFeedback(context, userToken, feedId, content);
    }

    public void createChildAccount(Context context, String token,String ownerId, String mobile, String password, Callback callback){
        new PersonCenterDao(callback).createChildAccount(context, token,ownerId, mobile, password);
    }

    public void getFeedbackList(Context context, String token, Callback callback){
        new PersonCenterDao(callback).getFeedbackList(context, token);
    }

    public void getModifyMobileCode(Context context, String token, String mobile,String password, Callback callback){
        new PersonCenterDao(callback).getModifyMobileCode(context, token, mobile, password);
    }

    public void commitModifyMobile(Context context, String token,String mobile,String password,String code,Callback callback){
        new PersonCenterDao(callback).commitModifyMobile(context, token, mobile, password, code);
    }

    /**
     * pageIndex is passed through unchanged; which value counts as the first page is decided by
     * the dao or server.
     */
    public void getAddressList(Context context, String token, int pageIndex,Callback callback){
        new PersonCenterDao(callback).getAddressList(context, token, pageIndex);
    }

    /**
     * The whole ApiParams map is forwarded, so the caller builds every field of the address;
     * modifyAddress below works the same way.
     */
    public void addAddress(Context context, ApiParams map, Callback callback){
        new PersonCenterDao(callback).addAddress(context, map);
    }

    public void modifyAddress(Context context, ApiParams map, Callback callback){
        new PersonCenterDao(callback).modifyAddress(context, map);
    }

    public void deleteAddress(Context context, String token, String id,Callback callback){
        new PersonCenterDao(callback).deleteAddress(context, token, id);
    }

    public void getKeysForDoors(Context context,String token, Callback callback){
        new PersonCenterDao(callback).getKeysForDoors(context, token);
    }

    public void getRecordListForOpenDoors(Context context,String token,int pageIndex, Callback callback){
        new PersonCenterDao(callback).getRecordListForOpenDoors(context, token,pageIndex);
    }

    /**
     * A single pre-built parameter string is forwarded, not individual fields.
     */
    public void uploadRecordForOpenDoors(Context context,String param,Callback callback){
        new PersonCenterDao(callback).uploadRecordForOpenDoors(context, param);
    }
}
