/*
 * Shows a paged list of property-store orders in a fragment and handles cancelling an order and
 * paying for it again. The first load starts in lazyLoad once the view exists. Pull-to-refresh,
 * load-more, retry, an EventBus message, a successful cancel and a successful payment all reach
 * getOrderList, which reads the shared refreshStatu and currentCount fields to decide whether to
 * replace the adapter or append to it. Every request subscription goes into compositeSubscription
 * so onDestroy can cancel them together. The loading view and the list are swapped through the
 * IBaseLoadingView methods.
 */
package com.jaltetec.zhijiake.activity.property_store;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseFragment;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.property_store.model.PropertyModel;
import com.jaltetec.zhijiake.adapter.PropertyStoreOrderAdapter;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.PropertyOrderEntity;
import com.jaltetec.zhijiake.entity.SiteBookSelectSubmitEntity;
import com.jaltetec.zhijiake.iview.IPickDialogListener;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.dalvilor.OnlinePayResult;
import com.dalvilor.OnlinePayUtil;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.support.http.utils.ApiParams;
import com.utils.tools.ListUtils;
import com.utils.tools.NetUtil;
import com.utils.tools.StringUtils;
import com.view.CancleOrderDialog;
import com.view.CustomToast;
import com.view.PubAlert;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.widget.XListView;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 物业店铺的物业订单
 *
 */
public class PropertyStoreOrderActivity extends BaseFragment implements XListView.IXListViewListener, IBaseLoadingView {

    @Bind(R.id.property_all_order_layout_main_expandable_list_view)
    XListView mListView;
    @Bind(R.id.property_store_order_list_loading_layout)
    LoadingView loadingView;
    /**
     * Built anew on each non-empty first-page result, and load-more appends to it, so it must
     * exist before a load-more result arrives.
     */
    private PropertyStoreOrderAdapter adapter;
    /**
     * Mode of the request in flight: 0 for a first or reset load, 1 for pull-to-refresh, 2 for
     * load-more; the success and failure handlers branch on it.
     */
    private int refreshStatu;
    private View rootView;
    /**
     * Set once the view is inflated and bound; until then lazyLoad does nothing.
     */
    private boolean isPrepared;
    /**
     * Set only after a successful list response, so lazyLoad keeps attempting the first load until
     * one succeeds.
     */
    private boolean mHasLoadedOnce;
    private CancleOrderDialog alertDialog;
    private Dialog dialogs;
    /**
     * Progress dialog shown while a cancel is submitted; both the cancel handlers and the list
     * handlers dismiss it if it is set.
     */
    private ProgressDialog dialog;
    /**
     * Offset sent as location_count; pages hold 20 rows, so it steps 0, 20, 40 as load-more runs.
     */
    private int currentCount = 0;
    /**
     * Cancel reasons shown in the reason picker; refilled from resources on each Canclegoods call
     * and read by the picked position.
     */
    private ArrayList<String> msglist = new ArrayList<String>();

