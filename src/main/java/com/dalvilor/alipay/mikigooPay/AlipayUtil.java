package com.dalvilor.alipay.mikigooPay;

import android.app.Activity;

import com.dalvilor.OnlinePayResult;
import com.dalvilor.alipay.Alipay;

/**
 * 支付宝支付 of a shop order: builds the order string from the order's fields and pays it.
 */
public class AlipayUtil {
    private static final String PARTNER = "YOUR_ALIPAY_PARTNER";
    private static final String SELLER = "YOUR_ALIPAY_SELLER";

    private Activity activity;
    private OnlinePayResult payResult;

    public AlipayUtil(Activity activity, OnlinePayResult payResult) {
        this.activity = activity;
        this.payResult = payResult;
    }

    public void payFeeByAlipay(String subject, String body, String orderSn, String amount, String notifyUrl) {
        // The signature with the merchant key is left out: the key is not part of this code.
        String orderInfo = "partner=\"" + PARTNER + "\"&seller_id=\"" + SELLER + "\""
                + "&out_trade_no=\"" + orderSn + "\"&subject=\"" + subject + "\"&body=\"" + body + "\""
                + "&total_fee=\"" + amount + "\"&notify_url=\"" + notifyUrl + "\""
                + "&service=\"mobile.securitypay.pay\"&payment_type=\"1\"&_input_charset=\"utf-8\"";
        new Alipay(activity, orderInfo, payResult).doPay();
    }
}
