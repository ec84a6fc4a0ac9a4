/*
 * Hosts the shop pages in a com.tencent.smtt WebView and turns page-side actions into native
 * screens. initData registers for EventBus, sets up the Weibo share handler and the WebView, then
 * calls intedata. intedata picks one of three states (no access, no network, content) and, for
 * content, loads the start URL after 500 ms. The @Subscriber methods react to EventBus posts: they
 * open the scanner, login, checkout or a share dialog, or run JavaScript in the page. Results come
 * back through onActivityResult for scanned codes, and through onNewIntent and the WbShareCallback
 * methods for Weibo shares.
 */
package com.jaltetec.zhijiake.activity.main.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.main.model.MikigooLoadHtml;
import com.jaltetec.zhijiake.activity.mikigoo.activity.MikigooPaymentDetailActivity;
import com.jaltetec.zhijiake.activity.mikigoo.adapter.MikigooShareListener;
import com.jaltetec.zhijiake.activity.mikigoo.model.MikigooGoodsModel;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.MikigooStoreGoodsEntity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.config.UrlConfig;
import com.jaltetec.zhijiake.entity.MikigooShareEntity;
import com.jaltetec.zhijiake.model.dao.AccessLogic;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.support.eventbus.EventBus;
import com.support.eventbus.Subscriber;
import com.support.http.callback.HttpResultCallBack;
import com.support.http.callback.entity.HttpResultEntity;
import com.tencent.PersonalShare;
import com.tencent.WeiBoUtil;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.utils.tools.ApkUtils;
import com.utils.tools.IntentUtil;
import com.utils.tools.NetUtil;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.PubAlert;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;
import com.zbar.lib.CaptureActivity;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * Runs as an activity (it extends BaseActivity) and implements WbShareCallback so the Weibo SDK
 * can report share outcomes back here.
 */
public class MikigooHomePageFragment extends BaseActivity implements WbShareCallback {
    @Bind(R.id.webview_progress)
    ProgressBar progressBar;
    @Bind(R.id.tentcent_webview)
    WebView webView;
    @Bind(R.id.mikigoo_no_limit_layout)
    LinearLayout accessLayout;
    @Bind(R.id.mikigoo_no_net_loading_layout)
    LoadingView loadingView;
    @Bind(R.id.tencent_webview_layout)
    LinearLayout contentLayout;

