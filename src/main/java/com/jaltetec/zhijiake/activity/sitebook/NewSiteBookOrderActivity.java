/*
 * Shows the user's paged list of booking orders and runs the pay, cancel and refund actions
 * offered on each row. Every list request goes through getNewOrderList, which asks the DAO for 20
 * rows starting at locationCount. The shared refreshStatu field, set before each call, decides
 * whether the reply builds a new adapter, replaces the rows or appends them. Pull-to-refresh,
 * load-more, the retry button, the event bus tag and each successful pay, cancel or refund set
 * these two fields before reloading. Subscriptions are collected so onDestroy can clear them
 * together with the progress dialog and the bus registration.
 */
package com.jaltetec.zhijiake.activity.sitebook;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.SiteBookSelectSubmitEntity;
import com.jaltetec.zhijiake.entity.SitebookNewOrderEntity;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.dalvilor.OnlinePayResult;
import com.dalvilor.OnlinePayUtil;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.support.http.utils.ApiParams;
import com.utils.tools.ListUtils;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.xrefreshview.XRefreshView;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 类描述：工位预订--新订单列表
 */
public class NewSiteBookOrderActivity extends BaseActivity {

    @Bind(R.id.pub_rgt_txt_center_title)
    TextView centerTitle;
    @Bind(R.id.site_book_new_order_recyclerView)
    ListView recyclerView;
    @Bind(R.id.site_book_new_order_xRefreshview)
    XRefreshView xRefreshView;
    @Bind(R.id.site_book_new_order_loadingView)
    LoadingView loadingLayout;

    /**
     * Stays null until a status 0 or 1 load returns at least one row; showRefreshListView and
     * showLoadMoreListView check it for null before use.
     */
    private NewSiteBookOrderAdapter adapter; //ListView适配器
    /**
     * Read only inside getNewOrderList's callbacks, so it must be assigned before each call; every
     * assignment in this class uses 0, 1 or 2.
     */
    private int refreshStatu;        //刷新状态；0：获取新数据，1：下拉刷新；2，加载更多
    /**
     * Moves in steps of 20, the page size sent as count: load-more adds 20 before the request, and
     * a failed load-more subtracts it again, e.g. 20 → 40 on scroll, back to 20 on failure.
     */
    private int locationCount = 0;   //分页请求的起始位置，作为location参数提交

    /**
     * At most one dialog exists: showDialog does nothing while this is non-null, and dismissDialog
     * nulls it.
     */
    private ProgressDialog loadingDialog; //网络请求Dialog

