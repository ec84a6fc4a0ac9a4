/*
 * Bridge object whose @JavascriptInterface methods can be called by page scripts in a WebView.
 * Each method only posts its argument to the event bus under a tag constant and leaves the
 * handling to subscribers.
 */
package com.jaltetec.zhijiake.activity.main.model;

import android.webkit.JavascriptInterface;

import com.support.eventbus.EventBus;

public class MikigooLoadHtml {

    public static final String RELOAD_WEBVIEW = "reload_mikigoo_webview";

    public static final String BUY_NOW = "mikigoo_buynow";
    public static final String PRODUCTSHARE = "mikigoo_share";

    public static final String STEP_TO_HOMEPAGE = "step_to_homepage";
    public static final String STEP_TO_DETAIL = "step_to_detail";
    public static final String STEP_TO_SCANNER = "step_to_scanner";
    public static final String STEP_TO_SCART = "step_to_scart";

    @JavascriptInterface
    public void stepToScanUpc(String invoice){
        EventBus.getDefault().post(invoice, STEP_TO_SCANNER);
    }

    /**
     * This method and goUsaLifeIndex both post an empty string to STEP_TO_HOMEPAGE, so subscribers
     * cannot tell them apart.
     */
    @JavascriptInterface
    public void goCommunityServicePage(){
        EventBus.getDefault().post("", STEP_TO_HOMEPAGE);
    }

    @JavascriptInterface
    public void goUsaLifeIndex(){
        EventBus.getDefault().post("", STEP_TO_HOMEPAGE);
    }

    @JavascriptInterface
    public void goBuyNow(String productId){
        EventBus.getDefault().post(productId, BUY_NOW);
    }

    @JavascriptInterface
    public void goCartOrder(String productId){
        EventBus.getDefault().post(productId, STEP_TO_SCART);
    }

    @JavascriptInterface
    public void productShare(String json){
        // The JSON text is forwarded unparsed, so PRODUCTSHARE subscribers must parse it.
        EventBus.getDefault().post(json, PRODUCTSHARE);
    }

}
