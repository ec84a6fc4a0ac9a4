package com.tencent.mm.sdk.modelmsg;

import android.graphics.Bitmap;

// Stand-in for the WeChat SDK's shared image; the image is not kept, as nothing is sent.
public class WXImageObject implements WXMediaMessage.IMediaObject {

    public WXImageObject(Bitmap bitmap) {
    }
}
