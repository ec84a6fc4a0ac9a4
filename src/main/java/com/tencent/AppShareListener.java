/*
 * Maps taps in the share menu to actions. Positions 0 and 1 send the app's download link to WeChat
 * as a web page card. Position 3 copies that link to the clipboard, and any other position does
 * nothing.
 */
package com.tencent;

import android.app.Activity;

import com.view.PubAlert;
import com.xg.hw.R;

/**
 * App内部分享的点击事件处理
 */
public class AppShareListener implements PubAlert.ItemClickListener {
	private Activity mActivity;

	public AppShareListener(Activity a) {
		mActivity = a;
	}

	@Override
	public void onItemClick(int position) {
		if (position == 0) {
			// Type 1 equals WeixinShareApi.WEChAT_FRIEND (chat session), while 2 equals
			// WECHAT_MOMENTS (timeline).
			weiXinShare(mActivity, 1);
		} else if (position == 1) {
			weiXinShare(mActivity, 2);
		} else if (position == 2) {

		} else if (position == 3) {
			PersonalShare.setClipBoard("http://m.share-app.example/download.php",mActivity);
		}
	}

	/**
	 * 微信分享(参数1-好友,参数2-朋友圈)
	 * 
	 * @param type 分享类型
	 */
	private void weiXinShare(Activity activity, int type) {
		// A new WeixinShareApi is built per tap, but its static IWXAPI is created and registered
		// only the first time.
		WeixinShareApi api = new WeixinShareApi(activity);
		String appName=activity.getResources().getString(R.string.app_name);
		api.showShareWeiXiFriQuan(activity.getResources().getString(com.jaltetec.zhijiake.R.string.shareTitle), "http://m.share-app.example/download.php", appName+"APP  http://m.share-app.example/download.php",
				com.jaltetec.zhijiake.R.mipmap.fookii_garden_log, type);
	}
}
