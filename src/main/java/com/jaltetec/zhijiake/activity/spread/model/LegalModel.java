/*
 * Pages a typed list of legal news items from the server into a LegalFragment, twenty at a time.
 * onRefresh and onLoadMore set the offset and the request kind. getLegalNewsList then sends the
 * query through the shared SpreadModel and routes the result by that kind to one of three show
 * methods. locationCount and refreshStatu are state shared by every request, and each Subscription
 * joins compositeSubscription so clear can cancel all pending requests together.
 */
package com.jaltetec.zhijiake.activity.spread.model;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.spread.Law.LegalFragment;
import com.jaltetec.zhijiake.activity.spread.SpreadModel;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.LegalNewsListEntiy;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.eventbus.EventBus;
import com.support.http.utils.ApiParams;
import com.utils.tools.ListUtils;
import com.utils.tools.SharedpreferencesUtil;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class LegalModel {

    /**
     * Sent as the type query parameter, so each instance lists one category; only the constructor
     * sets it here.
     */
    public int type = 0;
    /**
     * Offset of the first item to request. It moves in steps of 20 to match the limit parameter,
     * so page n starts at 20 * n.
     */
    public int locationCount = 0;
    SpreadModel spreadModel = SpreadModel.getSpreadModel();
    // compositeSubscription管理旗下的所有Subscription
    CompositeSubscription compositeSubscription= new CompositeSubscription();

    LegalFragment legalFragment;
    /**
     * Request kind: 0 first load, 1 pull refresh, 2 load more. No method here sets it to 0, so it
     * keeps the field default until onRefresh or onLoadMore runs, and a direct getLegalNewsList
     * call before either is handled as a first load.
     */
    private int refreshStatu;

    public LegalModel(LegalFragment legalFragment, int type){
        this.legalFragment = legalFragment;
        this.type = type;
    }

    public void onRefresh() {
        locationCount = 0;
        refreshStatu = 1;
        getLegalNewsList();
    }

    public void onLoadMore() {
        // Advances before the request so the offset names the next page; onFailed steps it back if
        // that page can't be fetched.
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
                .append("community_id", community_id)
                .append("type",type + "");

        // Both values are copied because a later onRefresh or onLoadMore may change the fields
        // before this response arrives.
        final int status = refreshStatu;
        final int location = locationCount;
        Subscription subscription = spreadModel.getLegalNewsList(params)
                 .subscribe(new BaseObserver<ArrayList<LegalNewsListEntiy>>() {

                     @Override
                     protected void onSucceed(ArrayList<LegalNewsListEntiy> data) {
                         EventBus.getDefault().post(true, "getImmediateFlag");
                         int dataSize = ListUtils.getSize(data);

                         // A full page of 20 suggests more items may follow; a short page, say 13
                         // items, hides the load-more control.
                         legalFragment.setLoadMoreViewVisible(dataSize >= 20);
                         // refreshStatu is read when the request starts, so a response is
                         // handled as the kind of request that produced it.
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
                         legalFragment.showToast(Constant.getStr(R.string.net_error_msg));
                         if(status == 0){
                             legalFragment.showNoNetView();
                         }else if(status == 1){
                             legalFragment.stopRefresh();
                         }else if(status == 2){
                             // Rolls back only if no later call has moved the offset. Example: 20
                             // becomes 40, the request fails, locationCount returns to 20 and the
                             // next onLoadMore asks for 40 again; if a refresh reset it to 0 in
                             // between, it stays 0.
                             if (locationCount == location) {
                                 locationCount = location - 20;
                             }
                             legalFragment.stopLoadMore();
                         }
                     }
                 });
        compositeSubscription.add(subscription);
    }

    /**
     * The adapter is replaced even when the first page is empty, and only then is the empty or
     * success view chosen by size.
     */
    private void showInitListView(int dataSize,ArrayList<LegalNewsListEntiy> data){
        legalFragment.setAdapter(data);
        if (dataSize == 0) {
            legalFragment.showEmptyView();
        } else {
            legalFragment.showSuccessView();
        }
    }

    /**
     * A refresh replaces the shown items with the first page; an empty first page switches to the
     * empty view instead.
     */
    private void showRefreshView(int dataSize , ArrayList<LegalNewsListEntiy> data){
        legalFragment.stopRefresh();
        if (dataSize != 0) {
            legalFragment.updateListView(data);
            legalFragment.showSuccessView();
        } else {
            legalFragment.showEmptyView();
        }
    }

    /**
     * Appends a page to the list; an empty page only ends the loading state.
     */
    private void showLoadMoreView(int dataSize, ArrayList<LegalNewsListEntiy> data) {
        legalFragment.stopLoadMore();
        if (dataSize != 0) {
            legalFragment.loadMoreView(data);
        }
    }

    /**
     * Requests one item by id with only the token as a parameter; the subscription joins the
     * composite so clear can cancel it too.
     */
    public void getLegalNewsDetail(String id){
        ApiParams params = new ApiParams()
                .append("token", LoginDao.getAccessToken());

        Subscription subscription = spreadModel.getLegalNewsDetail(params,id)
                .subscribe(new BaseObserver<LegalNewsListEntiy>() {
                    @Override
                    protected void onSucceed(LegalNewsListEntiy data) {
                    }

                    @Override
                    protected void onFailed(int errorCode, String msg) {
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Unsubscribes and drops every pending request; the composite stays usable, so later calls can
     * still add new subscriptions.
     */
    public void clear(){
        compositeSubscription.clear();
    }

}
