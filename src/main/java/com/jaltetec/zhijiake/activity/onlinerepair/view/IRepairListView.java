/*
 * Contract for a screen that lists repair entries. A caller hands it whole lists with a portrait
 * string on first load and refresh, and appends later pages. It reads the search keyword, switches
 * load-more on or off, ends refresh and load-more, and opens details through a ready Intent.
 */
package com.jaltetec.zhijiake.activity.onlinerepair.view;

import android.content.Intent;

import com.jaltetec.zhijiake.entity.RepairEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;

import java.util.ArrayList;

/**
 * Loading, empty and error states come from IBaseLoadingView; this adds list paging on top.
 */
public interface IRepairListView extends IBaseLoadingView {
    /**
     * 设置列表适配器
     */
    void setAdapter(ArrayList<RepairEntity> list,String portrait);

    /**
     * 获取关键字编辑框的内容
     */
    String getKeyword();

    /**
     * 刷新列表
     */
    void updateView(ArrayList<RepairEntity> list, String portrait);

    /**
     * 更多列表
     */
    void loadMoreData(ArrayList<RepairEntity> list);

    /**
     * 设置是否可以加载更多
     */
    void setCanLoadMore(boolean isCanLoadMore);

    /**
     * 停止刷新
     */
    void stopRefresh();

    /**
     * 停止加载更多
     */
    void stopLoadMore();

    /**
     * 跳转到详情界面
     */
    void steptoDetail(Intent intent);

    /**
     * 展示Toast
     */
    void showToast(String msg);


}
