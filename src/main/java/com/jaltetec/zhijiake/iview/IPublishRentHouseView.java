/*
 * Contract for the rent-house publish form. Setters fill title, bed, owner, community, price and
 * its frequency, area, mobile, rooms, floors and amenity checkboxes, and getters read each value
 * back as a String. Photos are added as View instances and can be removed one by one by index or
 * all at once. It also shows network image URLs and a big-image preview by position. Other methods
 * toggle the add-photo button, the extra-details section and the submit button, and show dialogs,
 * toasts and navigation.
 */
package com.jaltetec.zhijiake.iview;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

public interface IPublishRentHouseView {
    boolean hideSoftInput();

    /**
     * 使得EditText键盘弹出
     * */
    void performClick();

    /**
     *设置房子的标题
     */
    void setTitle(String gainTitle);

    /**
     * 设置床的规格
     * */
    void SetSelectBed(String gainSelectBed);

    /**
     * 设置房主名称
     * */
    void setOwnerName(String gainOwnerName);

    /**
     * 设置小区的名字
     * */
    void setCommunityTxt(String gainCommunitName);

    /**
     * 设置租金
     * */
    void setPrice(String gainPrice);

    /**
     * 设置租金订阅频率
     * */
    void setJointTypeTxt(String gainSelectRentSubscribe);

    /**
     * 设置面积
     * */
    void setArea(String gainArea);

    /**
     * 设置租客的联系方式
     * */
    void setMobile(String gainMobile);

    /**设置卫生间的数目*/
    void setBathRoom(String gainBathRoom);

    /**
     * 设置楼层
     * */
    void setFloor(String gainFloor);

    /**
     * 设置总楼层
     * */
    void setTotalFloor(String gainTotalFloor);

    /**
     * Set the bedroom and hall counts, which getBedroomCount and getHallCount read back.
     */
    void setBedroom(String gainBedroom);

    void setHall(String gainHall);

    /**
     * 展示对于是整租还是合租的View
     * */
    public void showJointRentView(String message);
    /**
     * Counterpart to showJointRentView for whole rentals; both take a message String.
     */
    public void showEntireRentView(String message);

    /**
     * 设置是否显示下面的信息
     * */
    public void setMoreHouseVisible(int visible);


    /**
     * 设置单选钮标签的选中状态
     * */
    public void setSelectWasher(String key);

    /**
     * Each setSelect method below takes a key String for one amenity's checkbox state, like
     * setSelectWasher.
     */
    public void setSelectWifi(String key);

    public void setSelectIcebox(String key);

    public void setSelectTv(String key);

    public void setSelectAirConditioner(String key);

    public void setSelectHeater(String key);

    public void setSelectHeating(String key);

    /**
     * 接收图片选择器返回的图片，显示
     * */
    void addPhotoView(View imageview);

    /**
     * Removes one added photo view at the given index, while removeImageViews clears every one.
     */
    void removePhotoViewAt(int position);

    void removeImageViews();



    /**
     * 是否显示添加图片的按钮
     * */
    void setAddImgBtnVisible(int addImgBtnVisible);


    /**显示网络的图片*/
    void showPhotoViewForNet(ArrayList<String> netDataList);

    /**
     * 显示大图预览
     * */
    void stepToShowBigImg(int position,ArrayList<String> lists);

    /**设置简介*/
    void setIntro(String key);

    /**设置提交按钮是否可用*/
    void setbtnEnabled(boolean enabled);

    /**设置发布的确认的提醒文字*/
    void setCommitTxt(String msg);

    /*为了下面这些准备的数据*/
    String getHouseName();
    //房子的名字，如xx公寓

    String getFloorNum();
    //楼层

    String getTotalFloorNum();
    //总楼层

    String getBedroomCount();
    //卧室的数量

    String getHallCount();
    //客厅的数目

    String getBathroomCount();
    //卫生间的数目

    String getAreaSize();
    //面积的大小

    String getRentTitle();
    //租房简介

    String getJointRentType();
    //合租租型

    String getRentPrice();
    //租金

    String getRentSubcribe();
    //租金频率

    String getMobile();
    //手机号

    String getContactName();
    //联系人信息

    String getSelectBed();
    //床的规格
    String getSelectWasher();
    /**
     * Like getSelectWasher, each of these returns one amenity's checkbox value as a String,
     * mirroring the setSelect methods.
     */
    String getSelectWifi();
    String getSelectIcebox();
    String getSelectTv();
    String getSelectAirConditioner();
    String getSelectHeater();
    String getSelectHeating();
    //取得各个复选框的值，是否选中


    /**显示提醒*/
    void showToast(String msg);

    void dissDialog();

    void showLoadingDialog();

    void stepToLogin();

    /**
     * Takes the Intent used to open the user's publish list.
     */
    void steptoMypulishList(Intent intent);

    void finish();

}
