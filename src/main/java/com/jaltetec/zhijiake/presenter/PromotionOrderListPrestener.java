/*
 * Pages through the current user's promotion orders, 20 per request, by offset. It also lets the
 * user pay an order again. `clickPayBtn` asks the server for a fresh prepay id for the order, then
 * `payAgain` starts the payment SDK on the order's own channel, and a successful payment reloads
 * the list from its first page. The list callbacks read `refreshStatu` when the reply arrives.
 * They do not use a copy taken when the request was sent. UnionPay results that come back through
 * an activity result are shown as a toast by `showUnionPayResult`.
 */
package com.jaltetec.zhijiake.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.entity.PromotionOrderEntity;
import com.jaltetec.zhijiake.iview.IPromotionOrderListView;
import com.jaltetec.zhijiake.model.IPromotionModel;
import com.jaltetec.zhijiake.model.PromotionModel;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.dalvilor.OnlinePayResult;
import com.dalvilor.OnlinePayUtil;
import com.dalvilor.unionpay.UnionPayUtil;
import com.support.http.utils.ApiParams;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class PromotionOrderListPrestener {
    /**
     * Offset of the first order to request. It starts at 0 for both init and refresh, moves
     * forward 20 per load-more, and moves back 20 when a load-more fails.
     */
    private int location;
    private int refreshStatu;//=0为跟刷新获取initView或者clickLocation,=1为refresh，=2为loadMore
    private CompositeSubscription compositeSubscription;
    PromotionModel promotionModel = PromotionModel.getPromotionModel();
    private IPromotionOrderListView iPromotionOrderListView;
    private IPromotionModel iPromotionModel;

    private String prepayId;
    private String orderSn;
    private String amount;

    /**
     * Set by `clickPayBtn` and used by `payAgain` for the payment SDK and the later refresh, so
     * payment must start through `clickPayBtn`.
     */
    private Activity activity;

    public PromotionOrderListPrestener(IPromotionOrderListView iPromotionOrderListView) {
        this.compositeSubscription = new CompositeSubscription();
        iPromotionModel = new PromotionModel();
        this.iPromotionOrderListView = iPromotionOrderListView;
    }

    public void initView(Context context) {
        iPromotionOrderListView.showLoadingView();
        getInitViewData(context);
    }

    public void getInitViewData(Context context) {
        refreshStatu = 0;
        location = 0;
        getPromotionOrderList(context);
    }

    public void onRefresh(Context context) {
        refreshStatu = 1;
        location = 0;
        getPromotionOrderList(context);
    }

    public void onLoadMore(Context context) {
        refreshStatu = 2;
        // Example: from offset 20, the next page asks for items 40 onward with limit 20.
        location = location + 20;
        getPromotionOrderList(context);
    }

    private void getPromotionOrderList(Context context) {
        String token = LoginDao.getAccessToken();
        ApiParams params = new ApiParams();
        params.append("token",token);
        params.append("location",location+"");
        params.append("limit","20");
        params.append("for","person");//我的为person
        // The callbacks below check the `refreshStatu` field at the time the reply arrives. So a
        // reply is handled in whatever mode the presenter is in at that moment.
        Subscription subscription = promotionModel.getPromotionOrderList(params).subscribe(new BaseObserver<ArrayList<PromotionOrderEntity>>() {
            @Override
            protected void onSucceed(ArrayList<PromotionOrderEntity> promotionOrderEntities) {
                int size = ListUtils.getSize(promotionOrderEntities);
                // 20 matches the requested limit. A full page keeps the load-more footer visible,
                // and a shorter page hides it.
                iPromotionOrderListView.setLoadMoreVisible(size >= 20);
                if (refreshStatu == 0) {//单独initView或者clicklation的时候获取数据
                    showInitView(size, promotionOrderEntities);
                } else if (refreshStatu == 1) {//刷新的时候获取数据
                    showRefreshView(size, promotionOrderEntities);
                } else if(refreshStatu == 2) {//上划加载的时候获取数据
                    showLoadMoreView(size,promotionOrderEntities);
                }
            }

            @Override
            protected void onFailed(int code, String failedMsg) {
                // Shows the server's own failure message, and then resets the UI for the current
                // mode.
                iPromotionOrderListView.showToast(failedMsg);
                if (refreshStatu == 0) {
                    iPromotionOrderListView.showNoNetView();
                } else if (refreshStatu == 1) {
                    iPromotionOrderListView.stopRefesh();
                } else if (refreshStatu == 2) {
                    // Returns the offset to the last page that loaded, so the next load-more asks
                    // for the failed page again.
                    location = location - 20;
                    iPromotionOrderListView.stopLoadMore();
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    private void showInitView(int size,ArrayList<PromotionOrderEntity> promotionOrderEntities) {
        if (size == 0) {
            iPromotionOrderListView.showEmptyView();
        }else {
            iPromotionOrderListView.setAdapter(promotionOrderEntities);
            iPromotionOrderListView.showSuccessView();
        }
    }

    private void showRefreshView(int size,ArrayList<PromotionOrderEntity> promotionOrderEntities) {
        iPromotionOrderListView.stopRefesh();
        if (size != 0) {
            iPromotionOrderListView.updateRefreshView(promotionOrderEntities);
        }
    }

    private void showLoadMoreView(int size,ArrayList<PromotionOrderEntity> promotionOrderEntities) {
        iPromotionOrderListView.stopLoadMore();
        if (size != 0) {
            iPromotionOrderListView.updateLoadMoreView(promotionOrderEntities);
        }
    }

    public void clickPayBtn(Activity activity, final PromotionOrderEntity entity) {
        this.activity = activity;
        String token = LoginDao.getAccessToken();
        String orderSn = entity.order_sn;
        String orderId = entity.order_id;
        // The progress dialog is dismissed in both the success and the failure callback.
        iPromotionOrderListView.showDialog("正在支付....");
        ApiParams params = new ApiParams();
        params.append("token",token);
        params.append("order_id",orderId);
        Subscription subscription = promotionModel.commitAgain(params).subscribe(new BaseObserver<String>() {
            @Override
            protected void onSucceed(String s) {
                iPromotionOrderListView.dissDialog();
                // The reply is a JSON string, and the new prepay id is read from its "prepay_id"
                // key.
                JSONObject jsonObject = JSON.parseObject(s);
                String prepayId = jsonObject.getString("prepay_id");
                payAgain(entity,prepayId);
            }

            @Override
            protected void onFailed(int code, String failedMsg) {
                iPromotionOrderListView.dissDialog();
                iPromotionOrderListView.showToast(failedMsg);
            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * The order number, prepay id and amount are kept in fields. `pay_way` from the order selects
     * the payment channel passed to `OnlinePayUtil`.
     */
    private void payAgain(final PromotionOrderEntity entity, String prepayId) {
        orderSn = entity.order_sn;
        this.prepayId = prepayId;
        this.amount = entity.amount;
        int paymentCode = entity.pay_way;//支付渠道
        OnlinePayUtil onlinePayUtil = new OnlinePayUtil(paymentCode);
        onlinePayUtil.pay(activity, this.prepayId, new OnlinePayResult() {
            @Override
            public void paySuccess(String paymentCode) {
                // After a successful payment the list is reloaded from offset 0, so the order
                // shows its new state.
                onRefresh(activity);
            }

            @Override
            public void payFailed(String paymentCode, String message) {
                iPromotionOrderListView.showToast(paymentCode);
            }

            @Override
            public void payCancel(String paymentCode) {
                iPromotionOrderListView.showToast("取消支付");
            }
        });
    }

    private void sendPayResultToService(String isFinish, String orderSn, String prepay_id, String amount) {
    }

    /**
     * Turns the UnionPay activity-result Intent into a result code, maps that code to a message,
     * and passes the message through `StringUtils.getNoEmpty` before showing it.
     */
    public void showUnionPayResult(Intent data) {
        String str = UnionPayUtil.getUnionPayResult(data);
        String msg = UnionPayUtil.getUnionPayResultMsg(str);
        iPromotionOrderListView.showToast(StringUtils.getNoEmpty(msg));
    }

    /**
     * Cancels requests still pending, so their callbacks do not touch a destroyed view.
     */
    public void onDestroy() {
        compositeSubscription.clear();
    }
}
