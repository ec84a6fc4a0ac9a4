/*
 * Pages media items of one type into a MediaFragment, twenty at a time, with the same state and
 * flow as the legal-news models. init, onRefresh and onLoadMore each set the offset and request
 * kind before getLegalNewsList sends the query to SpreadModel.getMediaList. The response goes to a
 * show method chosen by the kind captured at request time. Every subscription joins
 * compositeSubscription so clear cancels all pending requests.
 */
package com.jaltetec.zhijiake.activity.spread.model;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.spread.SpreadModel;
import com.jaltetec.zhijiake.activity.spread.media.MediaFragment;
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

public class MediaViewModel {

    /**
     * Sent as the type query parameter; only the constructor sets it here.
     */
    public int type = 0;
    /**
     * Offset of the first requested item, in steps of 20 matching the limit parameter.
     */
    public int locationCount = 0;
    SpreadModel spreadModel = SpreadModel.getSpreadModel();
    // compositeSubscription管理旗下的所有Subscription
    CompositeSubscription compositeSubscription= new CompositeSubscription();

    MediaFragment mediaFragment;
    /**
     * Request kind read by the callbacks: 0 first load, 1 refresh, 2 load more.
     */
    private int refreshStatu;

    public MediaViewModel(MediaFragment mediaFragment, int type){
        this.mediaFragment = mediaFragment;
        this.type = type;
    }

    /**
     * Starts from the first page as a first load, so a failure shows the no-network view rather
     * than just stopping a refresh.
     */
    public void init(){
        locationCount = 0;
        refreshStatu = 0;
        getLegalNewsList();
    }

    public void onRefresh() {
        locationCount = 0;
        refreshStatu = 1;
        getLegalNewsList();
    }

    public void onLoadMore() {
        // Advances to the next page before sending; a failed load more moves it back.
        locationCount = locationCount + 20;
        refreshStatu = 2;
        getLegalNewsList();
    }

    /**
     * Fetches from SpreadModel.getMediaList with the same query as LegalModel: token, offset,
     * limit 20, stored community id and type.
     */
    public void getLegalNewsList() {
        String community_id = SharedpreferencesUtil.getString("community_id");
        ApiParams params = new ApiParams()
                .append("token", LoginDao.getAccessToken())
                .append("location", locationCount + "")
                .append("limit", "20")
                .append("community_id", community_id)
                .append("type",type + "");

        // Copied so a response is matched to its own request even if init, onRefresh or onLoadMore
        // runs again before it returns.
        final int status = refreshStatu;
        final int location = locationCount;
        Subscription subscription = spreadModel.getMediaList(params)
                 .subscribe(new BaseObserver<ArrayList<LegalNewsListEntiy>>() {

                     @Override
                     protected void onSucceed(ArrayList<LegalNewsListEntiy> data) {
                         // Posts true under the getImmediateFlag tag on every successful page,
                         // whatever its kind.
                         EventBus.getDefault().post(true, "getImmediateFlag");
                         int dataSize = ListUtils.getSize(data);

                         // A page of fewer than 20 items is taken as the last one, so the
                         // load-more control is hidden.
                         mediaFragment.setLoadMoreViewVisible(dataSize >= 20);
                         // Chosen by refreshStatu at request time, so a response is handled as
                         // the kind of request that produced it.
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
                         mediaFragment.showToast(Constant.getStr(R.string.net_error_msg));
                         if(status == 0){
                             mediaFragment.showNoNetView();
                         }else if(status == 1){
                             mediaFragment.stopRefresh();
                         }else if(status == 2){
                             // Restores the offset only if no newer call changed it. Example: 20
                             // goes to 40, the request fails, 20 is restored and the next
                             // onLoadMore asks for 40 again; a refresh to 0 in between is left
                             // alone.
                             if (locationCount == location) {
                                 locationCount = location - 20;
                             }
                             mediaFragment.stopLoadMore();
                         }
                     }
                 });
        compositeSubscription.add(subscription);
    }

    /**
     * The adapter is replaced even by an empty first page, then the empty or success view is
     * chosen by size.
     */
    private void showInitListView(int dataSize,ArrayList<LegalNewsListEntiy> data){
        mediaFragment.setAdapter(data);
        if (dataSize == 0) {
            mediaFragment.showEmptyView();
        } else {
            mediaFragment.showSuccessView();
        }
    }

    /**
     * A refresh replaces the shown items; an empty result switches to the empty view.
     */
    private void showRefreshView(int dataSize , ArrayList<LegalNewsListEntiy> data){
        mediaFragment.stopRefresh();
        if (dataSize != 0) {
            mediaFragment.updateListView(data);
            mediaFragment.showSuccessView();
        } else {
            mediaFragment.showEmptyView();
        }
    }

    /**
     * As in the legal models, an empty load-more page keeps the list already shown.
     */
    private void showLoadMoreView(int dataSize, ArrayList<LegalNewsListEntiy> data) {
        mediaFragment.stopLoadMore();
        if (dataSize != 0) {
            mediaFragment.loadMoreView(data);
        }
    }

    /**
     * Fetches one media item by id with only the token; its subscription joins the composite so
     * clear also cancels it.
     */
    public void getMediaDetail(String id){
        ApiParams params = new ApiParams()
                .append("token", LoginDao.getAccessToken());

        Subscription subscription = spreadModel.getMediaDetail(params,id)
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
     * Unsubscribes and removes every pending request; the composite stays usable for later
     * requests.
     */
    public void clear(){
        compositeSubscription.clear();
    }

}
