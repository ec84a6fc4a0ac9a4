package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

// Stand-in for the Weibo SDK's shared image; the image is not kept, as nothing is sent.
public class ImageObject {

    public void setImageObject(Bitmap bitmap) {
    }
}
