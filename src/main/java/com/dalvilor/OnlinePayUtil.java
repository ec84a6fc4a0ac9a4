/*
 * Routes a payment to one of three handlers chosen by the code given at construction, passing each
 * the activity and the info string from the payment interface.
 */
package com.dalvilor;

import android.app.Activity;

import com.dalvilor.alipay.Alipay;
import com.dalvilor.unionpay.UnionPayUtil;
import com.dalvilor.wxpay.WXPay;

/**
 * 在线支付操作工具类
 */
public class OnlinePayUtil {
    private int payWay;
    private OnlinePayResult payCallBack;

    public OnlinePayUtil(int payWay) {
        this.payWay = payWay;
    }

    /**
     * @param resultInfo         在线支付接口返回的信息
     * @param payCallBack 支付结果的回调接口
     */
    public void pay(Activity activity, String resultInfo, OnlinePayResult payCallBack) {

        // The stored callback is used by the alipay branch; the wx branch passes the parameter,
        // which is the same object.
        this.payCallBack = payCallBack;

        switch (payWay) {
            case OnlinePayLayout.ALIPAY_FLAG:
                Alipay alipay = new Alipay(activity, resultInfo, this.payCallBack);
                alipay.doPay();
                break;
            case OnlinePayLayout.UNIONPAY_FLAG:
                // No callback is passed for union pay, so this class never reports its result to
                // payCallBack.
                UnionPayUtil.sendUnionPay(activity, resultInfo);
                break;
            case OnlinePayLayout.WXPAY_FLAG:
                // init is called with the activity on every wx payment, before the instance is
                // fetched.
                WXPay.init(activity);
                WXPay.getInstance().doPay(resultInfo,payCallBack);
                break;
            // Unknown codes, including 0 for no selection, do nothing and report nothing.
            default:
                break;
        }

    }


}
