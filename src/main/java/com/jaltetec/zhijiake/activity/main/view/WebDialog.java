/*
 * Shows a full-screen dialog whose WebView loads the URL given at construction once the dialog is
 * created. Page scripts reach the app through a bridge named loadhtml that can open the
 * cell-selection screen, close the dialog, or submit a gift claim with the stored access token and
 * corp id. The WebViewClient records the URL of each page as it starts and finishes, and the two
 * bridge methods that act on the app first check that this page shares scheme, host and port with
 * the loaded URL. onCreate registers on EventBus and dismiss unregisters, then destroys the
 * WebView.
 */
package com.jaltetec.zhijiake.activity.main.view;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Display;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.houseinfo.SelectCellActivity;
import com.jaltetec.zhijiake.activity.login.LoginByPasswordActivity;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.model.PropertyHomepageModel;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.support.eventbus.EventBus;
import com.support.http.callback.ResponseResultCallBack;
import com.support.http.callback.entity.ResponseEntity;
import com.utils.tools.ApkUtils;
import com.utils.tools.LogUtils;
import com.utils.tools.NetUtil;
import com.utils.tools.SharedpreferencesUtil;
import com.utils.tools.StringUtils;
import com.view.CustomToast;

import okhttp3.Call;

public class WebDialog extends Dialog {
    private String mUrl;
    /**
     * Written by the WebViewClient callbacks and read by bridge methods on another thread;
     * volatile makes the latest page URL visible there. It stays null until the first page starts,
     * so the origin check fails until then.
     */
    private volatile String mPageUrl;

    static final FrameLayout.LayoutParams FILL =
            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
    private WebView mWebView;
    private LinearLayout mContent;
    private Context mContext;


    WebChromeClient webChromeClient = new WebChromeClient(){
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    };

