package com.tencent.smtt.export.external.interfaces;

// Stand-in for the X5 browser core's geolocation prompt callback; the stand-in WebView forwards
// the answer to android.webkit.GeolocationPermissions.Callback.
public interface GeolocationPermissionsCallback {
    void invoke(String origin, boolean allow, boolean retain);
}
