/*
 * Loads the public second-hand listing, filtered by a keyword, into SecondHandPshFragment page by
 * page. locationCount holds the offset, which moves in steps of 20 to match the fixed limit, and
 * refreshStatu holds the mode: 0 for the initial load, 1 for a refresh and 2 for a load-more.
 * onRefresh and onLoadMore update both fields and call getPshlist. Its callbacks then read
 * refreshStatu to pick one of the show...View helpers, or the matching failure handling. Requests
 * are collected in a CompositeSubscription that clear() releases.
 */
package com.jaltetec.zhijiake.activity.secondHandGoods.model;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.secondHandGoods.SpreadModel;
import com.jaltetec.zhijiake.activity.secondHandGoods.activity.SecondHandPshFragment;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.SecondHandGoodsEntiy;
import com.jaltetec.zhijiake.entity.SecondHandListEntiy;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.support.eventbus.EventBus;
import com.support.http.utils.ApiParams;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SecondHandPshModel {
    SecondHandPshFragment secondHandPshFragment;
    public int type = 0;
    public int locationCount = 0;
    SpreadModel spreadModel;
    CompositeSubscription compositeSubscription;
    private int refreshStatu;

    public SecondHandPshModel(SecondHandPshFragment secondHandPshFragment, int type) {
        spreadModel = SpreadModel.getSpreadModel();
        compositeSubscription = new CompositeSubscription();
        this.secondHandPshFragment = secondHandPshFragment;
        this.type = type;
    }

    /**
     * Resets to the first page; the same keyword has to be passed to later onLoadMore calls for
     * the next pages to continue the same search.
     */
    public void onRefresh(String keyword) {
        locationCount = 0;
        refreshStatu = 1;
        getPshlist(keyword);

    }

    public void onLoadMore(String keyword) {
        locationCount += 20;
        refreshStatu = 2;
        getPshlist(keyword);
    }

    public void getPshlist(String keyword) {
        String bindId = PropertyHomepageDao.getBindId();
        ApiParams params = new ApiParams()
                .append("token", LoginDao.getAccessToken())
                .append("location", locationCount + "")
                .append("limit", "20")
                .append("keyword", keyword)
                .append("bindid", bindId);
        // The response here is a bare list of goods, so no total is passed on to the fragment.
        Subscription subscription = spreadModel.getPshlist(params).subscribe(new BaseObserver<ArrayList<SecondHandGoodsEntiy>>() {
            @Override
            protected void onSucceed(ArrayList<SecondHandGoodsEntiy> secondHandGoodsEntiies) {
                EventBus.getDefault().post(true, "getImmediateFlag");
                int size = ListUtils.getSize(secondHandGoodsEntiies);
                // A page of 20 or more keeps the load-more footer visible, while a shorter page
                // hides it.
                secondHandPshFragment.setLoadMoreViewVisible(size >= 20);
                // 0 = initial load, 1 = refresh, 2 = load more
                if (refreshStatu == 0) {
                    showInitListView(size, secondHandGoodsEntiies);
                } else if (refreshStatu == 1) {
                    showRefreshView(size, secondHandGoodsEntiies);
                } else if (refreshStatu == 2) {
                    showLoadMoreView(size, secondHandGoodsEntiies);
                }
            }
            @Override
            protected void onFailed(int code, String message) {
                secondHandPshFragment.showToast(Constant.getStr(R.string.net_error_msg));
                if (refreshStatu == 0) {
                    secondHandPshFragment.showNoNetView();
                } else if (refreshStatu == 1) {
                    secondHandPshFragment.stopRefresh();
                } else if (refreshStatu == 2) {
                    // One page is subtracted from whatever the offset holds when the failure
                    // arrives, so a failed load-more at 40 goes back to 20.
                    locationCount -= 20;
                    secondHandPshFragment.stopLoadMore();
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    private void showInitListView(int size, ArrayList<SecondHandGoodsEntiy> list) {
        secondHandPshFragment.setAdapter(list);
        if (size == 0) {
            secondHandPshFragment.showEmptyView();
        } else {
            secondHandPshFragment.showSuccessView();
        }
    }

    private void showRefreshView(int size, ArrayList<SecondHandGoodsEntiy> list) {
        // Stopping the refresh indicator comes first, so it ends whether or not rows came back.
        secondHandPshFragment.stopRefresh();
        if (size != 0) {
            secondHandPshFragment.updateListView(list);
            secondHandPshFragment.showSuccessView();
        } else {
            secondHandPshFragment.showEmptyView();
        }
    }

    private void showLoadMoreView(int size, ArrayList<SecondHandGoodsEntiy> list) {
        secondHandPshFragment.stopLoadMore();
        if (size != 0) {
            // An empty load-more page appends nothing.
            secondHandPshFragment.loadMoreView(list);
        }
    }

    public void getLegalNewsDetail(String row_id) {
        ApiParams params = new ApiParams()
                .append("token", LoginDao.getAccessToken());
        Subscription subscription = spreadModel.getLegalNewsDetail(params,row_id).subscribe(new BaseObserver<SecondHandListEntiy>() {
            @Override
            protected void onSucceed(SecondHandListEntiy stringResponse) {
            }

            @Override
            protected void onFailed(int code, String message) {
            }
        });
        compositeSubscription.add(subscription);
    }

    public void clear() {
        // Unsubscribes all pending requests and empties the composite, which can still take new
        // ones afterwards.
        compositeSubscription.clear();
    }
}
