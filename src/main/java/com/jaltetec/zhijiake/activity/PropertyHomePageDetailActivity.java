/*
 * Shows a web page in a Tencent X5 WebView, taking the URL from the launching intent's "content"
 * extra. initData puts the loading view in its success state, configures the WebView, then loads
 * the URL. The chrome client drives a 0 to 100 progress bar and asks the user before granting a
 * page's location request. The page client keeps link clicks inside the view, and downloads go to
 * another app through ACTION_VIEW. The soft keyboard is hidden on start, pause, the back key and
 * the back button, and resume and pause are reported to CollectionDao with the value 39.
 */
package com.jaltetec.zhijiake.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.utils.collection.CollectionDao;
import com.utils.tools.StringUtils;
import com.view.loadview.LoadingView;

public class PropertyHomePageDetailActivity extends BaseActivity {
    @Bind(R.id.tentcent_webview)
    WebView webView;

    @Bind(R.id.property_home_page_detail_loading_layout)
    LoadingView loadingView;

    @Bind(R.id.webview_progress)
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.property_homepage_detail_layout);

    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void initData() {
        // 100 matches the newProgress scale that onProgressChanged receives, so
        // setProgress(newProgress) fills the bar proportionally.
        progressBar.setMax(100);
        // The loading view goes to its success state at once; page loading progress is shown only
        // by progressBar.
        loadingView.showSuccessView();
        // Settings and clients must be in place before loadWebView so they apply to the first page
        // load.
        initWebView();
        loadWebView();
    }

    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true); //Android 4.4以上版本才支持图片懒加载，这里判断系统版本
        } else {
            // 硬件加速器的兼容
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
            // 适应当前分辨率
            webSettings.setLoadWithOverviewMode(false);
        }

        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);  // 缩放至屏幕的大小
        webSettings.setDomStorageEnabled(true);// 开启 DOM storage API 功能
        webSettings.setDatabaseEnabled(true);// 开启 database storage API 功能
        webSettings.setGeolocationEnabled(true);// 开启地理定位
        // Location data is stored under the app's internal files directory.
        webSettings.setGeolocationDatabasePath(getFilesDir().getPath()); // 设置定位的数据库路径
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);

        webView.setDownloadListener(new MyWebViewDownLoadListener());
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
    }

    @Override
    protected void onStart() {
        super.onStart();
        hiddenSoftKeyBroad();
    }

    private void loadWebView() {
        Intent i = getIntent();
        // When the extra is null or empty by StringUtils.isEmpty, no URL is loaded and the
        // progress bar keeps its layout visibility.
        String urlList = i.getStringExtra("content");
        if (!StringUtils.isEmpty(urlList)) {
            progressBar.setVisibility(View.VISIBLE);
            webView.loadUrl(urlList);
        }
    }


    @OnClick(R.id.pub_rgt_img_left_layout)
    void comebackClick() {
        hiddenSoftKeyBroad();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        CollectionDao.onResume(39);
    }

    @Override
    protected void onPause() {
        super.onPause();
        hiddenSoftKeyBroad();
        CollectionDao.onPause(39);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView follow the link itself instead of handing it to
            // another app.
            return false;
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);

            // Image loading is turned on after a page finishes if it was off; on KitKat and later
            // initWebView already enabled it, so nothing changes there.
            if (webView != null && !webView.getSettings().getLoadsImagesAutomatically()) {
                webView.getSettings().setLoadsImagesAutomatically(true);
            }
        }
    };
    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The callback can arrive while the bound field is null, so it is skipped instead of
            // throwing.
            if (progressBar == null) return;

            // At 100 the bar hides; any lower value updates it and shows it again if hidden, so
            // after one page completes (100, gone) a new navigation reporting 10 makes it visible
            // at 10.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setProgress(newProgress);
                if (progressBar.getVisibility() == View.GONE)
                    progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissionsCallback callback) {
            // The dialog cannot be dismissed without a choice; OK grants and Cancel denies, and
            // the final false in both means the decision is not remembered for that origin.
            new AlertDialog.Builder(PropertyHomePageDetailActivity.this)
                    .setMessage(origin + " 请求获取您的位置信息")
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, true, false);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .setCancelable(false)
                    .show();
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    };

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first down event of a back press hides the keyboard; repeats and the up event
        // are ignored, and the event still reaches super for normal back handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            hiddenSoftKeyBroad();
        }
        return super.dispatchKeyEvent(event);
    }


    private class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

            // The download is not fetched in the app; its URL is handed to whatever app handles
            // ACTION_VIEW, and the user agent, disposition, MIME type and length are not used.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

}
