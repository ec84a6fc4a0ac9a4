/*
 * Pages legal news items into a LegalNewsActivity, twenty at a time, with no type filter in the
 * query. onRefresh and onLoadMore set the offset and the request kind. getLegalNewsList sends the
 * query through the shared SpreadModel, and the response is routed by that kind to a show method.
 * Pending requests are held in compositeSubscription so clear can cancel them together.
 */
package com.jaltetec.zhijiake.activity.spread.model;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.spread.Law.LegalNewsActivity;
import com.jaltetec.zhijiake.activity.spread.SpreadModel;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.LegalNewsListEntiy;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.utils.ApiParams;
import com.utils.tools.ListUtils;
import com.utils.tools.SharedpreferencesUtil;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class LegalNewsViewModel {


    /**
     * Offset of the first requested item, moved in steps of 20 to match the limit.
     */
    public int locationCount = 0;
    SpreadModel spreadModel = SpreadModel.getSpreadModel();
    // compositeSubscription管理旗下的所有Subscription
    CompositeSubscription compositeSubscription= new CompositeSubscription();

    LegalNewsActivity legalNewsActivity;
    /**
     * Request kind: 0 first load, 1 refresh, 2 load more. It keeps its default 0 until onRefresh
     * or onLoadMore runs, since no method here sets it back to 0.
     */
    private int refreshStatu;

    public LegalNewsViewModel(LegalNewsActivity legalNewsActivity){
        this.legalNewsActivity = legalNewsActivity;
    }

    public void onRefresh() {
        locationCount = 0;
        refreshStatu = 1;
        getLegalNewsList();
    }

    public void onLoadMore() {
        // Moves to the next page before the request; onFailed undoes this if the page fails.
        locationCount = locationCount + 20;
        refreshStatu = 2;
        getLegalNewsList();
    }

    public void getLegalNewsList() {
        String community_id = SharedpreferencesUtil.getString("community_id");
        ApiParams params = new ApiParams()
                .append("token", LoginDao.getAccessToken())
                .append("location", locationCount + "")
                .append("limit", "20")
                .append("community_id", community_id);

        // Copied so the callback sees the values of this request even if another call changes the
        // fields first.
        final int status = refreshStatu;
        final int location = locationCount;
        Subscription subscription = spreadModel.getLegalNewsList(params)
                 .subscribe(new BaseObserver<ArrayList<LegalNewsListEntiy>>() {

                     @Override
                     protected void onSucceed(ArrayList<LegalNewsListEntiy> data) {
                         int dataSize = ListUtils.getSize(data);
                         // Only a full page of 20 keeps the load-more control visible.
                         legalNewsActivity.setLoadMoreViewVisible(dataSize >= 20);
                         // The branch follows refreshStatu at request time, not at response time.
                         if(status == 0){
                             showInitListView(dataSize, data);
                         }else if(status == 1){
                             showRefreshView(dataSize , data);
                         }else if(status == 2){
                             showLoadMoreView(dataSize , data);
                         }
                     }

                     @Override
                     protected void onFailed(int errorCode, String msg) {
                         legalNewsActivity.showToast(Constant.getStr(R.string.net_error_msg));
                         if(status == 0){
                             legalNewsActivity.showNoNetView();
                         }else if(status == 1){
                             legalNewsActivity.stopRefresh();
                         }else if(status == 2){
                             // Steps the offset back only if it still names this request's page,
                             // so a retry asks for that page again. Example: the request for 40
                             // fails and 20 is restored; if a refresh set it to 0 in between,
                             // nothing changes.
                             if (locationCount == location) {
                                 locationCount = location - 20;
                             }
                             legalNewsActivity.stopLoadMore();
                         }
                     }
                 });
        compositeSubscription.add(subscription);
    }

    /**
     * Unlike the fragment models, the adapter is set only when items arrived; an empty first page
     * shows the empty view and leaves the adapter unset.
     */
    private void showInitListView(int dataSize,ArrayList<LegalNewsListEntiy> data){
        if (dataSize == 0) {
            legalNewsActivity.showEmptyView();
        } else {
            legalNewsActivity.setAdapter(data);
            legalNewsActivity.showSuccessView();
        }
    }

    /**
     * An empty refresh keeps the items already shown and does not show the empty view.
     */
    private void showRefreshView(int dataSize , ArrayList<LegalNewsListEntiy> data){
        legalNewsActivity.stopRefresh();
        if (dataSize != 0) {
            legalNewsActivity.updateListView(data);
        }
    }

    private void showLoadMoreView(int dataSize, ArrayList<LegalNewsListEntiy> data) {
        // Appends items; an empty page just ends the loading state.
        legalNewsActivity.stopLoadMore();
        if (dataSize != 0) {
            legalNewsActivity.loadMoreView(data);
        }
    }

    /**
     * Unsubscribes and removes all pending requests; the composite can still take new ones
     * afterwards.
     */
    public void clear(){
        compositeSubscription.clear();
    }

}
