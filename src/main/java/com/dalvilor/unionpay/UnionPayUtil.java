package com.dalvilor.unionpay;

import android.app.Activity;
import android.content.Intent;

import com.unionpay.UPPayAssistEx;

/**
 * 银联支付: starts UnionPay for a trade number (tn) from the server; the activity gets the result
 * in onActivityResult as "success", "fail" or "cancel".
 */
public class UnionPayUtil {
    // "00" is UnionPay's live mode, "01" its test mode.
    private static final String MODE = "00";

    public static void sendUnionPay(Activity activity, String tn) {
        UPPayAssistEx.startPay(activity, null, null, tn, MODE);
    }

    /**
     * A result without data (the payment screen closed without one) counts as "cancel".
     */
    public static String getUnionPayResult(Intent data) {
        String result = data == null ? null : data.getStringExtra("pay_result");
        return result == null ? "cancel" : result;
    }

    public static String getUnionPayResultMsg(String result) {
        if ("success".equals(result)) {
            return "支付成功";
        } else if ("cancel".equals(result)) {
            return "支付已取消";
        }
        return "支付失败";
    }
}
