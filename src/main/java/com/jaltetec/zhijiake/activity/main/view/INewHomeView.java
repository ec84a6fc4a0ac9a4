/*
 * Declares the calls a home screen implements: moving to login, community list, service function
 * or banner detail screens, and showing news entries, function tiles, property-fee state, the
 * community name, toasts and refresh state.
 */
package com.jaltetec.zhijiake.activity.main.view;

import android.content.Intent;

import com.jaltetec.zhijiake.activity.main.model.entity.PropertyMainPushEntity;

import java.util.ArrayList;

public interface INewHomeView {
    void stepToLogin();
    void isShow(String payfee, String pay, String repair, String information, String show, String shifu, String police);
    void setupView(ArrayList<PropertyMainPushEntity> mainPushEntities);
    void stopRefresh();
    void initFunctionViews(ArrayList<Boolean> functionViews);
    void initInCommingVideo();
    void showCommunityView(String cellName, String corpName);
    void showToast(String message);

    void showPropertyFeeView(String propertyFeeUrl);

    /**
     * Receives both a prepared Intent and a target Class, so each implementer decides how the two
     * are used to open the screen.
     */
    void stepToServiceFunction(Intent intent, Class aClass);
    void updateFunctionView(int onlineRepairFlag, int propertyInfoFlag);

    void showPropertyFeeLimit(boolean isShow);

    void showGuideView();
    void stepToCommunityList();
    void showRegisterPromotionView(String url, int posY, int height);

    void stepToBannerDetail(String url);

}
