package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

// Stand-in for the Weibo SDK's shared web page; the thumbnail is not kept, as nothing is sent.
public class WebpageObject {
    public String identify;
    public String title;
    public String description;
    public String actionUrl;
    public String defaultText;

    public void setThumbImage(Bitmap bitmap) {
    }
}
