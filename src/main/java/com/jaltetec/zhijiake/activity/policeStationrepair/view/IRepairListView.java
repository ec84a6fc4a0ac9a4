/*
 * Declares what the police-station repair list screen offers its caller: reading the search
 * keyword, replacing or appending pages of RepairEntity items, toggling and ending pull-to-refresh
 * and load-more, toasts and opening a detail screen. It also inherits the loading states from
 * IBaseLoadingView.
 */
package com.jaltetec.zhijiake.activity.policeStationrepair.view;

import android.content.Intent;

import com.jaltetec.zhijiake.entity.RepairEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;

import java.util.ArrayList;

/**
 * 派出所报修列表
 */
public interface IRepairListView extends IBaseLoadingView{

    /**
     * 获取关键字
     * @return
     */
    String getKeyword();

    /**
     * 更新数据
     * @param list
     * @param portrait
     */
    void updateView(ArrayList<RepairEntity> list, String portrait);

    /**
     * 加载更多的数据
     * @param list
     */
    void loadMoreData(ArrayList<RepairEntity> list);

    /**
     * 设置适配器
     */
    void setAdapter(ArrayList<RepairEntity> list, String portrait);

    /**
     * 设置是否加载更多
     * @param canLoadMore
     */
    void setCanLoadMore(boolean canLoadMore);

    /**
     * 停止下拉刷新
     */
    void stopRefresh();

    /**
     * 停止上拉加载更多
     */
    void stopLoadMore();

    /** 吐司 */
    void showToast(String msg);

    /**
     * Takes an already built Intent, so choosing the target screen and its extras is the caller's
     * job.
     */
    void steptoDetail(Intent intent);
}