    WebViewClient webViewClient = new WebViewClient(){
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Recorded when navigation begins, so the bridge is checked against the page being
            // loaded even before it finishes.
            mPageUrl = url;
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mPageUrl = url;
            // Turns automatic image loading back on if it is off when a page finishes.
            if (view != null && !view.getSettings().getLoadsImagesAutomatically()) {
                view.getSettings().setLoadsImagesAutomatically(true);
            }

        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Returning false lets the WebView load every link inside this dialog, whatever its
            // host; mPageUrl then follows the new page and the bridge's origin check decides what
            // it may do.
            return false;

        }
    };
    private ProgressDialog loadingDialog;

    public WebDialog(Context context, String url){
        this(context, R.style.Transparent, url);
    }

    /**
     * Only stores the URL and context; the WebView is not built or loaded until onCreate runs on
     * first show.
     */
    public WebDialog(@NonNull Context context, @StyleRes int themeResId, String url) {
        super(context, themeResId);
        mUrl = url;
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        mContent = new LinearLayout(getContext());
        mContent.setOrientation(LinearLayout.VERTICAL);
        setUpWebView();
        // The content is sized to the whole display in pixels rather than to the theme's default
        // dialog size.
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        int screenWidth = display.getWidth();
        int screenHeight = display.getHeight();
        addContentView(mContent,new LinearLayout.LayoutParams(screenWidth,screenHeight));

    }

    private void setUpWebView() {
        mWebView = new WebView(getContext());
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setBlockNetworkImage(false);
        // Only a debuggable build lets a debugger inspect the page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled((getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }

        webSettings.setJavaScriptEnabled(true);


        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            // Below KitKat, Honeycomb and later render the WebView with a software layer.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                mWebView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
            webSettings.setLoadWithOverviewMode(false);

        }
        // Pages are always fetched from the network, never from the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Appends a space, "ziizaa_" and the app's version name to the platform's default user
        // agent.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " "+ "ziizaa_"+ ApkUtils.getVersionName(getContext()));

        webSettings.setDefaultTextEncodingName("UTF-8");
        mWebView.setBackgroundColor(Color.TRANSPARENT);
        mWebView.setAlpha(1.0f);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        mWebView.requestFocus();
        mWebView.setWebChromeClient(webChromeClient);
        mWebView.setWebViewClient(webViewClient);
        // Page scripts call these as window.loadhtml.<method>(); only methods marked
        // @JavascriptInterface are reachable from JavaScript.
        mWebView.addJavascriptInterface(new RegisterPromotionHtml(), "loadhtml");


        // Loading starts only after both clients and the bridge are set, so the first page already
        // has them.
        mWebView.loadUrl(mUrl);
        mWebView.setLayoutParams(FILL);
        mContent.addView(mWebView);
    }


    @Override
    public void dismiss() {
        // The WebView's form data, history and cache are cleared before it is destroyed; after
        // this it must not be used again.
        super.dismiss();
        if (mWebView != null) {
            mWebView.clearFormData();
            mWebView.clearHistory();
            mWebView.clearCache(true);
            mWebView.destroy();
        }
        EventBus.getDefault().unregister(this);

    }


    /**
     * Bridge methods run on WebView's background thread, and dismiss destroys the WebView, which
     * only the UI thread may do; so the bridge posts this to the UI thread.
     */
    private final Runnable dismissAction = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public class RegisterPromotionHtml{
        @JavascriptInterface
        public void joinActivity() {
            if (!isPageFromLoadedOrigin()) {
                return;
            }
            LogUtils.writeLogtoFile("---------RegisterPromotionHtml-------------");
            Intent intent = new Intent(mContext, SelectCellActivity.class);
            mContext.startActivity(intent);
            // The dialog closes after the cell-selection screen is launched.
            mWebView.post(dismissAction);
        }

        @JavascriptInterface
        public void closeGuideLayer() {
            // No origin check here, so any page shown in the dialog can close it.
            mWebView.post(dismissAction);
        }

        @JavascriptInterface
        public void receiveGift(String id) {
            if (!isPageFromLoadedOrigin()) {
                return;
            }
            String accessToken = LoginDao.getAccessToken();
            // Without a token the login screen opens, and the dialog stays open with no request
            // sent.
            if(StringUtils.isEmpty(accessToken)){
                Intent intent = new Intent(mContext, LoginByPasswordActivity.class);
                mContext.startActivity(intent);
                return;
            }

            // A dialog is built and shown on the UI thread only, where the callbacks hide it too.
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    showLoadingDialog();
                }
            });

            // The claim sends the token, the stored corp row id and the page-supplied gift id.
            String corpId = SharedpreferencesUtil.getCorpRowId();
            new PropertyHomepageModel().commitGiftInfo(getContext(),accessToken, corpId, id, new ResponseResultCallBack() {
                @Override
                public void onError(Call call, Exception e) {
                    // Both outcomes hide the loading dialog and close this dialog before the
                    // toast; here the message depends on whether the device has a connection.
                    hideDialog();
                    dismiss();
                    if(!NetUtil.isConnectInternet(getContext())){
                        CustomToast.showToast(getContext(), Constant.getStr(R.string.net_error_msg));
                    }else{
                        CustomToast.showToast(getContext(), "网络错误，请重新操作");
                    }
                }

                @Override
                public void onResponse(ResponseEntity entity) {
                    hideDialog();
                    dismiss();
                    if(entity != null && entity.isSuccess()){
                        // On success the server's own message is shown.
                        CustomToast.showToast(getContext(), entity.msg);
                    }else{
                        CustomToast.showToast(getContext(), "领取失败,请重新尝试!");
                    }
                }
            });

        }

    }

    private boolean isPageFromLoadedOrigin() {
        String pageUrl = mPageUrl;
        if (pageUrl == null || mUrl == null) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        Uri base = Uri.parse(mUrl);
        return page.getScheme() != null && page.getScheme().equalsIgnoreCase(base.getScheme())
                && page.getHost() != null && page.getHost().equalsIgnoreCase(base.getHost())
                && page.getPort() == base.getPort();
    }

    private void showLoadingDialog() {
        // Repeated calls reuse the existing dialog, so at most one loading dialog is shown.
        if(loadingDialog == null){
            loadingDialog = Constant.showDialog(mContext, "" , "加载中...");
        }
    }

    private void hideDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Cleared so the next showLoadingDialog builds a fresh dialog.
            loadingDialog = null;
        }
    }
}
