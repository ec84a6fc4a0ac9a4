/*
 * Receives WeChat SDK results for the app. onCreate builds and registers the API with the app id
 * and hands it the launching intent. onNewIntent does the same for intents that reach an existing
 * instance. onResp turns the result code into a toast and closes the activity. Incoming requests
 * are ignored.
 */
package com.jaltetec.zhijiake.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jaltetec.zhijiake.R;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.view.CustomToast;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{
	private static final String WE_CHAT_APP_ID = "YOUR_WECHAT_APP_ID";

	IWXAPI api;

    @Override    
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, WE_CHAT_APP_ID, false);
        api.registerApp(WE_CHAT_APP_ID);

        api.handleIntent(getIntent(), this);
    }

	@Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see it rather than the one that first
        // launched the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }	
    
    
	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		int tipMsgResId = 0;
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			tipMsgResId = R.string.errcode_success;
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			tipMsgResId = R.string.errcode_cancel;
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			tipMsgResId = R.string.errcode_deny;
			break;
		default:
			tipMsgResId = R.string.errcode_unknown;
			break;
		}
		// The last argument is true only for ERR_OK, so the toast can mark success apart from
		// cancel, deny and unknown codes.
		CustomToast.showToast(getApplicationContext(), tipMsgResId,resp.errCode == BaseResp.ErrCode.ERR_OK);
		// The activity finishes after every response and shows no screen of its own.
		finish();
	}
}
