/*
 * Wraps the QQ SDK for online customer chat and for sharing to QQ and Qzone. The single instance
 * comes from getInstance and holds a QQAuth, a WPA chat helper built from its token, and a Tencent
 * instance. The context passed to the first getInstance call is the one used for QQAuth and WPA.
 * Chat and QQ sharing first check that a QQ client package is installed and show a toast if it is
 * not, and BaseUiListener reports each share result.
 */
package com.tencent;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.jaltetec.zhijiake.common.App;
import com.tencent.connect.auth.QQAuth;
import com.tencent.open.wpa.WPA;
import com.tencent.tauth.Tencent;
import com.utils.tools.ListUtils;
import com.utils.tools.LogUtils;
import com.utils.tools.StringUtils;
import com.view.CustomToast;

import java.util.ArrayList;
import java.util.List;

public class TencentUtil {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static TencentUtil tencentUtil;
    /**
     * Static, and reassigned whenever the private constructor runs.
     */
    public static QQAuth mQQAuth;
    private WPA wpa = null;
    /**
     * Built from the application context when the field is initialized, before the constructor
     * body runs, whatever context is passed to getInstance.
     */
    private Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", App.getContext());

    // 线上客服
    private TencentUtil(Context context) {
        mQQAuth = QQAuth.createInstance("YOUR_QQ_APP_ID", context);
        wpa = new WPA(context, mQQAuth.getQQToken());
    }

    public static TencentUtil getInstance(Context context) {
        // The null check is not synchronized, and later calls ignore their context argument.
        if (tencentUtil == null)
            tencentUtil = new TencentUtil(context);
        return tencentUtil;
    }

    /**
     * 启动在线客服聊天
     */
    public void startWPA(Activity activity, String qqNumber) {
        if (isQQAppInstalled() == false) {
            CustomToast.showToast(App.getContext(), "亲，您还没有安装QQ哦！");
            return;
        }
        // When StringUtils.isEmpty reports the number empty, a toast is shown instead of opening a
        // conversation.
        if (!StringUtils.isEmpty(qqNumber)) {
            wpa.startWPAConversation(activity, qqNumber, "");
        } else {
            CustomToast.showToast(App.getContext() , "没找到在线客服QQ1的号码");
        }
    }

    // 判断qq是否安装
    public boolean isQQAppInstalled() {
        PackageManager mPackageManager = App.getContext().getPackageManager();
        // Scans the installed packages with flags 0 and stops at the first case-insensitive match
        // of either QQ package name; a null list yields false.
        List<PackageInfo> pList = mPackageManager.getInstalledPackages(0);
        boolean installed = false;
        if (pList != null) {
            for (int i = 0; i < pList.size(); i++) {
                String pn = pList.get(i).packageName;
                LogUtils.e("pn = " + pn);
                if (pn.equalsIgnoreCase("com.tencent.qqlite") || pn.equalsIgnoreCase("com.tencent.mobileqq")) {
                    installed = true;
                    break;
                }
            }
        }
        return installed;
    }
    /**
     * 分享到qq
     * @param shareTitle 分享标题
     * @param shareContent 分享内容
     * @param targetUrl 分享内容指向链接
     * @param imageUrl 分享显示图片链接
     */
    public void shareToQQ(Activity activity,String shareTitle,String shareContent,String targetUrl,String imageUrl){
        if (isQQAppInstalled() == false) {
            CustomToast.showToast(App.getContext(), "亲，您还没有安装QQ哦！");
            return;
        }
        LogUtils.e("===shareToQzone==:"+imageUrl);
        final Bundle params = new Bundle();
        // The Bundle keys are the QQ SDK share parameter names; here imageUrl is a single string,
        // while shareToQzone passes it as a list.
        params.putInt("req_type", 1);
        params.putString("title",shareTitle);
        params.putString("summary", shareContent);
        params.putString("targetUrl", targetUrl);
        params.putString("imageUrl", imageUrl);
        params.putString("appName", "知家");
        // A new BaseUiListener per call reports the outcome as a toast.
        mTencent.shareToQQ(activity,params,new BaseUiListener());
    }

    /**
     * 分享到QQ空间
     * @param shareTitle 分享标题
     * @param shareContent 分享内容
     * @param targetUrl 分享内容指向链接
     * @param imageUrl 分享显示图片链接
     */
    public void shareToQzone(Activity activity,String shareTitle,String shareContent,String targetUrl,String imageUrl){
        // Unlike shareToQQ and startWPA, no installed-client check runs before the request is
        // sent.
        LogUtils.e("===shareToQzone==:"+imageUrl);
        final Bundle params = new Bundle();
        ArrayList<String> imageUrls = new ArrayList<>();
        if (!ListUtils.isEmpty(imageUrls)) {
            imageUrls.clear();
        }
        // Qzone takes image URLs as a string list, and this list holds only the single imageUrl
        // argument.
        imageUrls.add(imageUrl);
        params.putInt("req_type", 1);
        params.putString("title", shareTitle);
        //分享的消息摘要
        params.putString("summary",shareContent);
        params.putString("targetUrl", targetUrl);
        params.putStringArrayList("imageUrl",imageUrls);

        mTencent.shareToQzone(activity, params, new BaseUiListener());
    }

}
