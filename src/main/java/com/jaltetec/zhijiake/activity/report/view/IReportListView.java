/*
 * Contract the report list screen implements, so a presenter can open a report's detail, fill or
 * append the list, end refresh and load-more states, read the search keyword and show toasts.
 */
package com.jaltetec.zhijiake.activity.report.view;

import android.content.Intent;

import com.jaltetec.zhijiake.entity.ReportEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;

import java.util.ArrayList;

/**
 * @Description:举报列表页
 * @File: IReportListView.java
 * @Package com.jaltetec.zhijiake.activity.report.view
 */
public interface IReportListView extends IBaseLoadingView {
    void steptoDetail(Intent intent);

    void setAdapter(ArrayList<ReportEntity> list);

    void updateView(ArrayList<ReportEntity> listData);

    void stopRefresh();

    void stopLoadMore();

    void loadMoreData(ArrayList<ReportEntity> listData);

    String getKeyword();

    void setCanLoadMore(boolean canLoadMore);

    void showToast(String msg);
}
