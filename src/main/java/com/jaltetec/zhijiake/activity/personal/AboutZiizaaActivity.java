/*
 * Shows the app's about screen. It loads a bundled HTML page into a WebView and shows a version
 * label built from the installed version name. The back button in the header and the system back
 * key both go through onBackPressed, which also tears the WebView down. onDestroy then tears down
 * again.
 */
package com.jaltetec.zhijiake.activity.personal;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.config.Config;
import com.tencent.smtt.sdk.WebView;
import com.utils.tools.ApkUtils;

public class AboutZiizaaActivity extends BaseActivity implements View.OnClickListener {

	TextView titleText, versionTxt;
	WebView mWebView;
	RelativeLayout pub_rgt_img_left_layout;
	ScrollView scrollView1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fookiiapp_about);
		titleText = (TextView) findViewById(R.id.pub_rgt_img_center_title);
		mWebView = (WebView) findViewById(R.id.ziizaa_about_content_webview);
		versionTxt = (TextView) findViewById(R.id.about_ziizaa_version_name);
		scrollView1 = (ScrollView)findViewById(R.id.scrollView1);
		
		pub_rgt_img_left_layout = (RelativeLayout) findViewById(R.id.pub_rgt_img_left_layout);
		pub_rgt_img_left_layout.setOnClickListener(this);
		// The label is "V" plus the version name, with " TEST" added when Config.SERVICE_FLAG is
		// anything but 2. For example, version name 1.2 with flag 1 gives "V1.2 TEST".
		String version = "V" + ApkUtils.getVersionName(getApplicationContext());
		if (Config.SERVICE_FLAG != 2) {
			version += " TEST";
		}
		versionTxt.setText(version);
		titleText.setText(R.string.about_title);
		mWebView.loadUrl("file:///android_asset/about.html");
		
	}

	@Override
	protected void findView() {

	}

	@Override
	protected void initData() {

	}

	@Override
	protected void setListener() {

	}

	@Override
	protected void onDestroy() {
		recycle();
		super.onDestroy();
	}
	
	/**
	 * Stops and detaches the WebView from its parent before destroying it. Can run twice (from
	 * onBackPressed, then onDestroy). On the second run mWebView is already null, so only the
	 * ScrollView clearing repeats.
	 */
	private void recycle() {
		if (mWebView != null) {
			// pause the WebView before tearing it down
			try {
				mWebView.onPause();
			} catch (Exception e) {
			}
			mWebView.setVisibility(View.GONE);
			mWebView.pauseTimers();
			mWebView.resumeTimers();
			mWebView.setWebChromeClient(null);
			mWebView.setWebViewClient(null);
			mWebView.stopLoading();
			mWebView.removeAllViews();
			ViewParent parent = mWebView.getParent();
			if (parent instanceof ViewGroup) {
				((ViewGroup) parent).removeView(mWebView);
			}
			mWebView.destroy();
		}
		if (scrollView1 != null) {
			scrollView1.removeAllViews();
		}
		mWebView = null;
		titleText = null;
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// super.onBackPressed runs first and finishes the activity, so the teardown happens while
		// the finish is in progress rather than blocking it.
		recycle();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();

		switch (id) {
		case R.id.pub_rgt_img_left_layout:
			// The header's left layout is the only view given this listener, so this is the only
			// case handled.
			comebackClick();
			break;
		}
	}

	void comebackClick() {
		onBackPressed();
	}

}
