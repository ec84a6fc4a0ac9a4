/*
 * Drives a paged report list. The first load, pull-to-refresh and load-more each set a mode in
 * refreshStatu and a row offset in locationCount, then share getListData, which requests a page of
 * 20 and routes the result to the view by that mode. Subscriptions collect in one
 * CompositeSubscription that onDestroy clears. Tapping an item builds an Intent with its id, the
 * flag and its unread count and hands it to the view to open the detail.
 */
package com.jaltetec.zhijiake.activity.report.presenter;

import android.content.Context;
import android.content.Intent;
import android.widget.AdapterView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.report.model.ReportModel;
import com.jaltetec.zhijiake.activity.report.view.IReportListView;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.ReportEntity;
import com.support.eventbus.EventBus;
import com.support.http.utils.ApiParams;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ReportListPresenter {
    /**
     * Mode of the latest request: 0 first load, 1 refresh, 2 load more. The handlers read it when
     * the response arrives, not when the request was made.
     */
    private int refreshStatu;
    private IReportListView iReportListView;
    private ReportModel mReportModel;
    /**
     * Row offset sent as location; it starts at 0 and moves in steps of 20.
     */
    private int locationCount = 0;
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    private Context context;
    private int flag;
    public ReportListPresenter(IReportListView iReportListView, int flag) {
        this.iReportListView = iReportListView;
        this.flag = flag;
        mReportModel = new ReportModel();
    }
    /**
     * Starts the first load in mode 0 with the loading view shown; locationCount is left as it is.
     */
    public void inteView(Context context) {
        this.context = context;
        refreshStatu = 0;
        iReportListView.showLoadingView();
        getListData();
    }

    /**
     * 下拉刷新
     */
    public void onRrefresh() {
        locationCount = 0;
        refreshStatu = 1;
        getListData();
    }

    /**
     * 加载更多
     */
    public void loadMore() {
        // The offset is advanced before the request and rolled back if the request fails. Only
        // onRrefresh resets it to 0.
        locationCount = locationCount + 20;
        refreshStatu = 2;
        getListData();
    }

    /**
     * 获取数据列表
     */
    public void getListData() {
        String keyword = iReportListView.getKeyword();
        ApiParams params = ReportModel.createParams(locationCount, keyword, flag);
        Subscription subscription = mReportModel.getListData(params)
                .subscribe(new BaseObserver<ArrayList<ReportEntity>>() {
            @Override
            protected void onSucceed(ArrayList<ReportEntity> entity) {
                int size = ListUtils.getSize(entity);
                // Posted under the getImmediateFlag tag on every successful response, even an
                // empty one.
                EventBus.getDefault().post(true, "getImmediateFlag");

                // Only a full page enables load-more: 20 items turn it on, 7 turn it off.
                iReportListView.setCanLoadMore(size >= 20);

                // A first load fills the adapter or shows the empty state. A refresh replaces the
                // list and a load-more appends to it, but both leave the list alone on an empty
                // page and still stop their spinner.
                if (refreshStatu == 0) {
                    if (size != 0) {
                        iReportListView.setAdapter(entity);
                        iReportListView.showSuccessView();
                    } else {
                        iReportListView.showToast(Constant.getStr(R.string.function_msg));
                        iReportListView.showEmptyView();
                    }
                } else if (refreshStatu == 1) {
                    if (size != 0) {
                        iReportListView.updateView(entity);
                    }
                    iReportListView.stopRefresh();
                } else {
                    if (size != 0) {
                        iReportListView.loadMoreData(entity);
                    }
                    iReportListView.stopLoadMore();
                }
            }

            @Override
            protected void onFailed(int code, String msg) {
                // A failed first load switches to the no-network view; a failed refresh only stops
                // the spinner.
                if (refreshStatu == 0) {
                    iReportListView.showToast(Constant.getStr(R.string.net_error_msg));
                    iReportListView.showNoNetView();
                } else if (refreshStatu == 1) {
                    iReportListView.stopRefresh();
                } else {
                    // Undoes the step taken in loadMore, for example 40 back to 20, and never
                    // drops below 0.
                    locationCount = Math.max(0, locationCount - 20);
                    iReportListView.stopLoadMore();
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    public void onDestroy() {
        // clear unsubscribes every pending request so no callback reaches the view afterwards, and
        // the composite stays usable for later adds.
        compositeSubscription.clear();
    }

    public void clickItem(AdapterView<?> parent, int position) {
        // The item is read one position past the one passed in, so position 0 reads adapter item
        // 1; a null item is ignored.
        ReportEntity item = (ReportEntity) parent.getItemAtPosition(position + 1);
        if (item != null) {
            stepToDetail(item);
        }
    }

    private void stepToDetail(ReportEntity item) {
        Intent intent = new Intent();
        // The id is passed as a string extra, while flag and the unread count keep their own
        // types.
        intent.putExtra("rowId", "" + item.getAv_id());
        intent.putExtra("flag", flag);
        intent.putExtra("un_read_count", item.getUn_read_count());
        iReportListView.steptoDetail(intent);
    }
}