    /**
     * Held only while a wait dialog is open; dissDialog nulls it, so showDialog can tell whether
     * one is showing.
     */
    private ProgressDialog progressDialog;
    private WbShareHandler shareHandler;
    private Bitmap bitmaps = null;
    /**
     * One entity is shared by share(), the Glide callback and the share listener: share() fills
     * its text fields and the image callback adds the bitmap later.
     */
    private MikigooShareEntity shareEntity = new MikigooShareEntity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mikigoo_main_layout);
    }

    @Override
    protected void findView() {
        // Binds the @Bind fields; initData and setListener use these views, so binding must happen
        // before them.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Paired with unregister in onDestroy; without it none of the @Subscriber methods below
        // receive posts.
        EventBus.getDefault().register(this);
        progressBar.setVisibility(View.GONE);
        // The share handler must exist before onNewIntent, which passes Weibo results to it.
        shareHandler = new WbShareHandler(this);
        shareHandler.registerApp();
        initWebView();
        intedata();
    }

    @Override
    protected void setListener() {
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                // Retry reruns the whole access and network check rather than just reloading the
                // page.
                intedata();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 接收微博请求的信息
        shareHandler.doResultIntent(intent, this);
    }

    /**
     * Clears any wait dialog and starts from the content view. It then switches to the no-access
     * view when AccessLogic denies access, or to the no-network view when offline, returning early
     * in both cases. Only when both checks pass is loadData posted, 500 ms later, on a Handler
     * tied to the calling thread's looper.
     */
    public void intedata(){
        dissDialog();
        showSuccessView();
        if(!AccessLogic.getMikigooVisible()) {
            showNoAccessView();
            return;
        }
        // Offline: a toast is shown first, then the no-network view below.
        if(!NetUtil.isConnectInternet(getApplicationContext())){
            CustomToast.showToast(getApplicationContext(), R.string.net_error_msg);
        }
        if(!NetUtil.isConnectInternet(getApplicationContext())) {
            showNoNetView();
            return;
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        }, 500);
    }
    /**
     * Tapping the no-access layout posts true under "update_notice_info" and shows a wait dialog;
     * the dialog stays until dissDialog runs, for example when a "get_mikigoo_access" post reaches
     * getMikigooAccess.
     */
    @OnClick(R.id.mikigoo_no_limit_layout)
    void refresh(){
        EventBus.getDefault().post(true, "update_notice_info");
        showDialog("\u8bf7\u7a0d\u540e...");
    }
    /**
     * webview加载网址的结果 分发下一页面的消息
     */
    @Subscriber(tag = "step_to_scanner")
    public void stepToCapture(String url) {
        // Opens the scanner with request code 41 and passes url along; onActivityResult matches
        // the same 41 and reads a url back from the result.
        Intent intent = new Intent(getApplicationContext(), CaptureActivity.class);
        intent.putExtra("scaner_flag", 41);
        intent.putExtra("url",url);
        startActivityForResult(intent, 41);
    }

    @Subscriber(tag = "step_to_homepage")
    public void stepToCommunityPage(String url) {
        // Any "step_to_homepage" post closes this screen; the url argument is not read.
        finish();
    }

    /**
     * Answer to refresh(): drops the wait dialog and re-checks access, so a granted permission
     * switches to the content view.
     */
    @Subscriber(tag = "get_mikigoo_access")
    void getMikigooAccess(boolean isChange) {
        dissDialog();
        intedata();
    }

    @Subscriber(tag = "mikigoo_buynow")
    void stepToBuyNow(String json) {
        // Both checkout handlers stop here and open login when LoginDao reports no session, before
        // any call into the page.
        if(LoginDao.isNeedLogin()) {
            IntentUtil.stepToLogin(this);
            return;
        }
        webView.loadUrl("javascript:$.recoverStatus()");
        // json comes from the page; MikigooGoodsModel turns it into the seller list that the
        // payment screen receives under "sellerList".
        ArrayList<MikigooStoreGoodsEntity> seller_list = MikigooGoodsModel.getSelectGoodsFromH5(json);
        Intent intent = new Intent(getApplicationContext(), MikigooPaymentDetailActivity.class);
        intent.putExtra("sellerList", seller_list);
        startActivity(intent);
    }

    /**
     * 购物车结算
     */
    @Subscriber(tag = "step_to_scart")
    void stepToOrderFromScart(String json) {
        if(LoginDao.isNeedLogin()) {
            IntentUtil.stepToLogin(this);
            return;
        }
        webView.loadUrl("javascript:$.recoverStatus()");
        // Cart checkout differs from buy-now: the parsed Bundle carries both the seller list and a
        // "scart_sku" string, and both are forwarded.
        Bundle bundle = MikigooGoodsModel.getGoodsInfoFromScart(json);
        ArrayList<MikigooStoreGoodsEntity> seller_list = (ArrayList<MikigooStoreGoodsEntity>) bundle.getSerializable("seller_list");
        Intent intent = new Intent(getApplicationContext(), MikigooPaymentDetailActivity.class);
        intent.putExtra("sellerList", seller_list);
        intent.putExtra("scart_sku", bundle.getString("scart_sku"));
        startActivity(intent);
    }

    @Subscriber(tag = "finish_goods_buy_views")
    void closeactivity(boolean isclose) {
        // A false post is ignored; true reloads the main shop URL with the current session token,
        // replacing whatever page was open.
        if(isclose) {
            webView.loadUrl(UrlConfig.WX_MIKIGOO_MAIN_URL + "&session_id=" + LoginDao.getAccessToken());
        }
    }

    /**
     * 刷新购物车列表页面
     * @param goodsId
     */
    @Subscriber(tag = "reload_mikigoo_webview")
    void refreshWebView(String goodsId){
        // goodsId is placed inside single quotes in a call to the page's $.delCartGoodsFn, so the
        // cart page updates without a reload.
        webView.loadUrl("javascript:$.delCartGoodsFn('"+goodsId+"')");
    }

    @Subscriber(tag = "mikigoo_share")
    void share(String json) {
        // fastjson's getString returns null for a missing key, and that null is stored in the
        // entity as is.
        JSONObject jsonObject = JSON.parseObject(json);
        shareEntity.setLink(jsonObject.getString("link"));
        shareEntity.setProductImg(jsonObject.getString("productImg"));
        shareEntity.setProductName(jsonObject.getString("productName"));
        shareEntity.setProductPrice(jsonObject.getString("productPrice"));

        // The image load is asynchronous: the bitmap reaches shareEntity only when Glide's
        // callback fires, while the dialog below is posted 1000 ms after this call either way.
        getViewBitmap(shareEntity.getProductImg());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                PubAlert.showAlerts(MikigooHomePageFragment.this, "\u5206\u4eab\u7ed9\u670b\u53cb", PersonalShare.getShareItem(), new MikigooShareListener(MikigooHomePageFragment.this, shareEntity));
            }
        }, 1000);

    }

    @Subscriber(tag = "sharetoweibo")
    public void shareToWb(MikigooShareEntity entity) {
        WeiboMultiMessage weiboMultiMessage = WeiBoUtil.sendMultiMessage(true, true,
                entity.getProductName(),//title
                entity.getBitmap(),//title_iocn
                "",//title_url
                Constant.getStr(R.string.money_flag) + entity.getProductPrice(),//descrip
                entity.getBitmap(),//url_ico
                "http://" + entity.getLink(),//url_url
                "Webpage \u9ed8\u8ba4\u6587\u6848");// page_desc


        // The outcome comes back through onNewIntent and then one of the onWbShare callbacks.
        shareHandler.shareMessage(weiboMultiMessage, false);//微博分享
    }

    public void getViewBitmap(String url) {
        // Loads the image at its original size and stores it in both bitmaps and shareEntity; if
        // the load fails neither is set, and shareEntity keeps whatever bitmap an earlier share
        // left.
        Glide.with(this)
                .load(url)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        bitmaps = resource;
                        shareEntity.setBitmap(resource);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result with request code 41 is handled; the code arrives under
        // "result" and the page url under "url".
        if (resultCode == RESULT_OK &&
                requestCode == 41) {
            String url=data.getStringExtra("url");
            String sku_no = data.getStringExtra("result");
            getGoodsSkuByCode(sku_no,url);
        }
    }

    /**
     * 获取用二维码生成的商品的pid 和skuid
     *
     * @param sku_no
     */
    public void getGoodsSkuByCode(String sku_no,final String url) {
        // Resolves a scanned code to product ids through the server and, on success, opens the
        // matching page in the WebView.
        String session_id = LoginDao.getAccessToken();
        new MikigooGoodsModel().getGoodsSkuOrIdByCode(getApplicationContext(), session_id, sku_no, new HttpResultCallBack() {
            @Override
            public void onError(Call call, Exception e) {
                dissDialog();
                // Cancelled calls end silently; other failures show the network error toast.
                if(!call.isCanceled()){
                    CustomToast.showToast(getApplicationContext(), R.string.net_error_msg);
                }
            }

            @Override
            public void onResponse(HttpResultEntity entity) {
                dissDialog();
                if(entity!=null&&entity.state){
                    String data = entity.data;
                    // data must look like a JSON object (non-empty, starting with { and ending
                    // with }) before it is parsed; anything else, including an empty string, is
                    // treated as an unknown product.
                    if(!StringUtils.isEmpty(data)&&data.startsWith("{") && data.endsWith("}")) {
                        JSONObject jsonObject = JSON.parseObject(data);
                        String pid = jsonObject.getString("pid");
                        String skuId = jsonObject.getString("sku_no");
                        String targetUrl="";
                        // url is followed by &, so it must already hold a query string: url
                        // "…/detail?x=1" with pid 12 and sku_no "A3" gives
                        // "…/detail?x=1&pid=12&sku_no=A3".
                        targetUrl=url+"&pid=" + pid + "&sku_no=" + skuId;
                        webView.loadUrl(targetUrl);
                    }else{
                        CustomToast.showToast(getApplicationContext(), "\u5546\u54c1\u4e0d\u5b58\u5728\u6216\u5df2\u4e0b\u67b6");
                    }
                }else{
                    // A failed response shows the server's errMsg; a null entity shows the
                    // built-in message instead.
                    String errMsg=(entity!=null)?entity.errMsg:"\u5546\u54c1\u4e0d\u5b58\u5728\u6216\u5df2\u4e0b\u67b6";
                    CustomToast.showToast(getApplicationContext(), errMsg);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the registration made in initData.
        EventBus.getDefault().unregister(this);
    }


    /**
     * 初始化webview控件
     */
    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setBlockNetworkImage(false);//true 取消加载网络图片，显示默认图片。false 反之
        webSettings.setJavaScriptEnabled(true);// 设置是否支持javaScript脚本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //需要使用到的 WebView.setWebContentsDebuggingEnabled()在低于4.4版本没有实现；只在可调试的版本打开
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            // Below KitKat automatic image loading is not set here; onPageFinished switches it on
            // after the first page finishes. Honeycomb up to KitKat also renders the WebView in
            // software.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            webSettings.setLoadWithOverviewMode(false);
        }
        //不使用webview缓存的数据
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //在默认的基础上添加自定义app名称
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " ziizaa_" + ApkUtils.getVersionName(getApplicationContext()));
        webSettings.setDefaultTextEncodingName("UTF-8"); //设置编码格式
        webSettings.setUseWideViewPort(true);//自适应webView打开
        // This runs after the version branch, so overview mode ends up on for every version.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        // Exposes a MikigooLoadHtml instance to page scripts as the global loadhtml; with
        // JavaScript enabled above, pages loaded here can call its exported methods.
        webView.addJavascriptInterface(new MikigooLoadHtml(), "loadhtml");
    }

    /**
     * Only forwards progress to the default handling; progressBar is hidden in initData and not
     * updated here.
     */
    WebChromeClient webChromeClient = new WebChromeClient(){

        @Override
        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);
        }


    };
    WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every followed link inside this WebView rather than handing it to another app.
            view.loadUrl(url);
            return false;
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            // 页面加载完成后打开自动加载图片开关
            super.onPageFinished(webView, s);
            if (webView != null) {
                WebSettings webSettings = webView.getSettings();
                // The first finished page switches automatic image loading on; later pages find it
                // already on.
                if (!webSettings.getLoadsImagesAutomatically()) {
                    webSettings.setLoadsImagesAutomatically(true);
                }
            }
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            // 网络不可用时显示无网络界面，否则显示网络错误界面
            if (!NetUtil.isConnectInternet(getApplicationContext())) {
                showNoNetView();
            }else {
                showErrNetView();
            }
        }
    };

    /**
     * webview 加载网站内容
     */
    private void loadData() {
        // The intent extra "url" is used when non-empty; otherwise the start page is the main shop
        // URL plus the session token.
        String session_id = LoginDao.getAccessToken();
        String targetUrl = getIntent().getStringExtra("url");
        if(StringUtils.isEmpty(targetUrl)) {
            targetUrl = UrlConfig.WX_MIKIGOO_MAIN_URL + "&session_id=" + session_id;
        }
        webView.loadUrl(targetUrl);
        webView.invalidate();
        showSuccessView();
    }

    private void showDialog(String title) {
        // Creates a dialog only when none is held, so repeated refresh taps do not stack dialogs.
        if(progressDialog == null) {
            progressDialog = Constant.showDialog(getApplicationContext(), "", title);
        }
    }

    private void dissDialog() {
        if(progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**显示正常访问界面*/
    public void showSuccessView(){
        // Each show method sets loadingView's state and both layouts together, so calling one
        // fully replaces the previous screen state.
        loadingView.showSuccessView();
        contentLayout.setVisibility(View.VISIBLE);
        accessLayout.setVisibility(View.GONE);
    }

    /**显示无访问权限视图*/
    public void showNoAccessView(){
        loadingView.showSuccessView();
        contentLayout.setVisibility(View.GONE);
        accessLayout.setVisibility(View.VISIBLE);
    }

    public void showNoNetView(){
        loadingView.showNoNetView();
        contentLayout.setVisibility(View.GONE);
        accessLayout.setVisibility(View.GONE);
    }

    private void showErrNetView(){
        loadingView.showErrorNetView("\u7f51\u7edc\u9519\u8bef");
        contentLayout.setVisibility(View.GONE);
        accessLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back steps through the page history first; only when there is none does the key reach
        // the activity, which closes it by default.
        if(keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()){
            webView.goBack();//返回上一页面
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWbShareSuccess() {
        // The three Weibo callbacks only show a toast; nothing else depends on the share outcome.
        CustomToast.showToast(getApplicationContext(), "\u5206\u4eab\u6210\u529f");
    }

    @Override
    public void onWbShareCancel() {
        CustomToast.showToast(getApplicationContext(), "\u5206\u4eab\u53d6\u6d88");
    }

    @Override
    public void onWbShareFail() {
        CustomToast.showToast(getApplicationContext(), "\u5206\u4eab\u5931\u8d25");
    }
}
