/*
 * Runs the checkout screen for a single promotion item. `initView` reads the item from the
 * "promotion_info" extra, stores the activity, and shows the goods with quantity 1 and its total.
 * The reduce and increase buttons change the quantity within the purchase limits and recompute the
 * total. `commitOrder` needs a login token and a non-zero community binding. It sends the order,
 * keeps the returned order number, and hands the prepay id to the view for online payment.
 * `sendPayResultToService` then reports the payment code and moves on to the order list through
 * EventBus.
 */
package com.jaltetec.zhijiake.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.propertyfee.dao.PropertyFeeDao;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.PromotionEntity;
import com.jaltetec.zhijiake.iview.IPromotionPaymentView;
import com.jaltetec.zhijiake.model.IPromotionModel;
import com.jaltetec.zhijiake.model.PromotionModel;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.eventbus.EventBus;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.support.http.utils.ApiParams;
import com.utils.tools.NumberUtil;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

import okhttp3.Call;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class PromotionPaymentPresenter {
    private PromotionEntity entity;
    /**
     * Quantity being bought. It starts at 1 and `clickReduceBtn` never lowers it below 1.
     */
    private int goodsNums = 1;
    private IPromotionPaymentView iPromotionPaymentView;
    PromotionModel promotionModel = PromotionModel.getPromotionModel();
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    private IPromotionModel iPromotionModel;

    private String prepayId;
    private String orderSn;
    /**
     * Total last computed by `updateAmountTxt`, and sent as the order "amount".
     */
    private String amount;

    private Activity activity;

    public PromotionPaymentPresenter(IPromotionPaymentView iPromotionPaymentView) {
        this.iPromotionPaymentView = iPromotionPaymentView;
        iPromotionModel = new PromotionModel();
    }

    public void initView(Activity activity,Intent intent) {
        this.activity = activity;
        entity = intent.getParcelableExtra("promotion_info");
        showOrderDetailView();
    }

    public void clickReduceBtn() {
        if (goodsNums > 1) {
            goodsNums --;
        }
        iPromotionPaymentView.setNums(goodsNums + "");
        updateAmountTxt();
    }

    public void clickInCreaseBtn() {
        // A `limit_nums` of 0 means there is no per-user limit, so stock (`total_nums`) is the
        // cap. Otherwise the cap is the limit minus what the user has already bought. Example:
        // limit 5 with 3 already bought gives 2, so a quantity of 2 cannot grow.
        int canBuyNums = 0;
        if (entity != null) {
            if (entity.limit_nums == 0) {
                canBuyNums = entity.total_nums;
            } else {
                canBuyNums = entity.limit_nums - entity.reach_limit;
            }
        }
        if (goodsNums < canBuyNums) {
            goodsNums = goodsNums + 1;
        } else if (entity.limit_nums != 0) {
            iPromotionPaymentView.showToast("限购"+entity.limit_nums + "件"+"，已购"+entity.reach_limit+"件"+"，当前最多购买"+canBuyNums+"件");
        }
        iPromotionPaymentView.setNums(goodsNums + "");
        updateAmountTxt();
    }

    private void updateAmountTxt() {
        // The total is `sale_price` multiplied by the quantity, both passed to
        // `NumberUtil.multiply` as strings. The money sign is added only for display.
        amount = NumberUtil.multiply(entity.sale_price,goodsNums+"");
        iPromotionPaymentView.setAmount(Constant.getStr(R.string.money_flag)+amount);
    }

    private void showOrderDetailView() {
        if (entity != null) {
            ArrayList<String> payWays = new ArrayList<>();
            // Only pay way "1" is offered here, and `commitOrder` sends "1" as well.
            payWays.add("1");
            iPromotionPaymentView.showPayWayView(payWays);
            iPromotionPaymentView.setDeliveryWay(PromotionModel.getDeliveryStrById(entity.shipping_code));
            iPromotionPaymentView.showGoodsImg(entity.goods_img);
            iPromotionPaymentView.setGoodsName(entity.goods_name);
            iPromotionPaymentView.setPrice(Constant.getStr(R.string.money_flag)+entity.sale_price);
            iPromotionPaymentView.setNums(goodsNums+"");
            String address = SharedpreferencesUtil.getString("address");
            iPromotionPaymentView.setAddress(address);
            updateAmountTxt();
        }
    }

    public void commitOrder(Context context) {
        String token = LoginDao.getAccessToken();
        // Without a token the user is sent to login and no order is built.
        if (StringUtils.isEmpty(token)) {
            iPromotionPaymentView.stepToLogin();
            return;
        }
        String bindId = SharedpreferencesUtil.getCorpRowId();
        // An empty or "0" binding id means the user has not joined the community, so the order is
        // refused with a toast.
        if (!StringUtils.isEmpty(bindId) && !bindId.equals("0")) {
            String promotionId = entity.ga_id;
            String deliveryCode = entity.shipping_code + "";
            String msg = iPromotionPaymentView.getSubcribe();
            iPromotionPaymentView.getPayWay();
            // The quantity is read back from the view. The amount comes from the last
            // `updateAmountTxt` call.
            String nums = iPromotionPaymentView.getNums();
            iPromotionPaymentView.showDialog("正在提交订单...");
            ApiParams params = new ApiParams();
            params.append("token",token);
            params.append("ga_id",promotionId);
            params.append("nums",nums);
            params.append("order_msg",msg);
            params.append("bindid",bindId);
            params.append("pay_way","1");
            params.append("amount",amount);
            params.append("shipping_code",deliveryCode);

            Subscription subscription = promotionModel.commitPromotionOrder(params).subscribe(new BaseObserver<String>() {
                @Override
                protected void onSucceed(String s) {
                    iPromotionPaymentView.dissDialog();
                    JSONObject jsonObject = JSON.parseObject(s);
                    // This reply uses the key "prepayid". The order number is kept for the later
                    // `sendPayResultToService`.
                    prepayId = jsonObject.getString("prepayid");
                    orderSn = jsonObject.getString("order_sn");
                    // The prepay id is passed through `StringUtils.getNoEmpty` before the view
                    // starts payment.
                    iPromotionPaymentView.payOnline(StringUtils.getNoEmpty(prepayId));
                }

                @Override
                protected void onFailed(int code, String failedMsg) {
                    iPromotionPaymentView.dissDialog();
                    iPromotionPaymentView.showToast(failedMsg);
                }
            });
            compositeSubscription.add(subscription);
        } else {
            iPromotionPaymentView.showToast("您还没有加入该小区，无法提交订单");
        }

    }

    /**
     * Reports the payment code together with the order number saved by `commitOrder`. Both
     * callbacks are empty and navigation happens at once, so the server's reply does not affect
     * the flow.
     */
    public void sendPayResultToService(String paymentCode) {
        ApiParams params = PropertyFeeDao.getParamForCommitPayResult(LoginDao.getAccessToken(),orderSn,paymentCode);
        iPromotionModel.commitResultForPay(activity, params, new ResponseResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(ResponseEntity responseEntity) {
            }
        });
        stepToOrderList();
    }

    public void stepToOrderList() {
        // These tagged events let the listening screens close the promotion view and reload the
        // promotion list.
        EventBus.getDefault().post(true,"finish_promotion_view");
        EventBus.getDefault().post(true,"update_promotion_list");
        iPromotionPaymentView.stepToOrderList();
    }

    public void clear() {
        compositeSubscription.clear();
    }
}
