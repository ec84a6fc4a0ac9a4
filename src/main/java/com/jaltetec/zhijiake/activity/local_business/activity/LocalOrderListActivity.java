/*
 * Shows the user's local-business orders in a list with pull-to-refresh and load-more, and acts as
 * the view half of LocalOrderPresenter. The presenter fetches pages and calls back into setAdapter
 * and the show* methods. This class turns user actions into presenter calls: pull, scroll to
 * bottom, retry, row tap and order buttons. findView must run before initData, because it binds
 * the views and creates the presenter that initData uses for the first load. onDestroy clears the
 * presenter.
 */
package com.jaltetec.zhijiake.activity.local_business.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import cn.bingoogolapple.baseadapter.BGAOnItemChildClickListener;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.local_business.adapter.LocalOrderListAdapter;
import com.jaltetec.zhijiake.activity.local_business.model.dao.LocalOrderEntity;
import com.jaltetec.zhijiake.activity.local_business.presenter.LocalOrderPresenter;
import com.jaltetec.zhijiake.activity.local_business.view.ILocalOrderListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;

import java.util.ArrayList;

public class LocalOrderListActivity extends BaseActivity implements ILocalOrderListView {

    @Bind(R.id.pub_rgt_img_center_title)
    TextView titleTxt;

    @Bind(R.id.local_order_smart_refresh)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.local_order_listview)
    ListView mListView;
    @Bind(R.id.local_order_list_loading)
    LoadingView loadingView;

    private LocalOrderListAdapter localOrderListAdapter;
    private LocalOrderPresenter localOrderPresenter;
    /**
     * Non-null only while a progress dialog is on screen; showDialog and dismissDialog check it so
     * overlapping requests do not stack dialogs.
     */
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.local_order_list_layout);
    }

    @Override
    protected void findView() {

        // Binding comes first because initRefreshView and the retry listener below dereference the
        // bound fields.
        ButterKnife.bind(this);
        localOrderPresenter = new LocalOrderPresenter(this);
        localOrderPresenter.initView(this);//初始化view

        initRefreshView();

        //监听view重试操作
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                // Retry runs the same load that initData uses at start-up.
                localOrderPresenter.getOrderList();
            }
        });
    }

    /**
     * 初始化刷新控件
     */
    private void initRefreshView() {

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getApplicationContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getApplicationContext()));

        // With auto load-more on, reaching the bottom of the list fires onLoadmore without a pull
        // gesture.
        refreshLayout.setEnableAutoLoadmore(true);
        // Neither callback stops its own indicator; setAdapter ends the refresh or load-more
        // animation once the presenter delivers data.
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                localOrderPresenter.loadmore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                localOrderPresenter.refresh();
            }
        });
    }

    @Override
    protected void initData() {
        titleTxt.setText("订单列表");

        localOrderListAdapter = new LocalOrderListAdapter(getApplicationContext());
        mListView.setAdapter(localOrderListAdapter);

        //处理订单按钮点击事件
        localOrderListAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                LocalOrderEntity entity = localOrderListAdapter.getItem(position);
                // Skips a position with no entity so getOrdersn is never called on null.
                if (entity == null) return;

                String orderSn = entity.getOrdersn();

                // The first button always cancels, whatever the state. The second button's action
                // depends on getState: 0 pays, 1 or 2 requests a refund, 4 confirms receipt, and
                // any other state (3, say) does nothing.
                int id = childView.getId();
                if (id == R.id.local_order_first_btn) {//取消订单
                    localOrderPresenter.cancelOrder(orderSn);
                } else if (id == R.id.local_order_second_btn) {//退款，支付，确认收货

                    int state = entity.getState();
                    if (state == 1 || state == 2) {//申请退款
                        localOrderPresenter.refundOrder(orderSn);
                    } else if (state == 0) {//立即支付订单
                        localOrderPresenter.pay(orderSn);
                    } else if (state == 4) {//确认收货
                        localOrderPresenter.confirmReceiver(orderSn);
                    }
                }
            }
        });

        // First load; relies on the presenter created in findView.
        localOrderPresenter.getOrderList();

    }

    @Override
    protected void setListener() {

    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    void clickComebackBtn() {
        finish();
    }

    @OnItemClick(R.id.local_order_listview)
    void clickItemClick(AdapterView<?> parent, int position) {
        LocalOrderEntity entity = localOrderListAdapter.getItem(position);
        if (entity == null) return;

        Intent intent = new Intent(getApplicationContext(), LocalOrderDetailActivity.class);
        intent.putExtra("orderSn", entity.getOrdersn());
        intent.putExtra("shopcontact", entity.getShopcontact());
        startActivity(intent);
    }

    @Override
    public void setAdapter(ArrayList<LocalOrderEntity> orderList) {
        // A non-zero presenter location is treated as a later page: rows are appended and the
        // load-more footer is closed. Location 0 replaces the whole list and closes the refresh
        // header. For example, with location 0 a 10-row result replaces the list, while with
        // location 1 the same rows are added after the existing ones.
        if (localOrderPresenter.getLocation() != 0) {//加载更多的数据
            localOrderListAdapter.addMoreData(orderList);
            refreshLayout.finishLoadmore();
        } else {
            localOrderListAdapter.setData(orderList);
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showDialog() {
        // Reuses the dialog if one is showing; dismissDialog nulls the field so the next call
        // creates a new one.
        if (dialog == null) {
            dialog = ProgressDialog.show(this, "", "处理中...");
        }
    }

    @Override
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void showToast(String msg) {
        CustomToast.showToast(getApplicationContext(),msg);
    }

    @Override
    public void showLoadingView() {
        loadingView.showLoadingView();
    }

    @Override
    public void showEmptyView() {
        loadingView.showEmptyView();
    }

    @Override
    public void showErrDataView(String msg) {
        loadingView.showErrorDataView(msg);
    }

    @Override
    public void showNoNetView() {
        loadingView.showNoNetView();
    }

    @Override
    public void showErrNetView(String msg) {
        loadingView.showErrorNetView(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        localOrderPresenter.clear();
    }

    @Override
    public void showSuccessView() {
        loadingView.showSuccessView();
    }
}
