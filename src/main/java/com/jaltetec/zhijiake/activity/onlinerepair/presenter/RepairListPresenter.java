/*
 * Drives the repair list screen: inteView, onRrefresh and loadMore set the item offset and a mode
 * flag, then getRepairList sends them with the view's keyword and routes the result to
 * IRepairListView. Pages hold 20 items, so the offset moves in steps of 20 and a full page enables
 * further loading. Each subscription joins one CompositeSubscription that onDestroy clears, and
 * clickItem turns a tapped row into a detail Intent carrying its alid.
 */
package com.jaltetec.zhijiake.activity.onlinerepair.presenter;

import android.content.Context;
import android.content.Intent;
import android.widget.AdapterView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.onlinerepair.model.RepairModel;
import com.jaltetec.zhijiake.activity.onlinerepair.view.IRepairListView;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.RepairEntity;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.eventbus.EventBus;
import com.support.http.utils.ApiParams;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 报修列表的presenter
 */

public class RepairListPresenter {
    private Context context;
    //定位计数
    private int locationCount = 0;
    //刷新的状态,0:初始化，1：刷新，2加载更多
    private int refreshStatu;
    //报修列表的viewInterface
    private IRepairListView iRepairListView;
    //报修的model
    private RepairModel mRepairModel;
    /**
     * Collects every list request so onDestroy can cancel the ones still running.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    public RepairListPresenter(IRepairListView iRepairListView) {
        this.iRepairListView = iRepairListView;
        mRepairModel = new RepairModel();
    }

    /**
     * 主页的初始化
     */
    public void inteView(Context context) {
        this.context = context;
        //首次进入页面请求数据
        locationCount = 0;
        refreshStatu = 0;
        // Only the first load shows the full-screen loading view; refresh and load more rely on
        // the list's own indicators, which the callbacks stop.
        iRepairListView.showLoadingView();
        getRepairList();
    }


    /**
     * 刷新的数据
     */
    public void onRrefresh() {
        // Refresh restarts from offset 0, so the server returns the first page again.
        locationCount = 0;
        //刷新状态
        refreshStatu = 1;
        //获取报修列表
        getRepairList();
    }

    /**
     * 加载更多
     */
    public void loadMore() {
        // Advances the offset by one page of 20, e.g. 0 to 20 on the first load more and 20 to 40
        // on the next.
        locationCount += 20;
        //加载更多状态
        refreshStatu = 2;
        getRepairList();
    }

    /**
     * 请求报修列表
     */
    public void getRepairList() {
        final String keyword = iRepairListView.getKeyword();
        ApiParams params = new ApiParams();
        // location is an item offset, not a page number, and both it and the keyword are sent as
        // strings; two load mores after a refresh send location 40.
        params.append("for", "my").append("title", "" + keyword).append("location", "" + locationCount);

        Subscription subscription = mRepairModel.getRepairList(params)
                .subscribe(new BaseObserver<ArrayList<RepairEntity>>() {
                    @Override
                    protected void onSucceed(ArrayList<RepairEntity> repairEntity) {
                        // Posts true under the getImmediateFlag tag on every successful response,
                        // before the mode is checked.
                        EventBus.getDefault().post(true,"getImmediateFlag");
                        int size = ListUtils.getSize(repairEntity);
                        final String imgUrl = LoginDao.getPortait();
                        // A page shorter than 20, including an empty one, turns load more off;
                        // exactly 20 leaves it on even if the next page turns out empty.
                        iRepairListView.setCanLoadMore(size >= 20);
                        //刷新、初次进入、加载更多
                        if (refreshStatu == 0) {
                            //初始化
                            if (size != 0) {
                                // A non-empty first page builds the adapter with the user's
                                // portrait URL; an empty one shows a toast and the empty view
                                // instead.
                                iRepairListView.setAdapter(repairEntity,imgUrl);
                                iRepairListView.showSuccessView();
                            } else {
                                iRepairListView.showToast(Constant.getStr(R.string.function_msg));
                                iRepairListView.showEmptyView();
                            }
                        } else {
                            if (refreshStatu == 1) {
                                //刷新
                                if (size != 0) {
                                    //刷新列表
                                    iRepairListView.updateView(repairEntity,imgUrl);
                                }
                                // An empty refresh leaves the old rows on screen; the refresh
                                // indicator stops either way.
                                iRepairListView.stopRefresh();
                            } else {
                                if (size != 0) {
                                    //加载更多
                                    iRepairListView.loadMoreData(repairEntity);
                                }
                                // An empty load more adds nothing but still stops the footer
                                // indicator; load more was already turned off above.
                                iRepairListView.stopLoadMore();
                            }
                        }
                    }

                    @Override
                    protected void onFailed(int errorCode, String message) {
                        // Only the first load switches to the no-network view; later failures just
                        // stop the indicator and keep the current list. A failed load more steps the
                        // offset back, so the next one asks for the same page.
                        if (refreshStatu == 0) {
                            //初始化
                            iRepairListView.showToast(Constant.getStr(R.string.net_error_msg));
                            iRepairListView.showNoNetView();
                        } else {
                            if (refreshStatu == 1) {
                                iRepairListView.stopRefresh();
                            } else {
                                locationCount -= 20;
                                iRepairListView.stopLoadMore();
                            }
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    public void onDestroy() {
        // clear unsubscribes pending requests so their callbacks no longer reach the view, and
        // leaves the composite able to take later subscriptions.
        compositeSubscription.clear();
    }



    /**
     * 点击item
     * @param parent
     * @param position
     */
    public void clickItem(AdapterView<?> parent,
                          int position){
        Intent intent = new Intent();
        // Reads the adapter item at position plus one; if that item is null the tap is ignored.
        RepairEntity adapterItem = (RepairEntity) parent.getItemAtPosition(position+1);
        if(adapterItem!=null){
            // The detail screen receives the alid as a String extra named rowId.
            intent.putExtra("rowId",""+adapterItem.getAlid());
            iRepairListView.steptoDetail(intent);
        }
    }
}
