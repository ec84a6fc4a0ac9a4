/*
 * Contract for the housekeeper publish form. Setters fill address, contact, intro, duration,
 * live-in choice and service type, and getters read the entered values back. Further methods show
 * a photo from a local File or a network URL, show loading and toasts, and open login,
 * service-type selection or the publish list by Intent.
 */
package com.jaltetec.zhijiake.iview;

import android.content.Intent;

import java.io.File;

public interface IPublishHouseKeeperView {

    /**
     * 使得EditText键盘 不弹出
     * */
    boolean hideSoftInput();

    void setAddress(String address);

    void setContact(String contact);

    void setIntro(String intro);

    void setDuration(String duration);

    void setIsLivingHome(String isLivingHome);

    void setServiceType(String serviceType);

    void initView();


    /**
     * 将本地的照片url转化为file类型，显示 在本界面后进行上传
     * */
    void showPhotoView(File file);

    /**
     * 获取照片的网络url进行显示
     *
     * @param imageUrl the image url
     */
    void showPersonPhotoByNet(String imageUrl);

    String getAddress();

    String getIntro();

    String getWorkTime();

    String getIsLivingHome();

    /** 发布到服务器 */
    void stepToVerify();

    void showTitleView(String title);

    void steptoMypulishList(Intent intent);

    void showLoadingDialog();

    void stepToLogin();

    void stepToServiceType(Intent intent);

    void finish();

    String getOwnerName();

    String getOwnerMobile();

    /**
     * 设置发布的确认的提醒文字
     * @param msg
     */
    void setCommitTxt(String msg);

    /**
     * 显示提醒
     * @param msg
     */
    void showToast(String msg);

    /** 关闭对话框 */
    void dissDialog();
}
