/*
 * Declares what a prepayment screen offers: an all-pay total and its layout visibility, rate text,
 * a list of prepay entries, progress dialogs, pay-way choice and online payment. The user's
 * selection is read back through getSelectIds and hasSelectFee.
 */
package com.jaltetec.zhijiake.activity.propertyfee.view.iview;

import com.jaltetec.zhijiake.entity.PropertyFeePrefeeListEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;

import java.util.ArrayList;

public interface IPropertyPrefeeView extends IBaseLoadingView {
    public void setAllPay(String allpay);
    public void setRateVisible(int visibility);

    public void setRateTxt(String rate);
    //全选布局
    public void showAllpayLayout(int visibility);
    public void setPrefeeAdapter(ArrayList<PropertyFeePrefeeListEntity> prefeeLists);
    public void showDialog(String message);
    public void dismissDialog();

    public String getSelectIds();
    public void showPayWayView(ArrayList<String> mpays);

    public int getPayWay();

    public void payOnline(String prepayId);

    public void stopRefresh();

    public void showToast(String message);

    public boolean hasSelectFee();
}
