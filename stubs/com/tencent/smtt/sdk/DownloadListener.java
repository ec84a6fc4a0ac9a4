package com.tencent.smtt.sdk;

// Stand-in for the X5 browser core's download listener; called from android.webkit's one.
public interface DownloadListener {
    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);
}
