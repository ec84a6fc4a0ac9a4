/*
 * Loads the user's own second-hand listings into SecondHandMyPshFragment page by page, and can
 * take one of them off sale. Paging state lives in locationCount, an offset stepped by the fixed
 * limit of 20, and in refreshStatu, where 0 is the initial load, 1 a refresh and 2 a load-more.
 * onRefresh and onLoadMore set both values and then call getPshmypub, which copies them so that
 * its callbacks send the response to the matching show...View helper. The size of each page
 * decides whether the load-more footer stays visible. Every request is held in a
 * CompositeSubscription that clear() releases.
 */
package com.jaltetec.zhijiake.activity.secondHandGoods.model;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.secondHandGoods.SpreadModel;
import com.jaltetec.zhijiake.activity.secondHandGoods.activity.SecondHandMyPshFragment;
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

public class SecondHandMyPshModel {
    SecondHandMyPshFragment secondHandMyPshFragment;
    public int type = 0;
    /**
     * Offset of the first item to request. onRefresh sets it to 0 and onLoadMore adds 20, the same
     * as the limit, so successive pages start at 0, 20, 40 and so on.
     */
    public int locationCount = 0;
    SpreadModel spreadModel;
    CompositeSubscription compositeSubscription;
    /**
     * Stays at the int default 0 until onRefresh sets it to 1 or onLoadMore sets it to 2, so
     * calling getPshmypub directly takes the initial-load branch.
     */
    private int refreshStatu;

    public SecondHandMyPshModel(SecondHandMyPshFragment secondHandMyPshFragment, int type) {
        spreadModel = SpreadModel.getSpreadModel();
        compositeSubscription = new CompositeSubscription();
        this.secondHandMyPshFragment = secondHandMyPshFragment;
        this.type = type;
    }

    public void onRefresh() {
        locationCount = 0;
        refreshStatu = 1;
        getPshmypub();

    }

    public void onLoadMore() {
        locationCount += 20;
        refreshStatu = 2;
        getPshmypub();
    }

    public void getPshmypub() {
        // Mode and offset are copied into finals so the callbacks handle this response by the
        // values it was sent with, even if a later onRefresh or onLoadMore changes the fields in
        // the meantime.
        final int mode = refreshStatu;
        final int location = locationCount;
        String bindId = PropertyHomepageDao.getBindId();
        ApiParams params = new ApiParams()
                .append("token", LoginDao.getAccessToken())
                .append("location", locationCount + "")
                .append("limit", "20")
                .append("bindid", bindId);
        Subscription subscription = spreadModel.getPshmypub(params).subscribe(new BaseObserver<SecondHandListEntiy>() {
            @Override
            protected void onSucceed(SecondHandListEntiy secondHandListEntiy) {
                EventBus.getDefault().post(true, "getImmediateFlag");
                ArrayList<SecondHandGoodsEntiy> list = secondHandListEntiy.list;
                int size = ListUtils.getSize(list);
                // The whole response entity goes to setTotal; only its list field is used for the
                // rows.
                secondHandMyPshFragment.setTotal(secondHandListEntiy);
                // A page of 20 or more keeps the load-more footer visible; a page of 13 hides it.
                secondHandMyPshFragment.setLoadMoreViewVisible(size >= 20);
                // 0 = initial load, 1 = refresh, 2 = load more
                if (mode == 0) {
                    showInitListView(size, list);
                } else if (mode == 1) {
                    showRefreshView(size, list);
                } else if (mode == 2) {
                    showLoadMoreView(size, list);
                }
            }
            @Override
            protected void onFailed(int code, String message) {
                secondHandMyPshFragment.showToast(Constant.getStr(R.string.net_error_msg));
                if (mode == 0) {
                    secondHandMyPshFragment.showNoNetView();
                } else if (mode == 1) {
                    secondHandMyPshFragment.stopRefresh();
                } else if (mode == 2) {
                    // The offset is stepped back only if no later call has moved it. A load-more
                    // from 20 to 40 that fails returns it to 20, but if an onRefresh reset it to 0
                    // in the meantime, it stays at 0.
                    if (locationCount == location) {
                        locationCount -= 20;
                    }
                    secondHandMyPshFragment.stopLoadMore();
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    private void showInitListView(int size, ArrayList<SecondHandGoodsEntiy> list) {
        secondHandMyPshFragment.setAdapter(list);
        if (size == 0) {
            secondHandMyPshFragment.showEmptyView();
        } else {
            secondHandMyPshFragment.showSuccessView();
        }
    }

    private void showRefreshView(int size, ArrayList<SecondHandGoodsEntiy> list) {
        // A refresh replaces the rows through updateListView, while an empty result switches to
        // the empty view.
        secondHandMyPshFragment.stopRefresh();
        if (size != 0) {
            secondHandMyPshFragment.updateListView(list);
            secondHandMyPshFragment.showSuccessView();
        } else {
            secondHandMyPshFragment.showEmptyView();
        }
    }

    private void showLoadMoreView(int size, ArrayList<SecondHandGoodsEntiy> list) {
        secondHandMyPshFragment.stopLoadMore();
        // An empty load-more page appends nothing and leaves the list already shown as it is.
        if (size != 0) {
            secondHandMyPshFragment.loadMoreView(list);
        }
    }

    public void shelvesGoods(String id) {
        secondHandMyPshFragment.showLoadingDialog("正在下架");
        String bindId = PropertyHomepageDao.getBindId();
        ApiParams params = new ApiParams()
                .append("token", LoginDao.getAccessToken())
                .append("row_id", id + "")
                .append("bindid", "" + bindId);
        Subscription subscription = spreadModel.shelvesGoods(""+id,params).subscribe(new BaseObserver<String>() {
            @Override
            protected void onSucceed(String stringResponse) {
                secondHandMyPshFragment.disDialog();
                // After a listing is taken off sale, the list is reloaded from offset 0 in refresh
                // mode instead of being changed in place.
                onRefresh();
                secondHandMyPshFragment.showToast("下架成功");
            }

            @Override
            protected void onFailed(int code, String message) {
                secondHandMyPshFragment.disDialog();
                secondHandMyPshFragment.showToast(Constant.getStr(R.string.net_error_msg));
            }
        });
        compositeSubscription.add(subscription);
    }
    public void clear() {
        // clear() unsubscribes every pending request and empties the composite, which can still
        // take new requests afterwards.
        compositeSubscription.clear();
    }
}
