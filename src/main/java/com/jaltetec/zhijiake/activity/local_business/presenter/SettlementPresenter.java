/*
 * Prepares a checkout for one shop's goods and submits it as an order, then starts online payment.
 * initData must come first: it stores the goods and shop id and computes the payable amount that
 * commitOrder sends. commitOrder reads the address from the view, builds the request through
 * LocalBusinessOrderModel, and on success passes the returned prepayid to OnlinePayUtil. Payment
 * callbacks are posted to the UI thread before they touch the view.
 */
package com.jaltetec.zhijiake.activity.local_business.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.address.model.dao.AddressEntity;
import com.jaltetec.zhijiake.activity.base.BaseObserver;
import com.jaltetec.zhijiake.activity.local_business.model.LocalBusinessOrderModel;
import com.jaltetec.zhijiake.activity.local_business.model.dao.LocalGoodsEntity;
import com.jaltetec.zhijiake.activity.local_business.view.ISettlementView;
import com.jaltetec.zhijiake.common.Constant;
import com.dalvilor.OnlinePayResult;
import com.dalvilor.OnlinePayUtil;
import com.support.http.utils.ApiParams;
import com.utils.tools.ListUtils;
import com.utils.tools.NetUtil;
import com.utils.tools.NumberUtil;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SettlementPresenter {

    private ArrayList<LocalGoodsEntity> goodsList;
    private ISettlementView iSettlementView;
    private Activity mActivity;
    private LocalBusinessOrderModel orderModel;
    /**
     * Stays "0.00" until initData replaces it with goods total plus freight.
     */
    private String amount = "0.00";
    private String shopid;
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    public SettlementPresenter(ISettlementView iSettlementView) {
        this.iSettlementView = iSettlementView;
        orderModel = new LocalBusinessOrderModel();
    }

    public void initView(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void clear() {
        compositeSubscription.clear();
    }

    /**
     * The strings are built for display, and amount keeps the summed total for the order request.
     */
    public void initData(ArrayList<LocalGoodsEntity> goodsList, String totalmoney, String logistics, String shopid) {
        this.goodsList = goodsList;
        this.shopid = shopid;
        iSettlementView.setAdapter(this.goodsList);

        String totalNums = "共"+getNum(goodsList)+"件商品";
        // Only the exact text "0.00" shows free shipping; any other text, even "0", shows a
        // freight line.
        String logisticsstr = logistics.equals("0.00") ? "免运费" : "运费:￥"+logistics;
        // Adds the goods total and freight as decimal text, for example "10.00" and "5.00" give
        // their sum as text, which is then prefixed with the currency sign.
        amount = NumberUtil.add(totalmoney, logistics);
        String price = "￥"+ amount;
        iSettlementView.updateSettleInfo(price, logisticsstr, totalNums);
    }

    /**
     * 获取商品数量
     * @param list
     * @return
     */
    private int getNum(ArrayList<LocalGoodsEntity> list) {
        int len = ListUtils.getSize(list);
        if (len > 0) {
            int nums = 0;
            for (int i= 0;i < len;i++) {
                nums += list.get(i).getNums();
            }
            return nums;
        }
        return 0;
    }

    /**
     * 提交订单
     */
    public void commitOrder() {
        // The dialog is shown before the address check, so both branches below must dismiss it.
        iSettlementView.showDialog();
        AddressEntity addressEntity = iSettlementView.getAddressEntity();
        // Without an address no request is sent; the user is only prompted to choose contact
        // details.
        if (addressEntity != null) {
            String uname = addressEntity.getUname();
            String mobile = addressEntity.getMobile();
            String addr = addressEntity.getAddress();
            // Uses the shopid and goodsList stored by initData, so initData must have run before
            // this.
            String buylist = LocalBusinessOrderModel.getBuyList(shopid, goodsList);
            ApiParams params = LocalBusinessOrderModel.createCommitOrderParams(uname, addr, mobile, amount, buylist);
            Subscription subscription = orderModel.comitOrder(params)
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        protected void onSucceed(String entity) {
                            iSettlementView.dissmiss();
                            // If the screen is closing, payment is not started, though the dialog
                            // is already dismissed.
                            if (mActivity.isFinishing()) {
                                return;
                            }
                            // The reply must be JSON with a prepayid field, which becomes the
                            // payment key.
                            String prepayid = JSON.parseObject(entity).getString("prepayid");
                            OnlinePayUtil onlinePayUtil = new OnlinePayUtil(1);
                            onlinePayUtil.pay(mActivity, prepayid, new OnlinePayResult() {
                                @Override
                                public void paySuccess(String result) {
                                    // View calls are posted to the UI thread, whichever thread the
                                    // payment result arrives on.
                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            iSettlementView.showToast("支付成功");
                                            // The screen closes only on success; after a failure
                                            // or cancel it stays so the user can retry.
                                            iSettlementView.finishView();
                                        }
                                    });
                                }

                                @Override
                                public void payFailed(final String errMsg, String errCode) {
                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            iSettlementView.showToast(errMsg);
                                        }
                                    });
                                }

                                @Override
                                public void payCancel(String result) {
                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            iSettlementView.showToast("取消支付");
                                        }
                                    });
                                }
                            });
                        }


                        @Override
                        protected void onFailed(int code, String errMsg) {
                            iSettlementView.dissmiss();
                            // Without a connection the stored network-error string replaces the
                            // server's message.
                            String msg = !NetUtil.isConnectInternet(mActivity)
                                    ? Constant.getStr(R.string.net_error_msg) : errMsg;
                            iSettlementView.showToast(msg);
                        }
                    });
            compositeSubscription.add(subscription);
        } else {
            iSettlementView.dissmiss();
            iSettlementView.showToast("请选择联系人信息");
        }
    }
}
