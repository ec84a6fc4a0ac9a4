/*
 * Shows one news page in an SDK web view, with a loading view that switches between success,
 * no-network and error states. initData reads the clickId and url extras, sets up the web view and
 * its clients, then loads the page. The retry button reloads the same url. The loadFailed flag
 * links the callbacks: loadWebView clears it, onReceivedError sets it, and onPageFinished shows
 * success only while it is still clear. onResume and onPause pass clickId to NewsDao. The back
 * key, back button, onStart and onPause all hide the soft keyboard.
 */
package com.jaltetec.zhijiake.activity.news.activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.news.model.dao.NewsDao;
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.utils.tools.NetUtil;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;

public class NewsDetailActivity extends BaseActivity implements IBaseLoadingView{
    @Bind(R.id.webview_progress)
    ProgressBar progressBar ;
    @Bind(R.id.tentcent_webview)
    WebView webView ;
    @Bind(R.id.property_home_page_detail_loading_layout)
    LoadingView loadingView;
    @Bind(R.id.pub_rgt_img_center_title)
    TextView titleTxt;

    /**
     * Read from the intent in initData and passed to NewsDao on every resume and pause; it is null
     * if the extra was not sent.
     */
    private String clickId;//资讯唯一编号

    private NewsDao newsDao = new NewsDao();

    /**
     * Set by onReceivedError and cleared before each load, so a page that finished after an error
     * does not hide the error view.
     */
    private boolean loadFailed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.property_homepage_detail_layout);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        titleTxt.setText("资讯详情");
        clickId = getIntent().getStringExtra("clickId");
        // Matches the 0 to 100 scale that onProgressChanged reports.
        progressBar.setMax(100);
        initWebView();
        // initWebView runs first so the clients and download listener are in place before the
        // first load.
        loadWebView();
    }

    @Override
    protected void setListener() {
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                // Retry calls loadWebView again, which reads the url extra again and checks the
                // network again.
                loadWebView();
            }
        });
    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    void comebackClick(){
        hiddenSoftKeyBroad();
        finish();
    }

    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setFocusable(false);

        // On KitKat and later, images load automatically from the start. On older versions this
        // setting is left unchanged, and onPageFinished turns it on once the page is done.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);

        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
            webSettings.setLoadWithOverviewMode(false);
        }

        webSettings.setDefaultTextEncodingName("UTF-8");
        // 先要告知浏览器，网页的内容超出了屏幕的范围
        webSettings.setUseWideViewPort(true);
        // 然后告诉浏览器，来一个各就一个缩放，并且屏幕显示多大就占多少
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setGeolocationEnabled(true);
        // The geolocation database is stored in the app's private files directory.
        webSettings.setGeolocationDatabasePath(getFilesDir().getPath());
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);


        // Download links are not saved by the web view; they are handed to another app.
        webView.setDownloadListener(new MyWebViewDownLoadListener());

        webView.setWebChromeClient(webChromeClient);

        webView.setWebViewClient(webViewClient);


    }

    private void loadWebView(){
        // If the device is online but the url is null or empty, nothing loads and the loading view
        // stays in whatever state it was in.
        String url = getIntent().getStringExtra("url");
        if (NetUtil.isConnectInternet(getApplicationContext())){
            if (!StringUtils.isEmpty(url)){
                // The flag is reset before loadUrl so that an earlier failure does not block the
                // success view on retry.
                loadFailed = false;
                webView.loadUrl(url);
                progressBar.setVisibility(View.VISIBLE);
                webView.setVisibility(View.VISIBLE);
                // The success view is shown at once, before the page finishes; a later
                // onReceivedError replaces it with an error view.
                showSuccessView();
            }
        }else {
            // When offline, loadFailed is not changed; the web view is hidden until a retry finds
            // a network.
            showNoNetView();
            webView.setVisibility(View.GONE);
        }
    }

    WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // This turns on image loading for builds where it was left off before the page
            // finished.
            if (view != null) {
                if ( !view.getSettings().getLoadsImagesAutomatically()) {
                    view.getSettings().setLoadsImagesAutomatically(true);
                }
            }


            // onPageFinished also fires after a failed load; the flag keeps the error view from
            // being replaced by success.
            if (!loadFailed) {
                showSuccessView();
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            loadFailed = true;
            // The network is checked again to pick the state. With a connection, the failure is
            // shown as a page error. Without one, the screen shows no-network, hides the web view
            // and shows a toast.
            if(NetUtil.isConnectInternet(getApplicationContext())) {
                showErrDataView("网页错误");
            }
            else {
                showNoNetView();
                view.setVisibility(View.GONE);
                CustomToast.showToast(getApplication(), R.string.net_error_msg);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false keeps link navigation inside this web view instead of sending it to
            // another app.
            return false;
        }
    };

    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView webView, int newProgress) {

            // Progress callbacks can arrive when the bar is not bound, so they are ignored in that
            // case.
            if (progressBar==null) return;
            // At 100 the bar is hidden. Any lower value shows it again, so a later navigation
            // inside the page brings the bar back.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setProgress(newProgress);
                if (progressBar.getVisibility() == View.GONE)
                    progressBar.setVisibility(View.VISIBLE);
            }
        }


        // The callback is called exactly once for each outcome. Allow grants access; Deny and
        // cancelling the dialog both refuse it. The last argument false means the choice is not
        // remembered.
        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin,
                                                       final GeolocationPermissionsCallback callback) {
            // 定位时弹出的对话框
            new AlertDialog.Builder(NewsDetailActivity.this)
                    .setMessage(origin + " 请求获取您的位置信息")
                    .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, true, false);
                        }
                    })
                    .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .show();
        }

    };

    @Override
    protected void onResume() {
        super.onResume();
        // onResume and onPause pass the same clickId to NewsDao, so each visible period of the
        // item is reported as a pair.
        newsDao.onResume(clickId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        newsDao.onPause(clickId);
        hiddenSoftKeyBroad();
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before super.onDestroy. newsDao is set to null only
        // afterwards, so onPause has already used it.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
        newsDao = null;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first back-key press hides the keyboard, not repeats or the release. The event
        // still goes to super, so back works as usual.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0){
            hiddenSoftKeyBroad();
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        hiddenSoftKeyBroad();
    }



    /**
     * Each IBaseLoadingView method passes directly to the matching LoadingView state.
     */
    @Override
    public void showLoadingView() {
        loadingView.showLoadingView();
    }

    @Override
    public void showEmptyView() {
        loadingView.showEmptyView();
    }

    @Override
    public void showErrDataView(String msg) {
        loadingView.showErrorDataView(msg);
    }

    @Override
    public void showNoNetView() {
        loadingView.showNoNetView();
    }

    @Override
    public void showErrNetView(String msg) {
        loadingView.showErrorNetView(msg);
    }

    @Override
    public void showSuccessView() {
        loadingView.showSuccessView();
    }


    /**
     * A download opens its url in whatever app handles ACTION_VIEW. If no app can handle it, the
     * exception is printed and the download is dropped.
     */
    private class MyWebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

}
