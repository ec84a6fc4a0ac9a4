package com.dalvilor;

/**
 * 在线支付结果通知的回调接口
 */
public interface OnlinePayResult {

    /**
     * 支付成功
     */
    void paySuccess(String result);
    /**
     * 支付失败
     */
    void payFailed(String errorMsg,String status);

    /**
     * 支付取消
     */
    void payCancel(String status);

}
