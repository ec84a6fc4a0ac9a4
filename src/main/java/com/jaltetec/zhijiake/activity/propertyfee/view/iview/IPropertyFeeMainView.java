/*
 * Declares the operations a monthly property-fee screen offers: loading states, a fee list of
 * per-month entities, discount, rate and promotion text, progress dialogs, pay-way choice, online
 * payment and Intent-based navigation. It matches IPropertyFeeDetailMainView method for method,
 * except for the list element type and the absence of setAllCheckbox.
 */
package com.jaltetec.zhijiake.activity.propertyfee.view.iview;

import android.content.Intent;

import com.jaltetec.zhijiake.entity.PropertyFeeByMonthEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;

import java.util.ArrayList;

public interface IPropertyFeeMainView extends IBaseLoadingView{

    /**
     * 设置收费类型
     * @param lists
     */
    public void setFeeAdapter(ArrayList<PropertyFeeByMonthEntity> lists);

    /**
     * 显示折扣信息
     */
    public void setDiscountRemark(String remark);

    /**
     * 现在提醒图标
     */
    public void updateNoticeView();

    public void setRateVisible(int visibility);

    public void setRateTxt(String rate);

    public void showDialog(String message);

    public void dismissDialog();
    /**
     * The selected ids are read back as a single String.
     */
    public String getSelectIds();
    public void showPayWayView(ArrayList<String> paywaylist);

    public int getPayWay();

    /**
     * The prepay id is carried as a string, not a number, in this contract.
     */
    public void payOnline(String prepayId);
    public void stopRefresh();
    public void showToast(String message);

    public void stepToFeeDetail(Intent intent);
    public void stepToPreviewFee(Intent intent);
    //步入缴费成功页面
    public void stepToPaySuccess(Intent intent);

    /**
     * 设置实际需要支付的费用
     * @param amount
     */
    public void setFactFee(String amount);

    /**
     * The amount is returned as a String, the same form setFactFee takes.
     */
    public String getAmount();

    public boolean hasSelectFee();

    public boolean getFeeChecked();

    public void setFeeChecked(boolean checked);

    /**
     * 显示优惠卷等活动信息
     * @param visibility
     */
    public void setPromotionViewVisible(int visibility);

    /**
     * 显示优惠卷等活动信息
     * @param message
     */
    public void showPromotionMessag(String message);
    /**
     * 改变选择缴费按钮，当状态与checked不等的时候调用
     * @param checked
     */
    public void updateFeeCheck(boolean checked);
}
