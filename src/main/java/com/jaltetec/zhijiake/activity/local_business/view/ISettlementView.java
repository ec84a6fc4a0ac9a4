/*
 * Contract for a settlement screen. It shows goods count, price and coupon as text, lists goods,
 * toggles a dialog, shows toasts, closes itself and supplies the chosen address.
 */
package com.jaltetec.zhijiake.activity.local_business.view;

import com.jaltetec.zhijiake.activity.address.model.dao.AddressEntity;
import com.jaltetec.zhijiake.activity.local_business.model.dao.LocalGoodsEntity;

import java.util.ArrayList;

public interface ISettlementView {
    public void updateSettleInfo(String goodsCount, String goodsPrice, String coupon);

    public void setAdapter(ArrayList<LocalGoodsEntity> list);

    public void dissmiss();

    public void showDialog();

    public AddressEntity getAddressEntity();

    public void showToast(String str);

    public void finishView();
}
