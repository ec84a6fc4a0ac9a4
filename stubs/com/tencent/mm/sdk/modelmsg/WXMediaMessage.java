package com.tencent.mm.sdk.modelmsg;

// Stand-in for the WeChat SDK's shared message.
public class WXMediaMessage {
    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    /**
     * This interface is empty here, unlike the WeChat SDK's, which declares the methods a media
     * object must implement.
     */
    public interface IMediaObject {
    }

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
