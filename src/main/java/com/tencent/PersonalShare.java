/*
 * Builds the item lists for share menus and copies text to the clipboard. Each menu item is a
 * Bundle that holds an "imageId" drawable resource and a "textId" string resource, listed in
 * display order. A tap handler such as AppShareListener acts on the tapped index, so the list
 * order must match its branches. setClipBoard picks the clipboard API by SDK level and then
 * confirms with a toast that names the app.
 */
package com.tencent;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.jaltetec.zhijiake.R;
import com.view.CustomToast;

import java.util.ArrayList;

/**
 * 分享菜单数据及剪贴板工具
 */
public class PersonalShare {

	@SuppressWarnings("deprecation")
	public static ArrayList<Bundle> getShareItems() {
		// Two items: index 0 is WeChat friend and index 1 is WeChat moments.
		ArrayList<Bundle> itemlist = new ArrayList<Bundle>();
		Bundle b1 = new Bundle();
		b1.putInt("imageId", R.drawable.icon_wechat_friend);
		b1.putInt("textId", R.string.wetchat_friend);
		itemlist.add(b1);
		Bundle b2 = new Bundle();
		b2.putInt("imageId", R.drawable.icon_wechat_comment);
		b2.putInt("textId", R.string.wechatMoments);
		itemlist.add(b2);

		return itemlist;
	}
	public static ArrayList<Bundle> getShareItem() {
		// Five items, at indices 0 to 4: WeChat friend, WeChat moments, QQ friend, QQ zone and
		// Weibo.
		ArrayList<Bundle> itemlist = new ArrayList<Bundle>();
		Bundle b1 = new Bundle();
		b1.putInt("imageId", R.drawable.umeng_socialize_wechat);
		b1.putInt("textId", R.string.wetchat_friend);
		itemlist.add(b1);
		Bundle b2 = new Bundle();
		b2.putInt("imageId", R.drawable.umeng_socialize_wxcircle);
		b2.putInt("textId", R.string.wechatMoments);
		itemlist.add(b2);
		Bundle b3 = new Bundle();
		b3.putInt("imageId", R.drawable.umeng_socialize_qq);
		b3.putInt("textId", R.string.qq_friend);
		itemlist.add(b3);
		Bundle b4 = new Bundle();
		b4.putInt("imageId", R.drawable.umeng_socialize_qzone);
		b4.putInt("textId", R.string.qqMoments);
		itemlist.add(b4);
		Bundle b5 = new Bundle();
		b5.putInt("imageId", R.drawable.umeng_socialize_sina);
		b5.putInt("textId", R.string.weibo);
		itemlist.add(b5);

		return itemlist;
	}
	/**
	 * 复制文本到剪贴板
	 * 
	 * @param text
	 */
	@SuppressLint("NewApi")
	public static void setClipBoard(String text,Activity act) {
		int currentApiVersion = android.os.Build.VERSION.SDK_INT;

		String name=act.getResources().getString(com.xg.hw.R.string.app_name);
		// From Honeycomb (API 11) the content ClipboardManager is used. Older levels only have
		// android.text.ClipboardManager, which takes plain text.
		if (currentApiVersion >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			ClipboardManager clip = (ClipboardManager) act
					.getSystemService(Context.CLIPBOARD_SERVICE);
			// The trimmed text is parsed and stored as a URI clip labelled "URI"; text must not be
			// null, because trim is called on it.
			ClipData data = ClipData.newUri(act.getContentResolver(), "URI",
					Uri.parse(text.trim()));
			clip.setPrimaryClip(data);
		} else {
			android.text.ClipboardManager clip = (android.text.ClipboardManager) act
					.getSystemService(Context.CLIPBOARD_SERVICE);
			clip.setText(text.trim());
		}
		// The toast text is the app name plus a fixed suffix, whatever text was copied.
		CustomToast.showToast(act,name+"下载链接复制成功!", true);
	}

}
