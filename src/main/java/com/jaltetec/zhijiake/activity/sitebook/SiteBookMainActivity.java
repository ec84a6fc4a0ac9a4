/*
 * Shows a paged list of bookable sites for the community id stored in shared preferences. The user
 * can pull to refresh, load more, open a site, view their bookings or go back. Every fetch goes
 * through getSiteListData, and its callbacks branch on refreshStatu (0 first load, 1 refresh, 2
 * load more) and use locationCount as the offset of the requested page. onRefresh and onLoadMore
 * set both values before fetching. Pages hold 20 rows; a full page keeps load-more on and a short
 * or empty page turns it off. Subscriptions are collected and cleared in onDestroy before the
 * views are unbound.
 */
package com.jaltetec.zhijiake.activity.sitebook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.adapter.SiteReservationAdapter;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.SiteReservationEntity;
import com.support.http.utils.ApiParams;
import com.utils.tools.IntentUtil;
import com.utils.tools.ListUtils;
import com.utils.tools.SharedpreferencesUtil;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.XListView;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SiteBookMainActivity extends BaseActivity implements XListView.IXListViewListener{

    private int refreshStatu;// 刷新的状态（刷新 获取更多）
    private String key = "";// 关键字
    /**
     * Steps by the page size of 20: onLoadMore advances it before the request, and a failed
     * load-more steps it back.
     */
    private int locationCount = 0;// 列表记录开始位置

    @Bind(R.id.pub_rgt_txt_right_txt)
    TextView rightText;

    @Bind(R.id.pub_rgt_txt_center_title)
    TextView titleText;

    @Bind(R.id.site_reservation_listview)
    XListView xListView;

    @Bind(R.id.site_reservation_loading_layout)
    LoadingView loadingView;

    SiteReservationAdapter siteReservationAdapter;

    /**
     * Holds each request's subscription so onDestroy can cancel them all at once.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.site_reservation_main_layout);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        titleText.setText("场地预订");
        rightText.setText("我的预订");
        refreshStatu = 0;
        // The first load uses state 0 at offset 0.
        getSiteListData(key);
    }

    @Override
    protected void setListener() {
        xListView.setXListViewListener(this);

        // Retry re-sends with the current state and offset, which after a failed first load are 0
        // and 0.
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                getSiteListData(key);
            }
        });
    }

    public void getSiteListData(String keyword) {
        SiteBookNewDetailDao siteBookDetailDao = SiteBookNewDetailDao.getSiteBookDetailDao();
        // The community id is read from shared preferences on every call. restype and orgid are
        // sent empty, and the limit is fixed at 20 to match the page step used for locationCount.
        String community_id = SharedpreferencesUtil.getString("community_id");

        Subscription subscription = siteBookDetailDao
                .SiteBookMainList(new ApiParams().append("location", locationCount + "")
                        .append("limit", "20")
                        .append("restype", "")
                        .append("orgid", "")
                        .append("community_id", community_id))
                .subscribe(new BaseObserver<ArrayList<SiteReservationEntity>>() {
                    @Override
                    protected void onSucceed(ArrayList<SiteReservationEntity> t) {
                        // An empty page hides the list and shows the empty view, except during
                        // load-more, where it only ends paging and keeps the rows already shown.
                        if (ListUtils.isEmpty(t)) {
                            if (refreshStatu == 2) {
                                xListView.setPullLoadEnable(false);
                                xListView.stopLoadMore();
                            } else {
                                xListView.setVisibility(View.GONE);
                                showEmptyView();
                            }
                        } else {
                            int size = ListUtils.getSize(t);
                            // A full page means more rows may follow: 20 rows keep load-more on,
                            // while 13 turn it off.
                            xListView.setPullLoadEnable(
                                    size >= 20 ? true : false);
                            // States 0 and 1 replace the list contents; state 2 appends to them.
                            if (refreshStatu == 1 || refreshStatu == 0) {
                                showRefreshList(t, size);
                            } else {
                                showMoreList(t, size);
                            }
                            showSuccessView();
                            xListView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        CustomToast.showToast(getApplicationContext(), msg, false);
                        // A failed first load swaps the list for the no-network view whatever the
                        // error code. A failed refresh only stops the spinner and keeps the old
                        // rows.
                        if (refreshStatu == 0) {
                            showNoNetView();
                        } else if (refreshStatu == 1) {
                            xListView.stopRefresh();
                        } else {
                            // Undoes the step taken in onLoadMore so the next attempt asks for the
                            // same page. An offset of 40 becomes 60 for the request, falls back to
                            // 40 on failure, and the next load-more asks for 60 again.
                            locationCount -= 20;
                            xListView.stopLoadMore();
                        }
                    }

                });
        compositeSubscription.add(subscription);
    }

    private void showRefreshList(ArrayList<SiteReservationEntity> list, int size) {
        if (size != 0) {
            // The adapter is created on the first non-empty result and reused afterwards, with
            // updateData swapping in the new rows.
            if (siteReservationAdapter == null) {
                siteReservationAdapter = new SiteReservationAdapter(getApplicationContext(), list);
                xListView.setAdapter(siteReservationAdapter);
            } else {
                siteReservationAdapter.updateData(list);
            }
            xListView.stopRefresh();
        } else {
            CustomToast
                    .showToast(getApplicationContext(), Constant.getStr(R.string.net_error_msg), false);
        }
    }

    private void showMoreList(ArrayList<SiteReservationEntity> list, int size) {
        // Rows are appended only if an adapter already exists; the load-more footer is stopped
        // either way.
        if (size != 0 && siteReservationAdapter != null) {
            siteReservationAdapter.addMoreList(list);
        }
        xListView.stopLoadMore();
    }

    @OnItemClick(R.id.site_reservation_listview)
    void xlistviewonItemClick(AdapterView<?> parent, View view, int position, long id) {
        SiteReservationEntity siteReservationEntity = (SiteReservationEntity) parent.getItemAtPosition(position + 1);
        // A null item opens nothing; otherwise the row's id is passed under "place_id".
        if (siteReservationEntity != null) {
            Intent intent = new Intent();
            intent.putExtra("place_id", siteReservationEntity.id);
            intent.setClass(this, NewSiteBookDetailActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onRefresh() {
        refreshStatu = 1;
        // Refresh always starts again from the first page.
        locationCount = 0;
        getSiteListData(key);
    }

    @Override
    public void onLoadMore() {
        refreshStatu = 2;
        // Advances to the next page before the request; the failure callback undoes this step.
        locationCount += 20;
        getSiteListData(key);
    }

    public void showEmptyView() {
        // Shows a toast with the functions_msg string along with the empty view.
        CustomToast.showToast(getApplication(), R.string.functions_msg);
        loadingView.showEmptyView();
        xListView.setVisibility(View.GONE);
    }

    public void showErrDataView(String msg) {
        loadingView.showErrorDataView(msg);
        xListView.setVisibility(View.GONE);
    }

    public void showErrNetView(String msg) {
        loadingView.showErrorNetView(msg);
        xListView.setVisibility(View.GONE);
    }

    public void showSuccessView() {
        loadingView.showSuccessView();
        xListView.setVisibility(View.VISIBLE);
    }

    public void showLoadingView() {
        loadingView.showLoadingView();
        xListView.setVisibility(View.GONE);
    }

    public void showNoNetView() {
        loadingView.showNoNetView();
        xListView.setVisibility(View.GONE);
    }

    public void showToast(String msg) {
        CustomToast.showToast(getApplicationContext(), msg, false);
    }

    @Override
    protected void onDestroy() {
        // Clearing the subscriptions before unbinding keeps a late response from reaching
        // callbacks that would use the nulled view fields.
        super.onDestroy();
        compositeSubscription.clear();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.pub_rgt_txt_right_txt)
    void stepToOrder(){
        IntentUtil.startActivity(this, NewSiteBookOrderActivity.class);
    }

    @OnClick(R.id.pub_rgt_txt_left_layout)
    void goback(){
        finish();
    }
}
