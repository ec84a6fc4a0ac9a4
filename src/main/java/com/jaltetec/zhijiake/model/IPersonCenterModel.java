/*
 * Contract for personal-centre requests, grouped by area: profile and mobile change, version and
 * token checks, addresses, feedback threads, push settings, door keys and open records, child
 * accounts, and owner details. Each call reports through a Callback.
 */
package com.jaltetec.zhijiake.model;

import android.content.Context;

import com.support.http.callback.Callback;
import com.support.http.utils.ApiParams;

public interface IPersonCenterModel {
    public void getPersonInfo(Context context,String userId,Callback callback);
    /**
     * Getting the code comes first; commitModifyMobile then sends the same mobile and password
     * together with the received code.
     */
    public void getModifyMobileCode(Context context,String userId,String mobile,String password,Callback callback);
    public void commitModifyMobile(Context context,String userId,String mobile,String password,String code,Callback callback);
    public void checkVersion(Context context,Callback callback);
    public void checkAccessToken(Context context,String token,Callback callback);

    /**
     * index selects the page of results; getRecordListForOpenDoors pages the same way.
     */
    public void getAddressList(Context context,String userId,int index,Callback callback);
    public void deleteAddress(Context context,String userId,String addressId,Callback callback);
    /**
     * Address edits and additions take a prebuilt ApiParams rather than separate fields, so the
     * caller assembles every form value itself.
     */
    public void modifyAddress(Context context,ApiParams apiParams,Callback callback);
    public void addAddress(Context context,ApiParams apiParams,Callback callback);

    public void getFeedbackList(Context context,String userId,Callback callback);
    public void addFeedback(Context context,String userId,String question,String suggest,String qq,String tel,String address, Callback callback);
    public void getFeedbackListDetail(Context context,String userId,String feedbackId,Callback callback);
    public void replyFeedback(Context context,String userId,String feedbackId,String content,Callback callback);

    public void getPushStatu(Context context,String userId,Callback callback);
    public void setPushStatu(Context context,String userId,String onOff,Callback callback);
    /**
     * Binds the push client_id to the user, so pushes can reach this device.
     */
    public void bindPushToken(Context context,String client_id,String userId,Callback callback);

    public void getKeysForDoors(Context context,String userId,Callback callback);
    public void getRecordListForOpenDoors(Context context,String userId,int index,Callback callback);
    /**
     * Takes a single pre-built param string rather than separate fields.
     */
    public void uploadRecordForOpenDoors(Context context,String param,Callback callback);
    public void createChildAccount(Context context,String userId,String ownerId,String mobile,String password,Callback callback);
    public void updateOwnerInfo(Context context,String userId,String nickname,String sex,Callback callback);
}
