/*
 * Shows the service agreement. After the fields are bound in findView, initData sets the title
 * from a string resource and loads a bundled HTML page into the WebView. The back area closes the
 * screen.
 */
package com.jaltetec.zhijiake.activity.login;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.tencent.smtt.sdk.WebView;

/**
 * 注册界面服务协议
 */
public class TreatyActivity extends BaseActivity{

	@Bind(R.id.pub_rgt_img_center_title)
	TextView text;

	@Bind(R.id.ziizaa_treaty_content_webview)
	WebView webView;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.treaty_layout);
	}

	@Override
	protected void findView() {
		ButterKnife.bind(this);
	}

	@Override
	protected void initData() {
		text.setText(getResources().getString(R.string.register_agreement3));
		webView.loadUrl("file:///android_asset/service_protocals.html");
	}

	@Override
	protected void setListener() {

	}

	@OnClick(R.id.pub_rgt_img_left_layout)
	void comebackClick(){
		finish();
	}

}
