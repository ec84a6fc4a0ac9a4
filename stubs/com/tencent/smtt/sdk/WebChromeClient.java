package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;

// Stand-in for the X5 browser core's WebChromeClient. The stand-in WebView calls these from an
// android.webkit.WebChromeClient.
public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
    }
}
