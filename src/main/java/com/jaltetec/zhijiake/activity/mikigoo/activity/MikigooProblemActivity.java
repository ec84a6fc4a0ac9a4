/*
 * Shows one of three web pages in a WebView with a loading view over it, chosen from the launching
 * intent. initData configures the WebView, shows the loading state and schedules the load. The
 * DetailWebChromeClient callbacks then switch between a hidden page, a visible page and an error
 * view as loading starts, finishes or fails. A back key press steps back through the page history
 * before it closes the screen.
 */
package com.jaltetec.zhijiake.activity.mikigoo.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.config.UrlConfig;
import com.view.loadview.LoadingView;

/**
 * 专门用来加载WEB页面
 */
public class MikigooProblemActivity extends BaseActivity {
  /**
   * 使用ButterKnife 简单的注解来访问控件
   */
  @Bind(R.id.pub_rgt_img_center_title)  TextView    titleTxt;
  @Bind(R.id.setting_problem_layout_webview)  WebView     webView;
  @Bind(R.id.mikigoo_setting_problem_loading_layout)  LoadingView loadingView;


  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.setting_problem_layout);
  }

  @Override protected void findView() {
    ButterKnife.bind(this);
  }

  @Override
  protected void setListener() {

  }

  @Override protected void initData() {
    initWebView();
    //判断外链接
    String agree = getIntent().getStringExtra("agree");
    String accredi = getIntent().getStringExtra("accredi");
    loadingView.showLoadingView();
    // The "agree" extra is checked first, so an intent carrying both extras opens the policy page.
    // An intent carrying neither, or other values, falls through to the problem page.
    if ("agree".equals(agree)) {
      titleTxt.setText(R.string.setting_policy_text);
      // The load runs on a Handler created on the main thread, 100 ms after initData, so the
      // loading view is already showing when the page request starts.
      new Handler().postDelayed(new Runnable() {
        @Override public void run() {
          webView.loadUrl(UrlConfig.GET_POLICY);
        }
      }, 100);
    }else if ("accredi".equals(accredi)){
      titleTxt.setText(R.string.setting_authorize_text);
      new Handler().postDelayed(new Runnable() {
        @Override public void run() {
          webView.loadUrl(UrlConfig.GET_AUTHORIZE);
        }
      }, 100);
    }else {
      titleTxt.setText(R.string.setting_problem_text);
      new Handler().postDelayed(new Runnable() {
        @Override public void run() {
          webView.loadUrl(UrlConfig.GET_PROBLEM);
        }
      }, 100);
    }


  }

  @SuppressLint("SetJavaScriptEnabled") private void initWebView() {
    webView.setFocusable(true);//支持获取焦点
    final WebSettings webSettings = webView.getSettings();
    webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
    webSettings.setSupportZoom(true);//支持缩放
    webSettings.setBuiltInZoomControls(true);// 设置出现缩放工具
    webSettings.setJavaScriptEnabled(true);// 加载JS代码
    webSettings.setDefaultTextEncodingName("UTF-8");// 设置默认为utf-8
    webSettings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
    webSettings.setDefaultFontSize(16);
    // Scale 1, together with the wide viewport and overview mode, lets the page start fully zoomed
    // out to fit the screen.
    webView.setInitialScale(1);//最小缩放等级
    webView.setWebViewClient(new DetailWebChromeClient());
    webView.setOnKeyListener(new View.OnKeyListener() {
      @Override public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
          // Consumes a back press only while the page has history. Returning false otherwise lets
          // the activity handle the key and close.
          if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
          }
        }
        return false;
      }
    });
  }

  //返回键
  @OnClick(R.id.pub_rgt_img_left_layout) void clickComebackBtn() {
    finish();
  }

  class DetailWebChromeClient extends WebViewClient {
    @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
      return super.shouldOverrideUrlLoading(view,url);
    }

    @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view,url,favicon);
      // The page is hidden during each load, including in-page navigations, so the loading view
      // stays visible until the page finishes.
      webView.setVisibility(View.GONE);
    }

    @Override public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view,url);
      webView.setVisibility(View.VISIBLE);
      loadingView.showSuccessView();
    }


    /**
     * Hides the page and shows a network error message in place of the loading view.
     */
    @Override public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      webView.setVisibility(View.GONE);
      loadingView.showErrorNetView("网页加载错误");
      super.onReceivedError(view, errorCode, description, failingUrl);
    }
  }



}
