/*
 * Maps an Alipay resultStatus code to the text shown to the user; SUCCESS and CANCEL are also
 * matched directly by callers, and any unlisted code, null included, falls through to 支付失败.
 */
package com.dalvilor.alipay.mikigooPay;

/**
 * Alipay's payment result codes (resultStatus) and their text.
 */
public class PayStatu {
    public static final String SUCCESS = "9000";
    public static final String CANCEL = "6001";

    /**
     * Each test calls equals on a constant, so a null code cannot throw and reaches the final
     * return.
     */
    public static String getStrByPayStatu(String payStatu) {
        if (SUCCESS.equals(payStatu)) {
            return "支付成功";
        } else if ("8000".equals(payStatu)) {
            return "支付结果确认中";
        } else if (CANCEL.equals(payStatu)) {
            return "支付已取消";
        } else if ("6002".equals(payStatu)) {
            return "网络连接出错";
        }
        return "支付失败";
    }
}
