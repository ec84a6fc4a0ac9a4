/*
 * Contract for a store-list screen. It prepares its adapter, takes updated store entries and shows
 * one entry as a header.
 */
package com.jaltetec.zhijiake.activity.local_business.view;

import com.jaltetec.zhijiake.activity.local_business.model.dao.LocalBusinessListEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;

import java.util.ArrayList;

public interface IStoreListView extends IBaseLoadingView {
    public void setAdapter();

    public void updateView(ArrayList<LocalBusinessListEntity> list);

    public void showHeard(LocalBusinessListEntity storeEntity);
}
