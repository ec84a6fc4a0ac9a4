/*
 * Fetches the signed-in user's shop orders from the server in pages and shows them in a
 * pull-to-refresh list. Every fetch goes through loadOrderList, and the shared fields refreshStatu
 * and currentCount decide two things: which page is asked for and how the answer is merged into
 * the list. reload, onRefresh and onLoadMore set those fields first and then call loadOrderList,
 * so they must always be set before the request goes out. cancelOrder and confirmReceipt are
 * public entry points for order actions. Both post through postOrderAction and then reload from
 * the first page.
 */
package com.jaltetec.zhijiake.activity.mikigoo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.mikigoo.adapter.MikigooAllOrderAdapter;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.MikigooOrderEntity;
import com.jaltetec.zhijiake.config.UrlConfig;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.http.HttpUtils;
import com.support.http.callback.HttpResultCallBack;
import com.support.http.callback.entity.HttpResultEntity;
import com.support.http.utils.ApiParams;
import com.utils.tools.ListUtils;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.XListView;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * The user's shop orders of one status (the "status" extra, "" for all; "title" names the
 * screen), COUNT per page. Rows can be cancelled, paid or confirmed as received.
 */
public class MikigooAllOrderActivity extends BaseActivity implements XListView.IXListViewListener {
    /**
     * Page size; it is sent as "count", and a reply shorter than this ends paging.
     */
    private static final int COUNT = 20;
    private static final int REQUEST_PAY = 113;

    private TextView titleTxt;
    private XListView mListView;
    private LoadingView loadingView;

