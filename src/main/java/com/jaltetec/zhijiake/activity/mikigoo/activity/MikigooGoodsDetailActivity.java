/*
 * Shows one product's detail page in a com.tencent.smtt WebView, keyed by the "pid" intent extra.
 * initData configures the WebView and loads GET_GOODS_DETAIL with the pid added. A radio group
 * switches, after a 50 ms delay, between that page (now with the session_id) and the after-sales
 * page. Load errors swap in the LoadingView's network-error view, and its retry reloads the detail
 * URL. Geolocation prompts are granted only to origins matching one of the two configured URLs,
 * and downloads are handed to the system through an ACTION_VIEW intent.
 */
package com.jaltetec.zhijiake.activity.mikigoo.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.config.UrlConfig;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;

public class MikigooGoodsDetailActivity extends BaseActivity{

    @Bind(R.id.pub_rgt_img_center_title) TextView titleTxt;
    @Bind(R.id.pub_rgt_img_left_layout) RelativeLayout comebackLayout;
    @Bind(R.id.radio_group) RadioGroup radioGroup;
    @Bind(R.id.mikigoo_goods_detail_loading_layout) LoadingView loadingView;
    @Bind(R.id.webview_progress) ProgressBar progressBar;
    @Bind(R.id.tentcent_webview) WebView webView;

    /**
     * Read once in initData; if the extra is missing it stays null and the concatenated URL ends
     * in "&pid=null".
     */
    private String pid;

    protected void onCreate(Bundle outState) {
        super.onCreate(outState);
        setContentView(R.layout.goods_detail);
    }

    @Override
    protected void onDestroy() {

        // Destroying the WebView here stops it from outliving the activity; the null check covers
        // a teardown before binding succeeded.
        if (webView != null) {

            webView.getSettings().setBuiltInZoomControls(true);
            webView.setVisibility(View.GONE);
            webView.destroy();
        }
        comebackLayout.removeAllViews();
        super.onDestroy();
    }

    @Override
    protected void findView() {
        // Fills every @Bind field; initData and setListener both dereference these fields, so they
        // rely on this having run first.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // onProgressChanged in webChromeClient does nothing, so the bar stays hidden for the whole
        // life of the screen.
        progressBar.setVisibility(View.GONE);

        pid = getIntent().getStringExtra("pid");
        titleTxt.setText("商品详情");
        initWebView();
        // The pid is appended with "&", so it is added to the query string already in
        // GET_GOODS_DETAIL. For pid "123" the request is GET_GOODS_DETAIL + "&pid=123". Unlike the
        // radio tab, this first load sends no session_id.
        webView.loadUrl(UrlConfig.GET_GOODS_DETAIL+"&pid="+pid);

    }

    @Override
    protected void setListener() {

        radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);

        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                // Hiding the error overlay first lets the reloading page show through; a further
                // failure brings the overlay back through onReceivedError.
                loadingView.showSuccessView();
                webView.loadUrl(UrlConfig.GET_GOODS_DETAIL+"&pid="+pid);

            }
        });
    }

    /**
     * 初始化WebView
     */
    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // On KitKat and later, images load with the page. On older releases a hardware layer is
        // used from Honeycomb on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
            webSettings.setLoadWithOverviewMode(false);
        }

        //支持设置字符集
        webSettings.setDefaultTextEncodingName("UTF-8");

        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        //android localStorage不可用解决方法
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);

        webSettings.setSupportZoom(true);//设置可以支持缩放
        webSettings.setBuiltInZoomControls(true);//启用内置缩放控件

        // 启用地理定位
        webSettings.setGeolocationEnabled(true);
        // 设置定位的数据库路径
        webSettings.setGeolocationDatabasePath(getFilesDir().getPath());

        //允许js自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);

        // 其他细节操作
        webView.setInitialScale(10);//设置初始缩放
        // The download listener, chrome client and page client below are attached last, after all
        // settings are in place.
        webView.setDownloadListener(new MyWebViewDownLoadListener());
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);

    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    void comebackClick() {
        finish();
    }


    RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {

            // The intro tab reloads the detail page with the current access token as session_id.
            // Each load runs 50 ms later on a new Handler of the calling thread's looper, so two
            // quick switches post two loads that run in the order they were posted.
            if(checkedId == R.id.goods_introduce){
                new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                webView.loadUrl(UrlConfig.GET_GOODS_DETAIL+"&pid="+pid+"&session_id="+LoginDao.getAccessToken());
                            }
                        }
                        ,50);

            }else if(checkedId == R.id.saled_service){
                new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                webView.loadUrl(UrlConfig.GET_SALED_SERVICE);
                            }
                        }
                        ,50);

            }

        }
    };

    /**
     * Returning false for every URL keeps each link navigation inside this WebView.
     */
    WebViewClient webViewClient = new WebViewClient(){
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            //WebView加载web资源
            if (view != null && !view.getSettings().getLoadsImagesAutomatically()) {
                view.getSettings().setLoadsImagesAutomatically(true);
            }

        }

        @Override
        public void onReceivedError(WebView webView, int i, String s, String s1) {
            super.onReceivedError(webView, i, s, s1);

            // Any reported error shows the overlay with its text; its retry reloads the detail
            // page.
            loadingView.showErrorNetView("加载网页失败");
        }
    };

    WebChromeClient webChromeClient = new WebChromeClient(){
        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
        }
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
            // The third argument is false, so the decision is not retained and each new prompt is
            // checked again.
            callback.invoke(origin, isPageOrigin(origin), false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }};

    /**
     * A null origin is refused. Otherwise the origin must match the detail or after-sales URL by
     * scheme, host and port.
     */
    private boolean isPageOrigin(String origin) {
        if (origin == null) {
            return false;
        }
        Uri uri = Uri.parse(origin);
        return sameOrigin(uri, Uri.parse(UrlConfig.GET_GOODS_DETAIL))
                || sameOrigin(uri, Uri.parse(UrlConfig.GET_SALED_SERVICE));
    }

    private static boolean sameOrigin(Uri a, Uri b) {
        if (a.getScheme() == null || a.getHost() == null || b.getScheme() == null || b.getHost() == null) {
            return false;
        }
        return a.getScheme().equalsIgnoreCase(b.getScheme())
                && a.getHost().equalsIgnoreCase(b.getHost())
                && a.getPort() == b.getPort();
    }

    private class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype, long contentLength) {
            // 交给系统打开下载链接
            Uri uri = Uri.parse(url);
            // The system picks the app that opens the URL; nothing is downloaded inside this
            // activity.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }

    }

}
