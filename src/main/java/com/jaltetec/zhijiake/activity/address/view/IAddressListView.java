/*
 * Contract for the address list screen: the loading-state views of IBaseLoadingView plus
 * updateView for delivering fetched address rows.
 */
package com.jaltetec.zhijiake.activity.address.view;

import com.jaltetec.zhijiake.activity.address.model.dao.AddressEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;

import java.util.ArrayList;

public interface IAddressListView extends IBaseLoadingView{
    void updateView(ArrayList<AddressEntity> addressEntityList);
}
