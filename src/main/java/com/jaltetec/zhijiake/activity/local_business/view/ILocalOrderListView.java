/*
 * Contract for an order-list screen. Besides the inherited loading calls, it receives order
 * entries, shows or dismisses a dialog, and shows toast text.
 */
package com.jaltetec.zhijiake.activity.local_business.view;

import com.jaltetec.zhijiake.activity.local_business.model.dao.LocalOrderEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;

import java.util.ArrayList;

public interface ILocalOrderListView extends IBaseLoadingView {
    public void setAdapter(ArrayList<LocalOrderEntity> list);

    public void showDialog();

    public void dismissDialog();

    public void showToast(String info);
}
