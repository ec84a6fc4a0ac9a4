/*
 * Drives the invitation list screen: it fetches the list through GuestInvitationDao, hands the
 * results to an IGuestInvitationView, and builds the Intents for the detail and new-invitation
 * screens. The first load, pull-to-refresh and load-more all go through getGuestInvitationList and
 * share one pair of callbacks. Those callbacks choose how to show the result from listStatus,
 * which is set just before each request. The last successful response is kept so later clicks can
 * copy its owner and address fields, and onDestroy cancels pending requests.
 */
package com.jaltetec.zhijiake.activity.guestinvitation.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.base.BasePresenter;
import com.jaltetec.zhijiake.activity.guestinvitation.dao.GuestInvitationDao;
import com.jaltetec.zhijiake.activity.guestinvitation.view.iview.IGuestInvitationView;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.GuestInvitationEntity;
import com.jaltetec.zhijiake.entity.GuestInvitationListEntity;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.utils.ApiParams;
import com.utils.tools.ListUtils;
import com.utils.tools.SharedpreferencesUtil;
import com.widget.xrefreshview.XRefreshView;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 邀请来访列表
 */

public class GuestInvitationMainPresenter implements BasePresenter{

    private IGuestInvitationView iGuestInvitationView;
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    private Context context;
    /**
     * Which request is in flight: 0 for the first load or a retry, 1 for pull-to-refresh, 2 for
     * load-more. Both callbacks read it to choose the view update.
     */
    private int listStatus ;
    /**
     * Total rows requested. It starts at 20 and each load-more adds 20, so after two load-mores it
     * is 60.
     */
    private int locationCount;

    /**
     * Last successful response; null until the first request succeeds, which stepToNewZxing checks
     * for.
     */
    private GuestInvitationEntity guestInvitationEntity;

    public GuestInvitationMainPresenter(IGuestInvitationView iGuestInvitationView) {
        this.iGuestInvitationView = iGuestInvitationView;
    }

    public void inteGuestInvitationListview(Context context) {
        this.context = context;
        iGuestInvitationView.showLoadingView();
        getInitData();
    }

    public void getInitData(){
        listStatus = 0;
        locationCount = 20;
        getGuestInvitationList(locationCount);
    }

