/*
 * Shows one web page inside the app. The "url" extra of the launching intent is loaded into an
 * embedded WebView, and initData sets up its settings, page client, chrome client and download
 * listener before loading. The page state is mirrored in the LoadingView: loadWebView and
 * onPageFinished show success, onReceivedError shows an error or no-network state, and retry
 * reruns loadWebView. The soft keyboard is hidden on start, on pause, on a back press and from the
 * back button.
 */
package com.jaltetec.zhijiake.activity.business_circle;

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
import com.jaltetec.zhijiake.iview.base.IBaseLoadingView;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.utils.collection.CollectionDao;
import com.utils.tools.NetUtil;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;

/**
 * app 内部加载页面
 * */
public class BusinessCircleLoadUrlActivity extends BaseActivity implements IBaseLoadingView{
	@Bind(R.id.tentcent_webview)
	WebView webView;
	@Bind(R.id.webview_progress)
	ProgressBar progressBar;

	@Bind(R.id.property_home_page_detail_loading_layout)
	LoadingView loadingView;

	/**
	 * loadWebView resets this to false before each load and onReceivedError sets it.
	 * onPageFinished reads it, so an error shown during the load is not replaced by the success
	 * view when the failed page still reports that it has finished.
	 */
	private boolean pageLoadFailed;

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
		// This matches the 0 to 100 range that onProgressChanged reports. It needs findView to
		// have bound progressBar already.
		progressBar.setMax(100);

		// The settings and clients must be in place before loadUrl runs, or the first page would
		// load without JavaScript and without the progress and error callbacks.
		initWebView();
		loadWebView();
	}

	private void initWebView(){
		WebSettings webSetting = webView.getSettings();
		webSetting.setJavaScriptEnabled(true);
		webView.setFocusable(false);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			webSetting.setLoadsImagesAutomatically(true);
		} else {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
			}
			webSetting.setLoadWithOverviewMode(false);
		}
		webSetting.setDefaultTextEncodingName("UTF-8");
		/** 自适应手机屏幕 */
		webSetting.setUseWideViewPort(true);
		webSetting.setLoadWithOverviewMode(true);

		webSetting.setDomStorageEnabled(true);
		webSetting.setDatabaseEnabled(true);
		webSetting.setGeolocationEnabled(true);
		webSetting.setGeolocationDatabasePath(getFilesDir().getPath());
		webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
		webSetting.setDomStorageEnabled(true);

		webView.setDownloadListener(new MyWebViewDownLoadListener());
		webView.setWebChromeClient(webChromeClient);
		webView.setWebViewClient(webViewClient);
	}

	private void loadWebView(){
		// The extra is read again on every call, so a retry loads the same url as the first
		// attempt.
		String url = getIntent().getStringExtra("url");

		// Without a connection the page is never requested. The WebView is hidden and the
		// no-network view, with its retry button, stays on screen.
		if(!NetUtil.isConnectInternet(getApplicationContext())){
			showNoNetView();
			webView.setVisibility(View.GONE);
			return;
		}

		// A missing or empty url does nothing and leaves the loading view in its current state.
		if(!StringUtils.isEmpty(url)){
			pageLoadFailed = false;
			webView.loadUrl(url);
			progressBar.setVisibility(View.VISIBLE);
			webView.setVisibility(View.VISIBLE);
			// Success is shown as soon as the request starts. A later onReceivedError switches the
			// view to an error state.
			showSuccessView();
		}
	}

	@Override
	protected void setListener() {
		loadingView.setOnRetryClickListener(new OnRetryClickListener() {
			@Override
			public void onRetry() {
				// A retry repeats the connectivity check and the load, so once the connection
				// returns the WebView becomes visible again.
				loadWebView();
			}
		});
	}

	@OnClick(R.id.pub_rgt_img_left_layout)
	void comebackClick(){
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
		if (webView != null) {
			webView.destroy();
		}
		super.onDestroy();

	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only the first down event of a back press hides the keyboard. The event is always passed
		// on, so back still navigates.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getRepeatCount() == 0) {
			hiddenSoftKeyBroad();
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	protected void onStart() {
		super.onStart();
		hiddenSoftKeyBroad();
	}

	WebViewClient webViewClient = new WebViewClient(){
		@Override
		public boolean shouldOverrideUrlLoading(WebView webView, String s) {
			// Returning false lets the WebView follow each link itself, so navigation stays on
			// this screen.
			return false;
		}

		@Override
		public void onPageFinished(WebView webView, String s) {
			super.onPageFinished(webView, s);
			if (webView != null && !webView.getSettings().getLoadsImagesAutomatically()) {
				webView.getSettings().setLoadsImagesAutomatically(true);
			}
			if (!pageLoadFailed) {
				showSuccessView();
			}
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			pageLoadFailed = true;
			// Connectivity is checked again to pick the state. With a network the failure is shown
			// as a page error; without one the WebView is hidden and a toast is also shown.
			if(NetUtil.isConnectInternet(getApplicationContext())){
				showErrDataView("网页错误");
			}else{
				showNoNetView();
				view.setVisibility(View.GONE);
				CustomToast.showToast(getApplication(), R.string.net_error_msg);
			}
		}
	};

	WebChromeClient webChromeClient = new WebChromeClient(){
		@Override
		public void onProgressChanged(WebView webView, int i) {
			if(progressBar == null){
				return;
			}
			// A value of 100 hides the bar. Any lower value updates the bar and shows it again if
			// hidden: 30, 70, 100 shows and then hides it, and a later load at 10 brings it back.
			if(i == 100){
				progressBar.setVisibility(View.GONE);
			}else{
				progressBar.setProgress(i);
				if(progressBar.getVisibility() == View.GONE){
					progressBar.setVisibility(View.VISIBLE);
				}
			}
		}

		@Override
		public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissionsCallback callback) {
			// Asks the user before granting location to the requesting origin, and does not retain
			// the answer.
			new AlertDialog.Builder(BusinessCircleLoadUrlActivity.this)
					.setMessage(origin + " 请求获取您的位置")
					.setCancelable(false)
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
					.show();
			super.onGeolocationPermissionsShowPrompt(origin, callback);
		}
	};

	private class MyWebViewDownLoadListener implements DownloadListener {
		@Override
		public void onDownloadStart(String url, String s1, String s2, String s3, long l) {
			// The other download details are ignored; the url goes to whatever activity handles
			// ACTION_VIEW for it.
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);
		}
	}

	/**
	 * Each IBaseLoadingView method below only forwards to the matching LoadingView state. None of
	 * them change the WebView's visibility.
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
	public void showErrDataView(String message) {
		loadingView.showErrorDataView(message);
	}

	@Override
	public void showNoNetView() {
		loadingView.showNoNetView();
	}

	@Override
	public void showErrNetView(String message) {
		loadingView.showErrorNetView(message);
	}

	@Override
	public void showSuccessView() {
		loadingView.showSuccessView();
	}
}
