/*
 * Shows the owner's system notices in a pull-to-refresh list and opens the detail screen for a
 * tapped notice. Every fetch goes through getSystemNotice, which reads the access token and asks
 * PersonCenterDao for the list. The callback then uses refreshStatu to decide what to show. On a
 * first load it switches the LoadingView between loading, empty, no-network and success. On a
 * refresh it feeds the existing adapter and ends the pull gesture. The same fetch runs on the
 * retry button, on pull-down and on an EventBus event tagged update_notice_info.
 */
package com.jaltetec.zhijiake.activity;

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
import com.jaltetec.zhijiake.adapter.SystemNoticeListAdapter;
import com.jaltetec.zhijiake.entity.SystemNoticeEntity;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.jaltetec.zhijiake.model.dao.PersonCenterDao;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.support.http.callback.HttpResultCallBack;
import com.support.http.callback.entity.HttpResultEntity;
import com.utils.tools.ListUtils;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.XListView;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 系统消息列表页面
 *
 */

public class SystemNoticeListActivity extends BaseActivity implements XListView.IXListViewListener, IBaseLoadingView {

    @Bind(R.id.zj_system_notice_list_listview)
    XListView mListView;

    @Bind(R.id.system_notice_list_loading_layout)
    LoadingView loadingView;

    @Bind(R.id.pub_rgt_img_center_title)
    TextView titleText;

    /**
     * Created on the first non-empty load; later refreshes reuse it through updateSystemNotice.
     */
    SystemNoticeListAdapter adapter;

    // 1：刷新，0：首次加载
    private int refreshStatu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.zj_system_notice_layout);
    }

    @Override
    protected void findView() {

        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

        // Registered here and unregistered in onDestroy, so the updateNotice subscriber receives
        // events only while the activity exists.
        EventBus.getDefault().register(this);
        // titleText and mListView must already be bound by findView before this method runs.
        titleText.setText("系统消息");
        // Paging is off and onLoadMore is empty, so the whole list comes from a single request.
        mListView.setPullLoadEnable(false);

        showLoadingView();
        refreshStatu = 0;
        getSystemNotice();
    }

    @Override
    protected void setListener() {

        mListView.setXListViewListener(this);
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {

            @Override
            public void onRetry() {

                // Retry is treated as a first load, so the result replaces the error view instead
                // of only stopping a refresh.
                refreshStatu = 0;
                getSystemNotice();
            }
        });
    }

    @OnItemClick(R.id.zj_system_notice_list_listview)
    void onItemClick(AdapterView<?> parent, View view,
                     int position, long id) {

        // The cast assumes the adapter holds SystemNoticeEntity items; a null item at the
        // looked-up position leaves the tap without effect.
        SystemNoticeEntity itemObj = (SystemNoticeEntity) parent.getItemAtPosition(position + 1);
        if (itemObj != null) {

            Intent intent = new Intent(getApplicationContext(), SystemNoticeDetailActivity.class);
            intent.putExtra("rowId", itemObj.row_id);
            intent.putExtra("isRead", itemObj.isread);
            startActivity(intent);
        }
    }

    @Subscriber(tag = "update_notice_info")
    private void updateNotice(boolean isSuccess) {

        // Reuses whatever refreshStatu holds. After an initial load it is 0, so an empty reply
        // shows the empty view and a non-empty one builds a new adapter. After a pull refresh it
        // is 1, and the existing adapter is updated.
        getSystemNotice();
    }

    /**
     * 获取业主系统消息公告列表
     */
    private void getSystemNotice() {

        String accessToken = LoginDao.getAccessToken();

        getSystemNoticeByNet(accessToken);
    }

    /**
     * 从网络中获取业主系统消息公告列表
     *
     * @param accessToken 令牌
     */
    private void getSystemNoticeByNet(String accessToken) {

        PersonCenterDao dao = new PersonCenterDao(new HttpResultCallBack() {

            @Override
            public void onResponse(HttpResultEntity entity) {

                ArrayList noticeList = null;
                if (entity != null) {
                    noticeList = entity.getEntitys(SystemNoticeEntity.class);
                } else {
                    // A null response is handled like an empty list.
                    noticeList = new ArrayList<>();
                }

                mListView.setPullLoadEnable(false);
                if (ListUtils.isEmpty(noticeList)) {

                    if (refreshStatu == 0) {
                        showEmptyView();
                    } else {
                        // On a refresh with no notices the previous rows stay on screen; only the
                        // pull indicator is stopped.
                        mListView.stopRefresh();
                    }

                } else {

                    if (refreshStatu == 0) {
                        adapter = new SystemNoticeListAdapter(getApplicationContext(), noticeList);
                        mListView.setAdapter(adapter);

                        showSuccessView();
                    } else if (refreshStatu == 1) {

                        adapter.updateSystemNotice(noticeList);

                        mListView.stopRefresh();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e) {

                // Cancelled calls are ignored, so no error view or toast appears for them. Other
                // failures show the no-network view on a first load or stop the refresh, then
                // toast a network error.
                if (!call.isCanceled()) {
                    if (refreshStatu == 0) {
                        showNoNetView();
                    } else {
                        mListView.stopRefresh();
                    }
                    CustomToast.showToast(getApplicationContext(), R.string.net_error_msg, true);
                }
            }
        });

        dao.getSystemNoticeList(getApplicationContext(), accessToken);
    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    void comebackClick() {

        finish();
    }

    @Override
    public void onRefresh() {

        refreshStatu = 1;
        getSystemNotice();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each of these view methods pairs a LoadingView state with list visibility; only
     * showSuccessView makes the list visible.
     */
    @Override
    public void showLoadingView() {

        loadingView.showLoadingView();
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {

        loadingView.showEmptyView();
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void showErrDataView(String str) {

        loadingView.showErrorDataView(str);
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void showNoNetView() {

        loadingView.showNoNetView();
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void showErrNetView(String str) {

        loadingView.showErrorNetView(str);
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void showSuccessView() {

        loadingView.showSuccessView();
        mListView.setVisibility(View.VISIBLE);
    }
}
