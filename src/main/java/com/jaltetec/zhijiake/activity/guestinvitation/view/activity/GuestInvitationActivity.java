/*
 * Shows the invitation record list and serves as the view for GuestInvitationMainPresenter. Its
 * hooks bind the views, configure the pull-to-refresh container and start the first load. The
 * presenter then calls the IGuestInvitationView methods to switch between loading, empty, error
 * and list states. Row clicks and the add button go to the presenter, the back button finishes the
 * activity, and an EventBus message reloads the list from the start.
 */
package com.jaltetec.zhijiake.activity.guestinvitation.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.guestinvitation.presenter.GuestInvitationMainPresenter;
import com.jaltetec.zhijiake.activity.guestinvitation.view.adapter.GuestInvitationMainAdapter;
import com.jaltetec.zhijiake.activity.guestinvitation.view.iview.IGuestInvitationView;
import com.jaltetec.zhijiake.entity.GuestInvitationListEntity;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.xrefreshview.XRefreshView;

import java.util.ArrayList;

//邀请记录页面

public class GuestInvitationActivity extends BaseActivity implements IGuestInvitationView {

    @Bind(R.id.pub_rgt_txt_center_title)
    TextView titleTxt;
    @Bind(R.id.guest_invitation_main_address_txt)
    TextView addressTxt;
    @Bind(R.id.guest_invitation_main_listview)
    ListView listview;
    @Bind(R.id.guest_invitation_main_xrefreshview)
    XRefreshView xRefreshView;
    @Bind(R.id.guest_invitation_main_loading_layout)
    LoadingView loadingView;
    /**
     * The presenter holds this activity as its view for the activity's whole life.
     */
    private GuestInvitationMainPresenter presenter = new GuestInvitationMainPresenter(this);
    private GuestInvitationMainAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so refreshList receives tagged events
        // only while the activity exists.
        EventBus.getDefault().register(this);
        setContentView(R.layout.guest_invitation_main_layout);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        titleTxt.setText("邀请记录");
        initRefreshView();
        // Passes the application context; the call shows the loading view at once and sends the
        // first request.
        presenter.inteGuestInvitationListview(getApplicationContext());
    }

    @Override
    protected void setListener() {
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                // Retry repeats the first load with listStatus 0, so another failure shows the
                // no-network view again.
                presenter.getInitData();
            }
        });
    }

    private void initRefreshView() {
        // Automatic refresh and load-more are turned off, so requests start from the user's pulls.
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setAutoRefresh(false);
        xRefreshView.setAutoLoadMore(false);
        xRefreshView.setPinnedTime(1000);
        presenter.setRefreshOrLoadMoreListener(xRefreshView);
    }

    @Override
    public void showAddress(String addressStr) {
        addressTxt.setText(addressStr);
    }

    @Override
    public void showToast(String str) {
        CustomToast.showToast(getApplicationContext(), str, false);
    }

    @Override
    public void stopRefresh() {
        xRefreshView.stopRefresh();
    }

    @Override
    public void stopLoadMore() {
        xRefreshView.stopLoadMore();
    }

    @Override
    public void setLoadMoreView(boolean canLoadingMore) {
        if (xRefreshView != null)
            xRefreshView.setPullLoadEnable(canLoadingMore);
    }

    @Override
    public void setAdapter(ArrayList<GuestInvitationListEntity> listEntities) {
        // The adapter is built only here, on a non-empty first load. Until then adapter is null,
        // and updateListView and loadMoreData do nothing.
        adapter = new GuestInvitationMainAdapter(getApplicationContext(), listEntities);
        listview.setAdapter(adapter);
    }

    @Override
    public void updateListView(ArrayList<GuestInvitationListEntity> listEntities) {
        if (adapter != null) {
            adapter.updateListView(listEntities);
        }
    }

    @Override
    public void loadMoreData(ArrayList<GuestInvitationListEntity> listEntities) {
        // Load-more replaces the adapter's rows with the full list. This matches the presenter,
        // which fetches every row again from location 0.
        if (adapter != null) {
            adapter.updateListView(listEntities);
        }
    }

    @Override
    public void stepToDetail(Intent intent) {
        intent.setClass(getApplicationContext(),GuestInvitationDetailActivity.class);
        startActivity(intent);
    }

    @Override
    public void stepToNewZxing(Intent intent) {
        intent.setClass(getApplicationContext(), GuestInvitationNewZxingActivity.class);
        startActivity(intent);
    }

    @Override
    public void showLoadingView() {
        loadingView.showLoadingView();
        // Every non-success state hides the refresh container so that only the loading view's
        // state is seen; showSuccessView shows it again.
        xRefreshView.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        loadingView.showEmptyView();
        xRefreshView.setVisibility(View.GONE);
    }

    @Override
    public void showErrDataView(String errMsg) {
        loadingView.showErrorDataView(errMsg);
        xRefreshView.setVisibility(View.GONE);
    }

    @Override
    public void showNoNetView() {
        loadingView.showNoNetView();
        xRefreshView.setVisibility(View.GONE);
    }

    @Override
    public void showErrNetView(String errMsg) {
        loadingView.showErrorNetView(errMsg);
        xRefreshView.setVisibility(View.GONE);
    }

    @Override
    public void showSuccessView() {
        loadingView.showSuccessView();
        xRefreshView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAddressView(int visiable) {
        addressTxt.setVisibility(visiable);
    }

    @OnClick(R.id.pub_rgt_txt_left_layout)
    void goback() {
        finish();
    }

    @OnItemClick(R.id.guest_invitation_main_listview)
    void itemClick(AdapterView<?> parent, View view, int position, long id) {
        presenter.clickItem(parent,position);
    }

    @Subscriber(tag = "refreshinvitationlist")
    void refreshList(boolean isRefresh) {
        presenter.getInitData();
    }

    @OnClick(R.id.guest_invitation_main_addnew_btn)
    void stepto() {
        // The presenter opens the new-invitation screen only after a list response has arrived.
        presenter.stepToNewZxing();
    }
}
