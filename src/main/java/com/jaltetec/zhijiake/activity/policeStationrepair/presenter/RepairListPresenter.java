/*
 * Drives the repair list screen. Initial load, pull-to-refresh and load more all go through
 * getRepairList, which pages by a 20-item offset. refreshStatu records which of the three started
 * the request, and the shared callbacks read it to choose between filling, replacing or appending
 * data and to pick the indicator or state view to show. Each subscription goes into one
 * CompositeSubscription, which onDestroy clears.
 */
package com.jaltetec.zhijiake.activity.policeStationrepair.presenter;

import android.content.Context;
import android.content.Intent;
import android.widget.AdapterView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.policeStationrepair.model.RepairModel;
import com.jaltetec.zhijiake.activity.policeStationrepair.view.IRepairListView;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.RepairEntity;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.eventbus.EventBus;
import com.support.http.utils.ApiParams;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class RepairListPresenter {
    private IRepairListView iRepairListView;
    private RepairModel mRepairModel;
    private int locationCount = 0;//起始位置，每次加载更多增加20，0-开始
    private Context context;
    /**
     * 0 for the first load, 1 for pull-to-refresh, 2 for load more; it is set before each request
     * and read when the request returns.
     */
    private int refreshStatu;//当前刷新状态
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public RepairListPresenter(IRepairListView iRepairListView) {
        this.iRepairListView = iRepairListView;
        mRepairModel = new RepairModel();
    }

    /**
     * Resets the offset and the mode, so entering the screen starts from the first page with the
     * full-screen loading view.
     */
    public void inteView(Context context) {
        this.context = context;
        locationCount = 0;
        refreshStatu = 0;
        iRepairListView.showLoadingView();
        getRepairList();
    }

    public void onRrefresh() {
        locationCount = 0;//下拉刷新后，重置数据其实位置参数
        refreshStatu = 1;
        getRepairList();
    }

    /**
     * Advances the offset before requesting, e.g. from 0 to 20 for the second page, so location
     * always names the page being fetched.
     */
    public void loadMore() {
        locationCount += 20;
        refreshStatu = 2;
        getRepairList();
    }

    public void getRepairList() {
        String keyword = iRepairListView.getKeyword();
        ApiParams apiParams = new ApiParams();
        // The keyword is read from the view on every call, so refresh and load more keep the
        // current search filter.
        apiParams.append("for","my").append("title",keyword+"").append("location",locationCount+"");
        Subscription subscription = mRepairModel.getRepairList(apiParams).subscribe(new BaseObserver<ArrayList<RepairEntity>>() {
            @Override
            protected void onSucceed(ArrayList<RepairEntity> entity) {
                EventBus.getDefault().post(true, "getImmediateFlag");
                int size = ListUtils.getSize(entity);
                String myPortait = LoginDao.getPortait();
                // A full page of 20 means more may exist; e.g. a load returning 7 items turns load
                // more off.
                iRepairListView.setCanLoadMore(size >= 20);
                if (refreshStatu == 0) {
                    if (size != 0) {
                        iRepairListView.setAdapter(entity, myPortait);
                        iRepairListView.showSuccessView();
                    } else {
                        iRepairListView.showToast(Constant.getStr(R.string.function_msg));
                        iRepairListView.showEmptyView();
                    }

                } else if (refreshStatu == 1) {
                    if (size != 0) {
                        iRepairListView.updateView(entity, myPortait);
                    }
                    iRepairListView.stopRefresh();
                } else {
                    if (size != 0) {
                        iRepairListView.loadMoreData(entity);
                    }
                    iRepairListView.stopLoadMore();
                }
            }

            @Override
            protected void onFailed(int status, String msg) {
                // Only the first load switches to the no-network view. Refresh and load more keep
                // the list already shown and just stop their indicators; a failed load more steps
                // the offset back, so the next one asks for the same page.
                if (refreshStatu == 0) {
                    iRepairListView.showToast(Constant.getStr(R.string.net_error_msg));
                    iRepairListView.showNoNetView();
                } else if (refreshStatu == 1) {
                    iRepairListView.stopRefresh();
                } else {
                    locationCount -= 20;
                    iRepairListView.stopLoadMore();
                }
            }
        });
        mCompositeSubscription.add(subscription);
    }

    public void onDestroy() {
        // clear unsubscribes pending requests so their callbacks no longer reach the view, and
        // leaves the composite usable for later adds.
        mCompositeSubscription.clear();
    }

    public void clickItem(AdapterView<?> parent, int position) {
        //取position+1处的条目
        RepairEntity entity = (RepairEntity) parent.getItemAtPosition(position + 1);
        if (entity != null) {
            Intent intent = new Intent();
            intent.putExtra("rowId", entity.getAlid() + "");
            iRepairListView.steptoDetail(intent);
        }
    }
}
