/*
 * Sends web page and image messages to WeChat through the WeChat SDK. One IWXAPI is shared by all
 * instances; it is created and registered with WeChat on the first construction, and each instance
 * keeps only its Activity for resources and toasts. Each share method first checks that WeChat is
 * installed and shows a toast if it is not. It then builds a WXMediaMessage with a thumbnail byte
 * array and wraps it in a SendMessageToWX.Req with a time-based transaction id and a scene before
 * sending it.
 */
package com.tencent;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jaltetec.zhijiake.common.Constant;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.view.CustomToast;

public class WeixinShareApi {

    /**
     * Static, so registration runs once while the class stays loaded; later instances reuse it
     * even when built from another Activity.
     */
    private static IWXAPI api;
    private Activity activity;
    // 分享到好友
    public static final int WEChAT_FRIEND = 1;
    // 分享到朋友圈
    public static final int WECHAT_MOMENTS = 2;
    private final static int THUMB_SIZE = 200;

    public WeixinShareApi(Activity activity) {
        this.activity = activity;
        // Only the first construction creates and registers the API object, and later ones just
        // store their Activity.
        if (api == null) {
            // 通过WXAPIFactory工厂，获取IWXAPI的实例
            api = WXAPIFactory.createWXAPI(activity,"YOUR_WEIXIN_APP_ID", false);
            // 将该app注册到微信
            api.registerApp("YOUR_WEIXIN_APP_ID");
        }
    }

    /**
     * 分享文本兼图片
     *
     * @param webpageUrl
     *            本文指向的链接
     * @param description
     *            本文描述
     */
    public void showShareWeiXiFriQuan(final String title,final String webpageUrl,
                                      final String description, final int imageId, final int type) {
        if (!api.isWXAppInstalled()) {
            CustomToast.showToast(activity,"请先安装微信客户端",false );
            return;
        }
        // 初始化一个WXWebpageObject对象
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        // 用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // The thumbnail is decoded from the drawable resource imageId and turned into bytes by
        // Constant.bmpToByteArray.
        Bitmap bmp = BitmapFactory.decodeResource(activity.getResources(),
                imageId);
        msg.thumbData = Constant.bmpToByteArray(bmp, true);
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        // The current time in milliseconds is the transaction id, so two requests made in the same
        // millisecond share one.
        req.transaction = String.valueOf(System.currentTimeMillis());
        // 判断分享类型，进行具体操作

        if (type == WEChAT_FRIEND) {
            // Type 1 targets a chat session and type 2 the timeline; any other type leaves scene
            // unassigned.
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (type == WECHAT_MOMENTS) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);
    }

    /**
     * 微信分享
     *
     * @param webpageUrl
     *            分享链接
     * @param description
     *            内容描述
     */
    public void showShareWeiXiFriQuans(final String title, final String webpageUrl,
                                       final String description, Bitmap bmp, final int type) {
        if (!api.isWXAppInstalled()) {
            CustomToast.showToast(activity,"请先安装微信客户端",false );
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // The caller's bitmap is scaled to a 100 wide by 150 high thumbnail with filtering,
        // whatever its own aspect ratio.
        Bitmap thumb = Bitmap.createScaledBitmap(bmp, 100, 150, true);
        msg.title = title;
        msg.description = description;
        msg.thumbData = Constant.bmpToByteArray(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        if (type == WEChAT_FRIEND) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (type == WECHAT_MOMENTS) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);
    }


    /**
     * 分享二维码图片给微信好友
     *
     * @param bitmap
     *            二维码图片
     */
    public void showShareZxingWeiXi(final Bitmap bitmap) {

        if (!api.isWXAppInstalled()) {
            CustomToast.showToast(activity,"请先安装微信客户端",false );
            return;
        }
        // The full bitmap is sent as the image content, and a scaled copy serves as the thumbnail.
        WXImageObject imgObj = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // Title and description carry the same fixed instruction text.
        msg.title = "请在门岗出示该二维码，经确认后即可进入";
        msg.description = "请在门岗出示该二维码，经确认后即可进入";
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 100, 150, true);
        msg.thumbData = Constant.bmpToByteArray(thumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Always sent to a chat session, because this method takes no type parameter.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);

    }
}
