/*
 * View contract for the scan-to-claim screen: the base loading states, a way to show the returned
 * coupons, and a toast.
 */
package com.jaltetec.zhijiake.activity.coupon.view;

import com.jaltetec.zhijiake.entity.CouponByErcodeEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;

import java.util.ArrayList;

public interface IMikigooCouponByErcodeView extends IBaseLoadingView {

    void setAdapter(ArrayList<CouponByErcodeEntity> couponByErcodeEntities);

    void showToast(String msg);

}
