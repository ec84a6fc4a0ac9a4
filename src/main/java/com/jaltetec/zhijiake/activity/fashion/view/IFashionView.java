/*
 * Callbacks the fashion presenter uses to drive the list screen, in addition to the loading-state
 * views it inherits from IBaseLoadingView.
 */
package com.jaltetec.zhijiake.activity.fashion.view;

import com.jaltetec.zhijiake.entity.FashionEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;

import java.util.ArrayList;

public interface IFashionView extends IBaseLoadingView {
    void showToast(String str);
    void updateFashionView(ArrayList<FashionEntity> list);
    void loadmore(ArrayList<FashionEntity> list);
    void setCanLoadmore(boolean isCan);
    void stopRefresh();
    void stopLoadmore();
}
