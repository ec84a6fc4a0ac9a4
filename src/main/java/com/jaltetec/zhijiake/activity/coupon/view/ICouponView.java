/*
 * Callbacks the coupon list presenter uses beyond the base loading states. They end the refresh
 * and load-more spinners, replace or append rows, switch load-more on or off, and show toasts.
 */
package com.jaltetec.zhijiake.activity.coupon.view;

import com.jaltetec.zhijiake.entity.CouponEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;

import java.util.ArrayList;

public interface ICouponView extends IBaseLoadingView{

    void stopRefresh();

    void stopLoadMore();

    void showRefreshData(ArrayList<CouponEntity> couponEntities);

    void showLoadMoreView(ArrayList<CouponEntity> couponEntities);

    void setCanLoadMore(boolean canloadMore);

    void showToast(String msg);
}
