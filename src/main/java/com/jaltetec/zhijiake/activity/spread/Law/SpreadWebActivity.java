/*
 * Opens the URL passed in the content extra in a com.tencent.smtt WebView, with a title bar and a
 * loading progress bar. findView registers with the event bus and binds views. initData sets up
 * the title bar, web settings and clients, then loads the page, and onDestroy unregisters. Page
 * progress drives the bar, downloads are handed to another app, and the back key or back area
 * hides the soft keyboard before leaving.
 */
package com.jaltetec.zhijiake.activity.spread.Law;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.common.App;
import com.support.eventbus.EventBus;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.utils.tools.SoftHideKeyBoardUtil;
import com.utils.tools.StringUtils;

public class SpreadWebActivity extends BaseActivity {

    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.pub_rgt_img_left_layout)
    RelativeLayout pubRgtImgLeft;
    @Bind(R.id.pub_rgt_img_center_title)
    TextView titleText;
    @Bind(R.id.webview_progress)
    ProgressBar progressBar;

    public static Intent newIntent(String url) {
        // Uses the application instance as context, so the intent can be built without an
        // activity. The URL travels in the content extra that loadWebView reads.
        Intent intent = new Intent(App.getInstance(), SpreadWebActivity.class);
        intent.putExtra("content", url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_info);
    }

    @Override
    protected void findView() {
        SoftHideKeyBoardUtil.assistActivity(SpreadWebActivity.this);
        // This registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // initToolBar and loadWebView use bound views, so binding in findView must come first.
        // Settings and clients are set before loadUrl so the first page already uses them.
        initToolBar("");
        initWebView();
        progressBar.setMax(100);
        loadWebView();
    }

    private void initToolBar(String Title) {
        titleText.setText(Title);
        // This listener replaces the binder's, since a view holds one click listener, and it hides
        // the soft keyboard before finishing.
        pubRgtImgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hiddenSoftKeyBroad();
                finish();
            }
        });
    }

    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        // 让WebView能够执行javaScript
        webSettings.setJavaScriptEnabled(true);

        //解决图片不显示
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            //4.4系统以下，使用此api可加速html网页加载
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }

            webSettings.setLoadWithOverviewMode(false);
        }

        // 不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 设置编码
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setUseWideViewPort(true);
        //设置自适应屏幕，两者合用
        webSettings.setLoadWithOverviewMode(true); //和setUseWideViewPort(true)一起解决网页自适应问题
        // 开启DOM storage
        webSettings.setDomStorageEnabled(true);

        //打开支持js弹出窗
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 开启DOM storage
        webSettings.setDomStorageEnabled(true);


        // Downloads, page events and progress go to the three handlers defined below.
        webView.setDownloadListener(new MyWebViewDownLoadListener());
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);

    }

    /*
* 下载交给系统浏览器处理
*/
    private class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                    long contentLength) {
            // Any download link is opened with ACTION_VIEW, so an app chosen by the system handles
            // it instead of this screen.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }


    WebViewClient webViewClient = new WebViewClient() {
        //加载完成后恢复自动加载图片
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (view != null && !view.getSettings().getLoadsImagesAutomatically()) {
                view.getSettings().setLoadsImagesAutomatically(true);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false keeps every navigation inside this WebView instead of passing it to
            // another app.
            return false;
        }
    };

    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (progressBar == null) {
                return;
            }
            // At 100 the bar is hidden. Any other value, say 40, sets 40 of the max 100 set in
            // initData and shows the bar again if an earlier page had hidden it.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setProgress(newProgress);//设置进度值
                if (progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    String content;

    private void loadWebView() {
        content = getIntent().getStringExtra("content");
        // When StringUtils.isEmpty reports the extra empty, nothing is loaded and the bar is left
        // as it was.
        if (!StringUtils.isEmpty(content)) {
            progressBar.setVisibility(View.VISIBLE);
            webView.loadUrl(content);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first key-down of a back press hides the keyboard. The event still goes to
        // super, so normal back handling goes on.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN
                && event.getRepeatCount() == 0) {
            hiddenSoftKeyBroad();
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The binder's click target; once initToolBar sets its own listener, back-area clicks reach
     * that listener instead.
     */
    @OnClick({R.id.pub_rgt_img_left_layout})
    public void onViewClicked() {
    }

    @Override
    protected void setListener() {
    }
}
