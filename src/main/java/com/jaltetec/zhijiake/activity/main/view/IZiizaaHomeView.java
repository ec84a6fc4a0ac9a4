/*
 * Declares what a paged home news screen must offer: first and further pages of news entries,
 * pull-to-load-more control, empty and content states, and the same fee, guide, community, toast
 * and promotion calls found in the other home view interface.
 */
package com.jaltetec.zhijiake.activity.main.view;

import com.jaltetec.zhijiake.activity.main.model.entity.PropertyMainPushEntity;

import java.util.ArrayList;

public interface IZiizaaHomeView {
    void updateNewsView(ArrayList<PropertyMainPushEntity> data);
    void stopRefresh();
    void showEmptyView();
    void showSuccessView();
    void showPropertyFeeLimit(boolean isShow);
    void showGuideView();
    void showPropertyFeeView(String propertyFeeUrl);
    void updateFunctionView(int onlineRepairFlag, int propertyInfoFlag);
    void showCommunityView(String cellName, String corpName);
    void showToast(String message);
    void setPullLoadMore(boolean canLoad);
    void showRegisterPromotionView(String url, int posY, int height);
    void loadmore(ArrayList<PropertyMainPushEntity> data);
    void stopLoadMore();
}
