package com.dalvilor.wxpay;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalvilor.OnlinePayResult;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信支付: hands the server's prepay order to WeChat. WeChat reports the outcome to the app
 * itself; here only a payment that cannot be started is reported, as payFailed(text, "-1").
 */
public class WXPay {
    private static final String APP_ID = "YOUR_WEIXIN_APP_ID";
    private static WXPay wxPay;

    private IWXAPI api;

    private WXPay(Context context) {
        api = WXAPIFactory.createWXAPI(context, APP_ID, false);
        api.registerApp(APP_ID);
    }

    public static void init(Context context) {
        if (wxPay == null) {
            wxPay = new WXPay(context.getApplicationContext());
        }
    }

    public static WXPay getInstance() {
        return wxPay;
    }

    /**
     * payInfo is the server's JSON with appid, partnerid, prepayid, noncestr, timestamp, package
     * and sign.
     */
    public void doPay(String payInfo, OnlinePayResult callback) {
        if (!api.isWXAppInstalled()) {
            callback.payFailed("请先安装微信客户端", "-1");
            return;
        }
        JSONObject json;
        try {
            json = JSON.parseObject(payInfo);
        } catch (RuntimeException e) {
            json = null;
        }
        if (json == null) {
            callback.payFailed("支付信息有误", "-1");
            return;
        }
        PayReq req = new PayReq();
        req.appId = json.getString("appid");
        req.partnerId = json.getString("partnerid");
        req.prepayId = json.getString("prepayid");
        req.nonceStr = json.getString("noncestr");
        req.timeStamp = json.getString("timestamp");
        req.packageValue = json.getString("package");
        req.sign = json.getString("sign");
        if (!api.sendReq(req)) {
            callback.payFailed("微信支付失败", "-1");
        }
    }
}
