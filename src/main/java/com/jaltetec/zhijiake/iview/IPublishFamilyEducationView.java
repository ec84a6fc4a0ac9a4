/*
 * Contract for the family-education publish form. Setters fill group name, address, contact,
 * subject, identity and intro, and matching getters read the values back for submission. Other
 * methods show loading, toasts and the title, and open login, verification or the publish list.
 */
package com.jaltetec.zhijiake.iview;

import android.content.Intent;

import java.io.File;

public interface IPublishFamilyEducationView {

    void showLoadingView();

    void stepToLogin();

    void dissLoadingView();

    void showToast(String msg);

    void finish();

    void setGroupName(String name);

    void setAddress(String address);

    void setContact(String contact);

    void setSubject(String subject);

    String getType();

    /**
     * Takes the id of the checked RadioButton, not the type String that getType returns.
     */
    void setType(int checkedRadioButtonId);

    String getIdentity();

    void setIdentity(String identity);

    String getMobile();

    String getOrganizationName();

    String getAddress();

    String getContact();

    String getSubject();

    String getIntro();

    void setIntro(String intro);
    void showTitleView(String title);
    void stepToVerify();
    void steptoMypulishList(Intent intent);
    /**
     * 将本地的照片url转化为file类型，显示 在本界面后进行上传
     * */
    void showPersonPhoto(File file);

    /**
     * [获取照片的网络url进行显示]
     *
     * @param imageUrl the image url
     */
    void showPersonPhotoByNet(String imageUrl);

    /** 设置提醒文字 */
    void setCommitTxt(String string);

}
