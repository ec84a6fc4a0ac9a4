/*
 * Drives the local order list: paged loading plus cancel, refund, confirm-receipt and pay actions,
 * each a request through LocalBusinessOrderModel. The three order actions wrap the request in
 * showDialog/dismissDialog and, on success, toast and call refresh. That resets the page offset to
 * 0 and reloads the list. pay instead asks the server for a prepayid and hands it to
 * OnlinePayUtil, reloading at the current offset only when payment succeeds. initView must supply
 * the Activity before failures, connectivity checks or payments can run.
 */
package com.jaltetec.zhijiake.activity.local_business.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.local_business.model.LocalBusinessOrderModel;
import com.jaltetec.zhijiake.activity.local_business.model.dao.LocalBusinessOrderListEntity;
import com.jaltetec.zhijiake.activity.local_business.view.ILocalOrderListView;
import com.jaltetec.zhijiake.common.Constant;
import com.dalvilor.OnlinePayResult;
import com.dalvilor.OnlinePayUtil;
import com.utils.tools.NetUtil;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class LocalOrderPresenter {

    private ILocalOrderListView iLocalOrderListView;
    private LocalBusinessOrderModel orderModel;
    private Activity mActivity;
    private CompositeSubscription compositeSubscription;
    /**
     * Page offset in items. It steps by 20 in loadmore and returns to 0 in refresh.
     */
    private int location = 0;

    public LocalOrderPresenter(ILocalOrderListView iLocalOrderListView) {
        this.iLocalOrderListView = iLocalOrderListView;
        orderModel = new LocalBusinessOrderModel();
        compositeSubscription = new CompositeSubscription();
    }

    public void initView(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void clear() {
        compositeSubscription.clear();
    }

    public void getOrderList() {
        // The status argument is fixed at "0" and the offset is sent as text, so "0", "20", "40"
        // as pages advance.
        Subscription subscription = orderModel.getOrderList("0", location + "")
                .subscribe(new BaseObserver<LocalBusinessOrderListEntity>() {
                    @Override
                    protected void onSucceed(LocalBusinessOrderListEntity entity) {
                        // Only a null result counts as empty; a non-null entity with an empty list
                        // still goes to setAdapter and the success view.
                        if (entity != null) {
                            iLocalOrderListView.setAdapter(entity.getList());
                            iLocalOrderListView.showSuccessView();
                        } else {
                            iLocalOrderListView.showEmptyView();
                        }
                    }

                    @Override
                    protected void onFailed(int code, String errMsg) {
                        if (NetUtil.isConnectInternet(mActivity)) {
                            iLocalOrderListView.showErrDataView(errMsg);
                        } else {
                            iLocalOrderListView.showNoNetView();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * 取消订单
     *
     * @param orderid
     */
    public void cancelOrder(String orderid) {
        iLocalOrderListView.showDialog();
        Subscription subscription = orderModel.cancelOrde(orderid)
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(String entity) {
                        iLocalOrderListView.dismissDialog();
                        iLocalOrderListView.showToast("取消成功");
                        // Success reloads from the first page, because the changed order may move
                        // or drop out of the list.
                        refresh();
                    }

                    @Override
                    protected void onFailed(int code, String errMsg) {
                        iLocalOrderListView.dismissDialog();
                        // Without a connection the stored network-error string replaces the
                        // server's message.
                        String msg = !NetUtil.isConnectInternet(mActivity)
                                ? Constant.getStr(R.string.net_error_msg) : errMsg;
                        iLocalOrderListView.showToast(msg);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * 申请退货
     *
     * @param orderid
     */
    public void refundOrder(String orderid) {
        iLocalOrderListView.showDialog();
        Subscription subscription = orderModel.refundGoods(orderid)
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(String entity) {
                        iLocalOrderListView.dismissDialog();
                        iLocalOrderListView.showToast("申请成功");
                        refresh();
                    }

                    @Override
                    protected void onFailed(int code, String errMsg) {
                        iLocalOrderListView.dismissDialog();
                        String msg = !NetUtil.isConnectInternet(mActivity)
                                ? Constant.getStr(R.string.net_error_msg) : errMsg;
                        iLocalOrderListView.showToast(msg);
                    }
                });
        compositeSubscription.add(subscription);
    }

    public void confirmReceiver(String orderid) {
        iLocalOrderListView.showDialog();
        Subscription subscription = orderModel.confirmReceiver(orderid)
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(String entity) {
                        iLocalOrderListView.dismissDialog();
                        iLocalOrderListView.showToast("确认成功");
                        refresh();
                    }

                    @Override
                    protected void onFailed(int code, String errMsg) {
                        iLocalOrderListView.dismissDialog();
                        String msg = !NetUtil.isConnectInternet(mActivity)
                                ? Constant.getStr(R.string.net_error_msg) : errMsg;
                        iLocalOrderListView.showToast(msg);
                    }
                });
        compositeSubscription.add(subscription);
    }

    public void pay(String orderid) {
        iLocalOrderListView.showDialog();
        // The first argument is fixed at "1"; the reply is expected to be JSON holding a prepayid
        // field.
        Subscription subscription = orderModel.pay("1", orderid)
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(String entity) {
                        iLocalOrderListView.dismissDialog();
                        // The dialog is already dismissed before parsing, so a reply without valid
                        // JSON fails after the dialog is gone.
                        String prepayid = JSON.parseObject(entity).getString("prepayid");
                        OnlinePayUtil onlinePayUtil = new OnlinePayUtil(1);
                        onlinePayUtil.pay(mActivity, prepayid, new OnlinePayResult() {
                            @Override
                            public void paySuccess(String result) {
                                iLocalOrderListView.showToast("支付成功");
                                // Reloads at the current offset, unlike the order actions, which
                                // go back to offset 0 through refresh.
                                getOrderList();
                            }

                            @Override
                            public void payFailed(String errMsg, String errCode) {
                                iLocalOrderListView.showToast(errMsg);
                            }

                            @Override
                            public void payCancel(String result) {
                                iLocalOrderListView.showToast("取消支付");
                            }
                        });
                    }

                    @Override
                    protected void onFailed(int code, String errMsg) {
                        // Unlike the other actions, the server message is shown as is, with no
                        // connectivity check.
                        iLocalOrderListView.dismissDialog();
                        iLocalOrderListView.showToast(errMsg);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Reset comes before the fetch so getOrderList reads offset 0.
     */
    public void refresh() {
        location = 0;
        getOrderList();
    }

    /**
     * Each call advances one page of 20, for example 0 to 20, then 40, and requests that page.
     */
    public void loadmore() {
        location += 20;
        getOrderList();
    }

    /**
     * Exposes the current offset, so a caller can tell whether the last load was the first page
     * (0).
     */
    public int getLocation() {
        return location;
    }

}
