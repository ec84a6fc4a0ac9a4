package com.sina.weibo.sdk.api;

// Stand-in for the Weibo SDK's share message.
public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
    public WebpageObject mediaObject;
}
