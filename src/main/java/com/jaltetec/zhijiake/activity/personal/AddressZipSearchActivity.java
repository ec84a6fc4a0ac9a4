/*
 * Shows a web page whose address comes from the launching intent's "url" extra, inside the Tencent
 * web engine's WebView. initData sets the title, configures the web view, then loads the address.
 * The chrome client drives the progress bar from load progress, and the web view is detached and
 * destroyed in onDestroy. The back key and the left title button both finish the activity.
 */
package com.jaltetec.zhijiake.activity.personal;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.utils.tools.StringUtils;

public class AddressZipSearchActivity extends BaseActivity{
	@Bind(R.id.pub_rgt_img_center_title)TextView titleTxt;
	@Bind(R.id.webview_progress)ProgressBar progressBar;
	@Bind(R.id.tentcent_webview)WebView webView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.property_payment_address_zip_search_layout);
	}

	@Override
	protected void findView() {
		// Must run before initData, because every bound field is used there.
		ButterKnife.bind(this);
	}

	@Override
	protected void initData() {
		titleTxt.setText("邮编查询");
		// Load progress is reported on a 0 to 100 scale, so a max of 100 lets onProgressChanged
		// pass the value straight to the bar.
		progressBar.setMax(100);
		initZipWebview();
		loadWebView();
	}

	@Override
	protected void setListener() {
		
	}
	
	/**
	 * Returning false keeps every link the page follows inside this web view rather than handing
	 * it elsewhere.
	 */
	WebViewClient webViewClient = new WebViewClient(){
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			return false;
		}
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}		
		
	};
	
	WebChromeClient webChromeClient = new WebChromeClient(){
		
		@Override
		public void onProgressChanged(WebView web, int newProgress) {
			// Progress can arrive while the field is null; returning early avoids a crash.
			if (progressBar == null) {
				return;
			}
			// For example, 40 sets the bar to 40 and re-shows it if hidden, so a second page load
			// brings the bar back; 100 hides it.
			if (newProgress == 100) {
				progressBar.setVisibility(View.GONE);
			} else {
				progressBar.setProgress(newProgress);
				if (progressBar.getVisibility() == View.GONE) {
					progressBar.setVisibility(View.VISIBLE);
				}
			}
		}
		@Override
		public void onGeolocationPermissionsShowPrompt(
				String origin, GeolocationPermissionsCallback callback) {
			// Denies location to the requesting origin for this request only. The false argument
			// asks the engine not to remember the answer.
			callback.invoke(origin, false, false);
			super.onGeolocationPermissionsShowPrompt(origin, callback);
		}
	};
	
	@SuppressLint("SetJavaScriptEnabled") 
	private void initZipWebview() {
		// JavaScript is switched on so scripts on the loaded page can run.
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			  webSettings.setLoadsImagesAutomatically(true);
		} else {
			  if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
			  }
			  webSettings.setLoadWithOverviewMode(false);
		}    
		webSettings.setDefaultTextEncodingName("UTF-8");
		webSettings.setUseWideViewPort(true);  // 页面自适应屏幕
		webSettings.setLoadWithOverviewMode(true);
		// Opens the page at 200 percent zoom; wide viewport and overview mode then fit the page to
		// the screen.
		webView.setInitialScale(200);
		webView.setWebChromeClient(webChromeClient);
		webView.setWebViewClient(webViewClient);
	}
	
	private void loadWebView() {
		// A missing or empty extra loads nothing, and the progress bar is left as the layout set
		// it.
		String url = getIntent().getStringExtra("url");
		if(!StringUtils.isEmpty(url)){
			progressBar.setVisibility(View.VISIBLE);
			webView.loadUrl(url);
		}
	}
	
	@OnClick(R.id.pub_rgt_img_left_layout)
	public void comebackOnClick(View v){
		finish();
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Reacts only to the first down press, so holding back down does not call finish for each
		// repeat; the event still goes on to super.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
			hiddenSoftKeyBroad();
			finish();
		}
		return super.dispatchKeyEvent(event);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Hides the soft keyboard whenever the screen leaves the foreground.
		hiddenSoftKeyBroad();
	} 

	@Override
	protected void onDestroy() {
		// The web view is removed from its parent before destroy() so it is no longer in the view
		// hierarchy when released; the cast assumes the parent is a ViewGroup.
		if (webView != null) {
			((ViewGroup) webView.getParent()).removeView(webView);
			webView.destroy();
		}
		super.onDestroy();
	}
}
