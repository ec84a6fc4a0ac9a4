package com.tencent.smtt.sdk;

// Stand-in for the X5 browser core's WebViewClient. The stand-in WebView calls these from an
// android.webkit.WebViewClient; the defaults let the page load in place.
public class WebViewClient {

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }
}