    private PropertyModel propertyModel = PropertyModel.getPropertyModel();
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    public static PropertyStoreOrderActivity getInstance() {
        return new PropertyStoreOrderActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates and binds only on the first call; later calls reuse the cached view, so the
        // bound fields and the adapter survive re-creation of the view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.property_all_order_layout, container, false);
            ButterKnife.bind(this, rootView);
            isPrepared = true;
            lazyLoad();
        }
        //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Set on every call; a retry restarts from the first page.
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                initOrderData();
            }
        });
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing keeps late responses from touching the views of a destroyed fragment.
        compositeSubscription.clear(); //取消当前页面的所有请求
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the first page, and on success the adapter is replaced rather
        // than appended to.
        refreshStatu = 1;
        currentCount = 0;
        getOrderList();
    }

    @Override
    public void onLoadMore() {
        refreshStatu = 2;
        // The offset advances before the request, e.g. from 20 to 40; if that request fails,
        // onFailed steps it back to 20 so the next load-more asks for the same page.
        currentCount = currentCount + 20;
        getOrderList();
    }

    @OnItemClick(R.id.property_all_order_layout_main_expandable_list_view)
    void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        int p = position + 1;
        Object object = adapterView.getItemAtPosition(p);
        // Anything that is not a PropertyOrderEntity is ignored; without a connection a toast is
        // shown instead of opening the detail screen.
        if (object instanceof PropertyOrderEntity) {
            if (NetUtil.isConnectInternet(getActivity())) {
                PropertyOrderEntity goods = (PropertyOrderEntity) adapterView.getItemAtPosition(p);
                Intent intent = new Intent(getActivity(), PropertyOrderDetailActivity.class);
                intent.putExtra("order_sn", goods.order_sn);
                intent.putExtra("order_id", goods.order_id);
                startActivity(intent);
            } else {
                CustomToast.showToast(getActivity(), R.string.net_error_msg);
            }
        }
    }

    /**
     * 用于接收来自其他component发送过来的信息
     */
    @Subscriber(tag = "property_store_order_list")
    private void initOrderListByNet(boolean event) {
        // Any post on this tag resets to a first load from offset 0; the boolean payload is not
        // read.
        refreshStatu = 0;
        currentCount = 0;
        getOrderList();
    }


    private void getOrderList() {
        // Asks for 20 orders starting at currentCount.
        ApiParams params = new ApiParams().append("access_token", LoginDao.getAccessToken())
                .append("location_count", "" + currentCount).append("count", "20");
        Subscription subscription = propertyModel
                .getOrderList(params)
                .subscribe(new BaseObserver<ArrayList<PropertyOrderEntity>>() {
                    @Override
                    protected void onSucceed(final ArrayList<PropertyOrderEntity> result) {

                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        mHasLoadedOnce = true;
                        int size = ListUtils.getSize(result);
                        // A full page of 20 means more may follow, so load-more is enabled; e.g.
                        // 20 rows enable it and 7 rows disable it.
                        mListView.setPullLoadEnable(size >= 20);
                        // Modes 0 and 1 replace the list, mode 2 appends to it.
                        if(refreshStatu == 0 || refreshStatu == 1){
                            initRefreshView(result,size);
                        }else{
                            initLoadMoreView(result,size);
                        }
                    }

                    @Override
                    protected void onFailed(int code, String errMsg) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // On a first-load failure the list is hidden behind the no-network view.
                        // On refresh the list spinner stops; on load more the offset also steps back.
                        if (refreshStatu == 0) {
                            showNoNetView();
                        } else if (refreshStatu == 1) {
                            mListView.stopRefresh();
                        } else {
                            currentCount = currentCount - 20;
                            mListView.stopLoadMore();
                        }
                        CustomToast.showToast(getActivity(), R.string.net_error_msg);
                    }

                });
        compositeSubscription.add(subscription);
    }

    private void initRefreshView(ArrayList<PropertyOrderEntity> result, int size) {
        // An empty first page shows the empty view and leaves the existing adapter as it is.
        if (size != 0) {
            adapter = new PropertyStoreOrderAdapter(getActivity(), result);
            mListView.setAdapter(adapter);
            // The pull listener is attached only here, so refresh and load-more become active only
            // after a non-empty first page.
            mListView.setXListViewListener(this);
            setOnClicklistener();
            showSuccessView();
        }else{
            showEmptyView();
        }
        mListView.stopRefresh();
    }

    private void initLoadMoreView(ArrayList<PropertyOrderEntity> result, int size) {
        // An empty page only stops the load-more spinner; onSucceed has already turned load-more
        // off, since 0 is below 20.
        if (size != 0) {
            adapter.addData(result);
            adapter.notifyDataSetChanged();
        }
        mListView.stopLoadMore();
    }

    /**
     * 视图已准备好且可见时，首次加载数据
     */
    @Override
    protected void lazyLoad() {
        // isVisible comes from the base class; the check keeps the first load from running before
        // the view is ready or while hidden, and from repeating after a success.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        } else {
            showLoadingView();
            /**
             * 注册
             */
            EventBus.getDefault().register(this);
            initOrderData();
        }
    }

    public void setOnClicklistener() {
        adapter.setPropertyCancleBtnClickListener(new PropertyStoreOrderAdapter.PropertyCancleBtnClickListener() {
            @Override
            public void cancleGoods(String order_sn, String order_status) {
                // Status "1" opens the reason picker for cancelling; any other status shows a
                // progress dialog and requests payment data again.
                if (StringUtils.isEquals("1", order_status)) {
                    Canclegoods(order_sn);
                } else {
                    showDialog("请稍后...");
                    getRepayData(order_sn);
                }
            }

            @Override
            public void steptoCall(String move_tel) {
                //联系卖家
                Constant.callTelPhone(getActivity(), move_tel);
            }
        });
    }

    /**
     * 再次支付
     */
    public void getRepayData(final String order_sn) {
        // The request carries the token, the app id and the order number; the pay id in the
        // response feeds payAgain.
        ApiParams params = new ApiParams().append("access_token", LoginDao.getAccessToken()).append("app_id", "YOUR_APP_ID").append("order_sn", order_sn);
        Subscription subscription = propertyModel
                .payAgain(params)
                .subscribe(new BaseObserver<SiteBookSelectSubmitEntity>() {
                    @Override
                    protected void onSucceed(final SiteBookSelectSubmitEntity result) {
                        // The progress dialog closes before the payment flow starts.
                        dismissDialog();
                        payAgain(result.getPay_id(), order_sn);
                    }

                    @Override
                    protected void onFailed(int code, String errMsg) {
                        dismissDialog();
                        // Code -1001 shows the generic network-error text; any other code shows
                        // the server's message.
                        if (code == -1001) {
                            showToast(Constant.getStr(R.string.net_error_msg));
                        } else {
                            showToast(errMsg);
                        }
                    }

                });
        compositeSubscription.add(subscription);
    }

    private void payAgain(String pay_id, String order_sn) {
        OnlinePayUtil payUtil = new OnlinePayUtil(1);
        payUtil.pay(getActivity(), pay_id, new OnlinePayResult() {
            @Override
            public void paySuccess(String transaction_id) {
                // Each toast is posted with runOnUiThread, so it runs on the UI thread whichever
                // thread the pay callback comes from.
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        showToast("支付成功");
                    }
                });
                // After a successful payment the list reloads from the first page.
                initOrderData();//重新加载列表
            }

            @Override
            public void payFailed(final String errMsg, String payTypeID) {
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        showToast(errMsg);
                    }
                });
            }

            @Override
            public void payCancel(String payTypeID) {
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        showToast("取消支付");
                    }
                });
            }
        });
    }

    /**
     * 加载订单数据
     */
    private void initOrderData() {
        // Resets to a first load from offset 0; the response replaces the adapter, and a failure
        // shows the no-network view.
        refreshStatu = 0;
        currentCount = 0;
        getOrderList();
    }

    // 取消订单
    public void Canclegoods(final String sn) {
        // Clearing first keeps the reasons from doubling on repeated calls.
        msglist.clear();
        String cancleReason[] = getResources().getStringArray(R.array.property_select_reason_item);
        for (int i = 0; i < cancleReason.length; i++) {
            msglist.add(cancleReason[i]);
        }
        // The picker is built once and reused; later calls only show it and hand it the refreshed
        // reason list.
        if (alertDialog == null) {
            alertDialog = new CancleOrderDialog(getActivity(), "取消订单理由",
                    new IPickDialogListener() {
                        public void onListItemClick(final int position, String content) {
                            dialogs = PubAlert.showExitDialog(getActivity(), "提示", "亲，确认要取消订单吗？", "确定", "否", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (dialogs != null) {
                                        dialogs.dismiss();
                                    }
                                    // Shows the progress dialog that getCancledInfo's handlers
                                    // dismiss; the reason text is looked up in msglist by the
                                    // picked position.
                                    dialog = Constant.showDialog(getActivity(), "", "提交中...");
                                    getCancledInfo(sn, msglist.get(position));
                                }
                            });
                        }
                    });
        }
        alertDialog.show();
        alertDialog.initListViewData(msglist);
    }

    /**
     * 请求取消订单
     *
     * @param order_sn 订单号
     * @param reason   取消原因
     */
    public void getCancledInfo(final String order_sn, final String reason) {
        ApiParams params = new ApiParams().append("access_token", LoginDao.getAccessToken())
                .append("order_sn", order_sn).append("reason", reason);
        Subscription subscription = propertyModel
                .orderCancle(params)
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(final String result) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        CustomToast.showToast(getActivity(), "订单取消成功");
                        // A successful cancel reloads the list from the first page.
                        initOrderData();
                    }

                    @Override
                    protected void onFailed(int code, String errMsg) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (code == -1001) {
                            CustomToast.showToast(getActivity(), R.string.net_error_msg);
                        } else {
                            CustomToast.showToast(getActivity(), errMsg);
                        }
                    }

                });
        compositeSubscription.add(subscription);
    }

    /**
     * Kept apart from dialog and used only by the pay-again path, through showDialog and
     * dismissDialog.
     */
    private ProgressDialog loadingDialog;

    public void showDialog(String message) {
        // Creates a dialog only when none is open, so repeated calls keep a single one, and a
        // later call's message is not applied while one exists.
        if (loadingDialog == null) {
            loadingDialog = Constant.showDialog(getActivity(), "", message);
        }
    }

    public void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Nulling the field lets the next showDialog create a fresh dialog.
            loadingDialog = null;
        }
    }

    public void showToast(String message) {
        CustomToast.showToast(getActivity(), message, false);
    }

    @Override
    public void showLoadingView() {
        // The loading view and the list take turns on screen; only showSuccessView makes the list
        // visible.
        loadingView.showLoadingView();
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        loadingView.showEmptyView();
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void showErrDataView(String msg) {
        loadingView.showErrorDataView(msg);
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void showNoNetView() {
        loadingView.showNoNetView();
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void showErrNetView(String msg) {
        loadingView.showErrorNetView(msg);
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void showSuccessView() {
        loadingView.showSuccessView();
        mListView.setVisibility(View.VISIBLE);
    }
}