    /**
     * Collects every request subscription made here so onDestroy can unsubscribe all of them at
     * once.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription(); //订阅管理器

    private SiteBookNewDetailDao siteBookDetailDao = SiteBookNewDetailDao.getSiteBookDetailDao(); //工位预定公共操作Dao

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sitebook_new_order_layout);
        // Needed so updateOrderList receives posts on its tag; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void findView() {
        // Must run before initData and setListener, which dereference the bound view fields.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        centerTitle.setText("已预订");
        initRefreshView();
        // Status 0 makes the first reply build the adapter, or show the no-network view if the
        // request fails.
        refreshStatu = 0;
        // The loading view stays until the reply switches it to success, empty or no-network.
        showLoadingView();
        getNewOrderList(locationCount);
    }

    @Override
    protected void setListener() {
        /** -----点击事件-----*/
        loadingLayout.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                // Retries at the current locationCount with the current refreshStatu, so a retry
                // after a failed first load still takes the status 0 path.
                getNewOrderList(locationCount);
            }
        });
    }

    /**
     * 函数功能描述:初始化XRefreshView
     */
    private void initRefreshView() {
        xRefreshView.setPullRefreshEnable(true);
        xRefreshView.setAutoRefresh(false);
        xRefreshView.setAutoLoadMore(false);
        // Load-more starts enabled; getNewOrderList turns it off whenever a page comes back with
        // fewer than 20 rows.
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setPinnedTime(1000);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at offset 0, and its reply replaces the adapter's rows instead
                // of appending.
                refreshStatu = 1;
                locationCount = 0;
                getNewOrderList(locationCount);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                refreshStatu = 2;
                // Advances the offset before the request, e.g. 0 → 20 after the first page;
                // onFailed undoes the step if the request fails.
                locationCount = locationCount + 20;
                getNewOrderList(locationCount);
            }
        });
    }

    /**
     * 函数功能描述:网络获取新的订阅订单列表
     *
     * @param location
     */
    public void getNewOrderList(final int location) {

        // Both values go as strings; count must stay equal to the step of 20 used for
        // locationCount and to the size check in onSucceed.
        ApiParams params = new ApiParams().append("location", location + "").append("count", "20");

        Subscription subscription = siteBookDetailDao.getNewOrderList(params).subscribe(
                new BaseObserver<ArrayList<SitebookNewOrderEntity>>() {

                    @Override
                    protected void onSucceed(ArrayList<SitebookNewOrderEntity> neworderEntity) {
                        int size = ListUtils.getSize(neworderEntity);
                        // A full page means more rows may follow, so load-more stays on; e.g. 13
                        // rows turns it off, while exactly 20 leaves it on and the next page may
                        // come back empty.
                        xRefreshView.setPullLoadEnable(size >= 20);
                        dismissDialog();
                        // There is no default branch because refreshStatu holds only 0, 1 or 2
                        // here.
                        switch (refreshStatu) {
                            case 0:
                                showSitebookOderView(neworderEntity, size);
                                break;
                            case 1:
                                showRefreshListView(neworderEntity, size);
                                break;
                            case 2:
                                showLoadMoreListView(neworderEntity, size);
                                break;
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        dismissDialog();
                        showToast(Constant.getStr(R.string.net_error_msg));
                        // Only the first load replaces the screen with the no-network view;
                        // refresh and load-more keep the rows already shown and just stop their
                        // indicator.
                        if (refreshStatu == 0) {
                            showNoNetView();
                        } else if (refreshStatu == 1) {
                            xRefreshView.stopRefresh();
                        } else {
                            // Undoes the +20 taken in onLoadMore so the next load-more asks for
                            // the same page again.
                            locationCount = locationCount - 20;
                            xRefreshView.stopLoadMore();
                        }
                    }
                });

        compositeSubscription.add(subscription);

    }

    /**
     * 函数功能描述:刷新ListView数据
     *
     * @param neworderEntity
     */
    private void showRefreshListView(ArrayList<SitebookNewOrderEntity> neworderEntity, int size) {
        // The adapter exists only after a first load that returned rows. Until then the rows are
        // handed to showSitebookOderView, which creates it.
        if (size != 0) {
            if (adapter != null) {
                adapter.updateItemView(neworderEntity);
            } else {
                showSitebookOderView(neworderEntity, size);
            }
            showSuccessView();
        } else {
            // The empty view covers the list; the adapter, if any, is not touched and keeps its
            // earlier rows.
            showEmptyView();
        }
        // Stops the pull-to-refresh header in every case, the empty one included.
        xRefreshView.stopRefresh();
    }

    /**
     * 函数功能描述:加载更多订单数据
     *
     * @param neworderEntity
     */
    private void showLoadMoreListView(ArrayList<SitebookNewOrderEntity> neworderEntity, int size) {
        // An empty page appends nothing and leaves the current view; the size check in onSucceed
        // has already turned load-more off.
        if (size != 0) {
            if (adapter != null) {
                // Skipped when no adapter exists yet, which can happen because load-more is
                // enabled before the first reply; those rows are then not shown.
                adapter.loadMoreView(neworderEntity);
            }
            showSuccessView();
        }
        xRefreshView.stopLoadMore();
    }

    /**
     * 函数功能描述:设置订单ListView
     *
     * @param neworderEntity
     */
    private void showSitebookOderView(ArrayList<SitebookNewOrderEntity> neworderEntity, int size) {
        if (size != 0) {
            // Each call builds a fresh adapter and listener, so both a status 0 load and a refresh
            // without an adapter start from a clean list.
            adapter = new NewSiteBookOrderAdapter(this);
            recyclerView.setAdapter(adapter);
            adapter.updateItemView(neworderEntity);
            // Routes the row buttons and phone icons back into this activity's dialer and network
            // calls.
            adapter.setItemClickListener(new NewSiteBookOrderAdapter.ItemClickListener() {
                @Override
                public void callPhone(String phone) {
                    Constant.callTelPhone(NewSiteBookOrderActivity.this, phone);
                }

                @Override
                public void payOrCancleOrComment(final SitebookNewOrderEntity orderEntity) {
                    // operate matches the button label the adapter sets: 1 pay, 2 cancel order, 3
                    // refund; 0 hides the button, and any other value does nothing here.
                    int operate = orderEntity.getOperate();
                    if (operate == 1) {
                       // The dialog is closed by the chosen request's success or failure callback.
                       showDialog("请稍后...");
                        getRepayData(orderEntity.getId() + "");
                    } else if (operate == 2) {
                       showDialog("请稍后...");
                        cancleOrder(orderEntity.getId() + "");
                    } else if (operate == 3) {
                       showDialog("请稍后...");
                        refundOrder(orderEntity.getId() + "");
                    }
                }
            });
            showSuccessView();
        } else {
            showEmptyView();
        }
    }

    /**
     * 函数功能描述:线上付款
     *
     * @param orderId
     */
    private void getRepayData(String orderId) {

        ApiParams params = new ApiParams().append("payway", "3");

        // On success the prepay id from the server is passed to payAgain; the dialog opened by the
        // row click is closed in both callbacks.
        Subscription subscription = siteBookDetailDao.getPayagainData(orderId, params).subscribe(
                new BaseObserver<SiteBookSelectSubmitEntity>() {
                    @Override
                    protected void onSucceed(SiteBookSelectSubmitEntity submitEntity) {
                        dismissDialog();
                        payAgain(submitEntity.getPrepayid(), "");
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                       dismissDialog();
                        showToast("获取订单失败");
                    }
                });

        compositeSubscription.add(subscription);

    }

    /**
     * Hands orderSn, the prepay id from getRepayData, to OnlinePayUtil and handles its three
     * outcomes.
     */
    private void payAgain(String orderSn, String messageId) {

        new OnlinePayUtil(1).pay(this, orderSn, new OnlinePayResult() {
            @Override
            public void paySuccess(String payInfo) {
                // Reloads from offset 0 in refresh mode.
                refreshStatu = 1;
                locationCount = 0;
                getNewOrderList(locationCount); //重新获取初始化数据
            }

            @Override
            public void payFailed(final String errMsg, String payInfo) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast(errMsg);
                    }
                });
            }

            @Override
            public void payCancel(String payInfo) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("取消支付");
                    }
                });
            }
        });
    }

    /**
     * 函数功能描述:取消订单
     *
     * @param orderId
     */
    private void cancleOrder(String orderId) {

        // The cancel request carries the access token; the refund request sends no parameters
        // beyond the order id.
        ApiParams params = new ApiParams().append("token", LoginDao.getAccessToken());

        Subscription subscription = siteBookDetailDao.getCancleData(orderId, params).subscribe(
                new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(String postEntity) {
                        dismissDialog();
                        // Reloads from offset 0 in refresh mode so the list is replaced with the
                        // server's current rows.
                        refreshStatu = 1;
                        locationCount = 0;
                        getNewOrderList(locationCount); //重新获取初始化数据
                        showToast("取消订单成功");
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        dismissDialog();
                        // Shows the server's message rather than a fixed text.
                        showToast(msg);
                    }
                });

        compositeSubscription.add(subscription);

    }

    /**
     * 函数功能描述:退款
     *
     * @param orderId
     */
    private void refundOrder(String orderId) {

        ApiParams params = new ApiParams();

        Subscription subscription = siteBookDetailDao.refundOrder(orderId, params).subscribe(
                new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(String postEntity) {
                        dismissDialog();
                        refreshStatu = 1;
                        locationCount = 0;
                        getNewOrderList(locationCount); //重新获取初始化数据
                        showToast("退款成功");
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        dismissDialog();
                        showToast(msg);
                    }
                });

        compositeSubscription.add(subscription);

    }

    /**
     * 函数功能描述:直接向服务器传送失败的支付码
     *
     * @param order_sn
     * @param payRes
     */
    private void commitFailedResultToService(String payRes, String order_sn) {

        ApiParams params = new ApiParams().append("access_token", LoginDao.getAccessToken()).append("order_sn",
                order_sn).append("res_code", payRes);

        // Gets the DAO through the static accessor rather than the siteBookDetailDao field.
        Subscription subscription = SiteBookNewDetailDao.getSiteBookDetailDao().sendPayResult(params).subscribe(
                new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(String submitEntity) {

                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                    }
                });

        compositeSubscription.add(subscription);

    }

    /**
     * Posting true on this tag reloads the list from offset 0 in refresh mode. Posting false
     * does nothing.
     */
    @Subscriber(tag = "updata_for_orderlist")
    void updateOrderList(boolean isUpdata) {
        if (isUpdata) {
            refreshStatu = 1;
            locationCount = 0;
            getNewOrderList(locationCount);
        }
    }
    /**-----功能性方法-----*/

    public void showToast(String msg) {
        CustomToast.showToast(getApplicationContext(), msg, false);
    }

    /**
     * Bound through the ViewBinder's debounced listener on the back layout.
     */
    @OnClick(R.id.pub_rgt_txt_left_layout)
    void goback() {
        finish();
    }

    /**
     * 函数功能描述:显示加载动画
     */
    public void showLoadingView() {
        loadingLayout.showLoadingView();
    }

    /**
     * 函数功能描述:显示数据为空时的布局样式
     */
    public void showEmptyView() {
        loadingLayout.showEmptyView();
    }

    /**
     * 函数功能描述:显示数据源错误时的布局样式
     */
    public void showErrDataView(String msg) {
        loadingLayout.showErrorDataView(msg);
    }

    /**
     * 函数功能描述:显示没有网络时的布局样式
     */
    public void showNoNetView() {
        loadingLayout.showNoNetView();
    }

    /**
     * 函数功能描述:显示网络访问失败时的布局
     */
    public void showErrNetView(String msg) {
        loadingLayout.showErrorNetView(msg);
    }

    /**
     * 函数功能描述:显示正常时的布局样式
     */
    public void showSuccessView() {
        loadingLayout.showSuccessView();
    }

    /**
     * 函数功能描述:显示网络连接Dialog
     */
    public void showDialog(String msg) {
        // A second call while a dialog is open keeps the first dialog and ignores the new message.
        if (loadingDialog == null) {
            loadingDialog = Constant.showDialog(this, "", msg);
        }
    }

    /**
     * 函数功能描述:隐藏Dialog
     */
    public void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissDialog();
        // clear() unsubscribes every pending request so no callback touches the views after
        // destruction.
        compositeSubscription.clear();
        EventBus.getDefault().unregister(this);
    }
}
