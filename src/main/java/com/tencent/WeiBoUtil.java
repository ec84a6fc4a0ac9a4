/*
 * Builds a Weibo multi-message for sharing. Two flags decide whether it gets a text part and an
 * image part, and a web page part is always set. sendMultiMessage only assembles and returns the
 * WeiboMultiMessage, so sending it is left to the caller. Each private helper wraps its arguments
 * into the matching Weibo SDK object.
 */
package com.tencent;

import android.graphics.Bitmap;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.utils.Utility;

public class WeiBoUtil {

    /**
     * mImage is used only when hasImage is true, while bmp always becomes the web page thumbnail,
     * so the two bitmaps have separate roles.
     */
    public static WeiboMultiMessage sendMultiMessage(boolean hasText , boolean hasImage, String wbtext, Bitmap mImage, String webpageTitle, String webpageDescription, Bitmap bmp, String webpageUrl, String shareDefaultText) {

        // 初始化微博的分享消息
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        // With hasText false, wbtext is ignored and textObject stays unset; the same holds for
        // hasImage, mImage and imageObject.
        if (hasText) {
            weiboMessage.textObject = getTextObj(wbtext);
        }
        if (hasImage) {
            weiboMessage.imageObject = getImageObj(mImage);
        }
        weiboMessage.mediaObject = getWebpageObj(webpageTitle, webpageDescription, bmp, webpageUrl, shareDefaultText);

        return weiboMessage;
    }

    /**
     * 创建文本消息对象。
     *
     * @return 文本消息对象。
     */
    private static TextObject getTextObj(String text) {
        TextObject textObject = new TextObject();
        textObject.text = text;
        return textObject;
    }

    /**
     * 创建图片消息对象。
     *
     * @return 图片消息对象。
     */
    private static ImageObject getImageObj(Bitmap mImage) {
        ImageObject imageObject = new ImageObject();
        imageObject.setImageObject(mImage);
        return imageObject;
    }

    /**
     * 初始化网页对象。
     *
     * @return 网页对象。
     */
    private static WebpageObject getWebpageObj(String webpageTitle, String webpageDescription, Bitmap bmp, String webpageUrl, String shareDefaultText) {

        WebpageObject mediaObject = new WebpageObject();
        // Utility.generateGUID gives each web page object its own identifier, so repeated calls
        // never share one.
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = webpageTitle;
        mediaObject.description = webpageDescription;
        // 设置 Bitmap 类型的缩略图到网页对象里
        mediaObject.setThumbImage(bmp);
        mediaObject.actionUrl = webpageUrl;
        mediaObject.defaultText = shareDefaultText;
        return mediaObject;
    }
}
