/*
 * Drives the repair list screen: it fetches the user's repair records in pages of 20 and routes
 * each result to the view according to how the load began. inteView, onRrefresh and loadMore each
 * set the offset and the refreshStatu mode before calling getRepairList. When the response
 * arrives, the shared observer reads that mode to choose between filling, replacing or appending
 * the list. Every request is held in one CompositeSubscription that onDestroy cancels.
 */
package com.jaltetec.zhijiake.activity.communityrepair.presenter;

import android.content.Context;
import android.content.Intent;
import android.widget.AdapterView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.communityrepair.model.RepairModel;
import com.jaltetec.zhijiake.activity.communityrepair.view.IRepairListView;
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
    /**
     * 刷新的状态，0，1，2
     */
    private int refreshStatu;
    private Context context;
    /**
     * Goes up by 20 on each loadMore and resets to 0 on a first load or refresh; sent as
     * "location". This matches the page size tested in onSucceed.
     */
    private int locationCount = 0;
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public RepairListPresenter(IRepairListView iRepairListView) {
        this.iRepairListView = iRepairListView;
        mRepairModel = new RepairModel();
    }

    /**
     * 初始化视图
     */
    public void inteView(Context context) {
        this.context = context;
        locationCount = 0;
        refreshStatu = 0;
        // Only the first load shows the full-screen loading view; refresh and load-more rely on
        // their own indicators.
        iRepairListView.showLoadingView();
        getRepairList();
    }

    /**
     * 刷新列表
     */
    public void onRrefresh() {
        locationCount = 0;
        refreshStatu = 1;
        getRepairList();
    }

    /**
     * 加载更多
     */
    public void loadMore() {
        locationCount += 20;
        refreshStatu = 2;
        getRepairList();
    }

    public void getRepairList() {
        String keyword = iRepairListView.getKeyword();
        ApiParams params = new ApiParams();
        // Always asks for "my" records, matches the keyword as title, and starts at the current
        // offset. For example, after two loadMore calls location is "40".
        params.append("for", "my").append("title", "" + keyword).append("location", "" + locationCount);
        Subscription subscription = mRepairModel.getRepairList(params)
                .subscribe(new BaseObserver<ArrayList<RepairEntity>>() {
                    @Override
                    protected void onSucceed(ArrayList<RepairEntity> data) {
                        EventBus.getDefault().post(true, "getImmediateFlag");
                        int count = ListUtils.getSize(data);
                        String portrait = LoginDao.getPortait();
                        // A page of 20 or more keeps load-more enabled and a shorter one disables
                        // it. A page of exactly 20 therefore still allows one more request, which
                        // may come back empty.
                        iRepairListView.setCanLoadMore(count >= 20);
                        if (refreshStatu == 0) {
                            if (count != 0) {
                                iRepairListView.setAdapter(data, portrait);
                                iRepairListView.showSuccessView();
                            } else {
                                iRepairListView.showToast(Constant.getStr(R.string.function_msg));
                                iRepairListView.showEmptyView();
                            }
                        } else if (refreshStatu == 1) {
                            // An empty refresh result keeps the previous list on screen instead of
                            // clearing it.
                            if (count != 0) {
                                iRepairListView.updateView(data, portrait);
                            }
                            iRepairListView.stopRefresh();
                        } else {
                            if (count != 0) {
                                iRepairListView.loadMoreData(data);
                            }
                            iRepairListView.stopLoadMore();
                        }
                    }

                    @Override
                    protected void onFailed(int statu, String msg) {
                        // Only the first load switches to the no-network view. Refresh and
                        // load-more just stop their indicators; a failed load-more steps the
                        // offset back, so the next one asks for the same page.
                        if (refreshStatu == 0) {
                            iRepairListView.showToast(Constant.getStr(R.string.net_error_msg));
                            iRepairListView.showNoNetView();
                        } else if (refreshStatu == 1) {
                            iRepairListView.stopRefresh();
                        } else {
                            // Example: a loadMore moves location from 20 to 40; if it fails, this
                            // restores 20.
                            locationCount -= 20;
                            iRepairListView.stopLoadMore();
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 页面销毁时取消请求
     */
    public void onDestroy() {
        // Under RxJava 1, a subscription added to this CompositeSubscription after unsubscribe is
        // cancelled at once, so requests issued after onDestroy never deliver.
        subscriptions.unsubscribe();
    }

    /**
     * 点击列表项跳转详情
     */
    public void clickItem(AdapterView<?> adapter, int position) {
        // Reads the adapter item at position + 1 and passes its alid as the "rowId" extra; a null
        // item opens nothing.
        RepairEntity repairInfo = (RepairEntity) adapter.getItemAtPosition(position + 1);
        if (repairInfo != null) {
            String rowID = String.valueOf(repairInfo.getAlid());
            Intent repair_intent = new Intent();
            repair_intent.putExtra("rowId", rowID);
            iRepairListView.steptoDetail(repair_intent);
        }
    }
}
