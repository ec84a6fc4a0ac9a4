package com.dalvilor.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.dalvilor.OnlinePayResult;
import com.dalvilor.alipay.mikigooPay.PayStatu;

import java.util.Map;

/**
 * 支付宝支付: pays an order string (signed by the server) through Alipay and reports the outcome
 * on the main thread: paySuccess(result), payCancel(status), or payFailed(text, status).
 */
public class Alipay {
    private Activity activity;
    private String orderInfo;
    private OnlinePayResult payResult;

    public Alipay(Activity activity, String orderInfo, OnlinePayResult payResult) {
        this.activity = activity;
        this.orderInfo = orderInfo;
        this.payResult = payResult;
    }

    public void doPay() {
        final Handler handler = new Handler(Looper.getMainLooper());
        // PayTask waits while Alipay's screens are shown, so it must not run on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        String status = result.get("resultStatus");
                        if (PayStatu.SUCCESS.equals(status)) {
                            payResult.paySuccess(result.get("result"));
                        } else if (PayStatu.CANCEL.equals(status)) {
                            payResult.payCancel(status);
                        } else {
                            payResult.payFailed(PayStatu.getStrByPayStatu(status), status);
                        }
                    }
                });
            }
        }).start();
    }
}