    private MikigooAllOrderAdapter adapter;
    private String status = "";
    private int refreshStatu = 0;// 0 first load, 1 refresh, 2 load more
    /**
     * Row offset of the page being asked for, sent as location_count; after two load-mores it is
     * 40, so the server is asked for rows 40 to 59.
     */
    private int currentCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mikigoo_all_order);
    }

    @Override
    protected void findView() {
        titleTxt = (TextView) findViewById(R.id.pub_rgt_img_center_title);
        mListView = (XListView) findViewById(R.id.mikigoo_all_order_listview);
        loadingView = (LoadingView) findViewById(R.id.mikigoo_all_order_loading_layout);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.pub_rgt_img_left_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.pub_rgt_img_right_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MikigooAllOrderActivity.this, MikigooOrderSearchActivity.class));
            }
        });
        // Pull-down calls onRefresh and pull-up calls onLoadMore on this activity.
        mListView.setXListViewListener(this);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object item = parent.getItemAtPosition(position + 1);
                if (item instanceof MikigooOrderEntity) {
                    MikigooOrderEntity entity = (MikigooOrderEntity) item;
                    Intent intent = new Intent(MikigooAllOrderActivity.this, MikigooOrderDetailActivity.class);
                    intent.putExtra("order_sn", entity.order_sn);
                    intent.putExtra("order_id", entity.order_id);
                    intent.putExtra("order_status", entity.order_status);
                    startActivity(intent);
                }
            }
        });
        // The retry button on the no-network view starts over with a first load.
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                reload();
            }
        });
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String statusExtra = intent.getStringExtra("status");
        // A missing status extra becomes an empty string, so the request always carries a status
        // value.
        status = statusExtra == null ? "" : statusExtra;
        titleTxt.setText(intent.getStringExtra("title"));
        reload();
    }

    /**
     * Loads the first page again, replacing the rows shown.
     */
    private void reload() {
        // Shows the full-screen loader and resets to offset 0 before the request; the response
        // then builds a new adapter.
        loadingView.showLoadingView();
        refreshStatu = 0;
        currentCount = 0;
        loadOrderList();
    }

    /**
     * Builds the page request from the current session, status filter and offset, and applies the
     * reply according to refreshStatu.
     */
    private void loadOrderList() {
        ApiParams params = new ApiParams();
        params.append("session_id", LoginDao.getAccessToken());
        params.append("status", status);
        params.append("location_count", currentCount + "");
        params.append("count", COUNT + "");

        HttpUtils.post(this, UrlConfig.ECOM_GET_ORDER_LIST, params, new HttpResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                // A cancelled call gets no toast and no change to the views.
                if (call.isCanceled()) return;
                CustomToast.showToast(getApplicationContext(), R.string.net_error_msg, false);
                // A failed first load shows the no-network view with its retry button, a failed
                // refresh only stops the header spinner, and a failed load-more also steps back
                // its offset.
                if (refreshStatu == 0) {
                    loadingView.showNoNetView();
                } else if (refreshStatu == 1) {
                    mListView.stopRefresh();
                } else {
                    // onLoadMore already added COUNT, so this undoes it and the next pull-up asks
                    // for the same page again.
                    currentCount -= COUNT;
                    mListView.stopLoadMore();
                }
            }

            @Override
            public void onResponse(HttpResultEntity entity) {
                ArrayList<MikigooOrderEntity> list = null;
                if (entity != null) {
                    list = entity.getEntitys(MikigooOrderEntity.class);
                }
                // A short page is the last one.
                mListView.setPullLoadEnable(ListUtils.getSize(list) >= COUNT);
                // A load-more appends to the existing adapter and leaves the shown rows unchanged
                // if the page is empty.
                if (refreshStatu == 2) {
                    mListView.stopLoadMore();
                    if (!ListUtils.isEmpty(list)) {
                        adapter.addData(list);
                        adapter.notifyDataSetChanged();
                    }
                } else if (!ListUtils.isEmpty(list)) {
                    // A first load or refresh with rows replaces the whole adapter, so any earlier
                    // pages are dropped.
                    adapter = new MikigooAllOrderAdapter(MikigooAllOrderActivity.this, list);
                    mListView.setAdapter(adapter);
                    loadingView.showSuccessView();
                    mListView.stopRefresh();
                } else if (refreshStatu == 0) {
                    loadingView.showEmptyView();
                } else {
                    mListView.stopRefresh();
                    loadingView.showEmptyView();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // A refresh fetches the first page again and replaces the rows instead of appending.
        refreshStatu = 1;
        currentCount = 0;
        loadOrderList();
    }

    @Override
    public void onLoadMore() {
        refreshStatu = 2;
        // Moves the offset one page on, for example from 20 to 40, before the request; onError
        // takes it back if the call fails.
        currentCount += COUNT;
        loadOrderList();
    }

    /**
     * Cancels the order for the given reason, then reloads the list.
     */
    public void cancelOrder(String order_sn, String reason) {
        ApiParams params = new ApiParams();
        params.append("session_id", LoginDao.getAccessToken());
        params.append("order_sn", order_sn);
        params.append("reason", reason);
        postOrderAction(UrlConfig.ECOM_CANCEL_ORDER, params);
    }

    /**
     * Confirms that the order was received, then reloads the list.
     */
    public void confirmReceipt(String order_sn) {
        ApiParams params = new ApiParams();
        params.append("session_id", LoginDao.getAccessToken());
        params.append("order_sn", order_sn);
        postOrderAction(UrlConfig.ECOM_CONFIRM_RECEIPT, params);
    }

    /**
     * Posts an order action. On any server answer it shows the message and reloads from page one;
     * a network failure only shows a toast and leaves the list as it is.
     */
    private void postOrderAction(String url, ApiParams params) {
        HttpUtils.post(this, url, params, new HttpResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                if (call.isCanceled()) return;
                CustomToast.showToast(getApplicationContext(), R.string.net_error_msg, false);
            }

            @Override
            public void onResponse(HttpResultEntity entity) {
                // Shows the server's answer, its data on success or errMsg on failure.
                if (entity != null) {
                    CustomToast.showToast(getApplicationContext(), entity.state ? entity.data : entity.errMsg, entity.state);
                    reload();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A paid order has changed its status.
        if (requestCode == REQUEST_PAY && resultCode == RESULT_OK) {
            // Starts over from the first page so the paid order shows its new status.
            reload();
        }
    }
}
