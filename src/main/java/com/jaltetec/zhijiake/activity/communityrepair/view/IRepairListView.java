/*
 * Declares the callbacks a repair list screen offers its presenter: filling, appending and
 * replacing the list, ending refresh or load-more, opening a detail intent, and supplying the
 * search keyword.
 */
package com.jaltetec.zhijiake.activity.communityrepair.view;

import android.content.Intent;

import com.jaltetec.zhijiake.entity.RepairEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;

import java.util.ArrayList;

public interface IRepairListView extends IBaseLoadingView {
    void setAdapter(ArrayList<RepairEntity> repairEntityArrayList,String portrait);
    void loadMoreData(ArrayList<RepairEntity> arrayList);
    void updateView(ArrayList<RepairEntity> repairEntityArrayList,String portrait);
    void steptoDetail(Intent intent);
    void stopLoadMore();
    void stopRefresh();
    void setCanLoadMore(boolean canload);
    String getKeyword();
    void showToast(String msg);
}