    private void getGuestInvitationList(int locationCount) {
        // Every request starts at location 0 and asks for locationCount rows, so a load-more
        // fetches the whole list again with a larger count rather than only the next page.
        ApiParams apiParams = new ApiParams()
                .append("access_token", LoginDao.getAccessToken())
                .append("row_id", SharedpreferencesUtil.getCorpRowId())
                .append("location","0")
                .append("count", "" + locationCount);
        Subscription subscription = GuestInvitationDao.getGuestInvitationDao().getGuestInvitationMian(apiParams)
                .subscribe(new BaseObserver<GuestInvitationEntity>() {
                    @Override
                    protected void onSucceed(GuestInvitationEntity guestInvitationEntity) {
                        GuestInvitationMainPresenter.this.guestInvitationEntity = guestInvitationEntity;
                        iGuestInvitationView.showAddress(guestInvitationEntity.address);
                        ArrayList<GuestInvitationListEntity> list = guestInvitationEntity.list;
                        int size = ListUtils.getSize(list);
                        // More pages are offered only when the row count is a multiple of 20: 40
                        // rows enable load-more, 37 disable it, and 0 also gives true.
                        iGuestInvitationView.setLoadMoreView(size % 20 == 0);
                        switch (listStatus){
                            case 0:
                                showGuestInvitationView(list,size);
                                break;
                            case 1:
                                showRefreshListView(list,size);
                                break;
                            case 2:
                                showLoadMoreListView(list,size);
                                break;
                        }
                    }

                    @Override
                    protected void onFailed(int errorCode, String error) {
                        iGuestInvitationView.showToast(Constant.getStr(R.string.net_error_msg));
                        // A failed first load swaps in the no-network view; a failed refresh or
                        // load-more only ends the pull animation and leaves the current list
                        // shown.
                        if( listStatus == 0){
                            iGuestInvitationView.showNoNetView();
                        }else if( listStatus == 1){
                            iGuestInvitationView.stopRefresh();
                        }else {
                            iGuestInvitationView.stopLoadMore();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * 为xRefreshView 设置刷新
     *
     * @param xRefreshView
     */
    public void setRefreshOrLoadMoreListener(XRefreshView xRefreshView) {
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                listStatus = 1;
                locationCount = 20;
                getGuestInvitationList(locationCount);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                listStatus = 2;
                locationCount = locationCount + 20;
                getGuestInvitationList(locationCount);
            }
        });
    }

    private void showGuestInvitationView(ArrayList<GuestInvitationListEntity> list,int size){
        // An empty first load shows the empty view and hides the address. Otherwise the adapter is
        // created here, and refresh and load-more reuse it later.
        if( size == 0){
            iGuestInvitationView.showToast(Constant.getStr(R.string.function_msg));
            iGuestInvitationView.showEmptyView();
            iGuestInvitationView.showAddressView(View.GONE);
        }else {
            iGuestInvitationView.setAdapter(list);
            iGuestInvitationView.showSuccessView();
            iGuestInvitationView.showAddressView(View.VISIBLE);
        }
    }

    private void showRefreshListView(ArrayList<GuestInvitationListEntity> list,int size){
        // An empty refresh leaves the current rows in place, but the pull animation is stopped
        // either way.
        if (size != 0) {
            iGuestInvitationView.updateListView(list);
            iGuestInvitationView.showSuccessView();
        }
        iGuestInvitationView.stopRefresh();
    }

    private void showLoadMoreListView(ArrayList<GuestInvitationListEntity> list,int size){
        if (size != 0) {
            iGuestInvitationView.loadMoreData(list);
            iGuestInvitationView.showSuccessView();
        }
        iGuestInvitationView.stopLoadMore();
    }

    public void clickItem(AdapterView<?> adapterView,int position) {
        // The row object is read from the AdapterView's own adapter at the clicked position; a
        // null row is ignored.
        GuestInvitationListEntity entity = (GuestInvitationListEntity) adapterView.getItemAtPosition(position);
        if (entity != null) {
            stepToDetail(entity);
        }
    }

    private void stepToDetail(GuestInvitationListEntity item){
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Owner, corp and address come from the last list response, since each row holds only
        // visitor data. Rows come from a successful response, so the field is set by the time a
        // row is clicked.
        bundle.putInt("corp_id", guestInvitationEntity.corp_id);
        bundle.putInt("community_id", guestInvitationEntity.community_id);
        bundle.putString("visitor_name", item.visitor_name);
        bundle.putString("visitor_gender", item.visitor_gender);
        bundle.putString("owner_name", guestInvitationEntity.owner_name);
        bundle.putString("owner_mobile", guestInvitationEntity.owner_mobile);
        bundle.putString("address", guestInvitationEntity.address);
        // The L suffix makes the product a long, so 1700000000 becomes 1700000000000 without int
        // overflow.
        bundle.putLong("expire_time", item.expire_time * 1000L);
        bundle.putString("state", item.state);
        bundle.putInt("rid", item.rid);
        intent.putExtra("bundle",bundle);
        iGuestInvitationView.stepToDetail(intent);
    }

    public void stepToNewZxing() {
        // Does nothing until a list response has arrived, because the new-invitation screen needs
        // its owner and address fields.
        if( guestInvitationEntity != null) {
            Intent intent = new Intent();
            intent.putExtra("corp_id", guestInvitationEntity.corp_id);
            intent.putExtra("community_id", guestInvitationEntity.community_id);
            intent.putExtra("address", guestInvitationEntity.address);
            intent.putExtra("owner_mobile", guestInvitationEntity.owner_mobile);
            intent.putExtra("owner_name", guestInvitationEntity.owner_name);
            iGuestInvitationView.stepToNewZxing(intent);
        }
    }

    @Override
    public void onDestroy() {
        // Unsubscribes every pending request so no callback reaches the view after the screen is
        // destroyed; the composite stays usable afterwards.
        compositeSubscription.clear();
    }
}
