/*
 * Shows a swipeable guide of three bundled drawables, with a circle indicator that follows the
 * current page. initData decodes each drawable into a bitmap, wraps it in a full-size ImageView
 * and hands the list to LaunchAdapter. initDot then gives the indicator one circle per page and
 * keeps it in step with page changes. Tapping the last page stores usage flags in shared
 * preferences. If the device reports a network connection, the tap opens the main tab screen and
 * closes this one; otherwise it shows a prompt dialog. onDestroy recycles the decoded bitmaps and
 * drops the view references.
 */
package com.jaltetec.zhijiake.activity.welcome.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.welcome.view.adapter.LaunchAdapter;
import com.jaltetec.zhijiake.common.App;
import com.utils.tools.IntentUtil;
import com.utils.tools.ListUtils;
import com.utils.tools.NetUtil;
import com.utils.tools.SharedpreferencesUtil;
import com.view.Xcircleindicator;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * 引导页面
 * 
 */
public class GuidePageActivity extends BaseActivity implements
		View.OnClickListener {

	private int pics[] = { R.drawable.launch_img_1, R.drawable.launch_img_2, R.drawable.launch_img_3 };
	/**
	 * Holds the decoded bitmap for each entry of pics at the same index, so that onDestroy can
	 * recycle them.
	 */
	private Bitmap picBitmaps[] = new Bitmap[pics.length];

	private ArrayList<View> viewList;
	@Bind(R.id.launch_viewpager)
	ViewPager viewPager;
	private LaunchAdapter adapter;

	@Bind(R.id.launch_xcircle_indicator)
	Xcircleindicator xcircleindicator;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.launch_main);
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
		viewList = new ArrayList<View>();
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		for (int i = 0; i < pics.length; i++) {
			Bitmap bitmap = readBitMap(getApplicationContext(), pics[i]);
			picBitmaps[i] = bitmap;
			ImageView iv = new ImageView(this);
			iv.setScaleType(ImageView.ScaleType.FIT_XY);
			iv.setLayoutParams(mParams);
			iv.setImageBitmap(bitmap);
			// Only the last page, index pics.length - 1 (2 with three images), gets a click
			// listener that leaves the guide.
			if (i == pics.length - 1) {
				iv.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Resets the stored use counter to 0 and sets the first-use flag before
						// the network check decides whether to leave.
						SharedpreferencesUtil.putInt("useCount", 0);
						SharedpreferencesUtil.putBoolean("isFirstUse", true);
						haveNet();
					}
				});
			}
			viewList.add(iv);
		}
		adapter = new LaunchAdapter(viewList);
		viewPager.setAdapter(adapter);
		initDot();
	}

	/***
	 * 检測网络
	 */
	private void haveNet() {
		boolean haveNet = NetUtil.isConnectInternet(App.getContext());
		if (!haveNet) {
			new AlertDialog.Builder(this).setMessage("请检查您手机的网络设置")
					.setTitle("提示")
					.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {

								}
							})
					.setNegativeButton("取消",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {

								}
							}).show();
		} else {
			IntentUtil.stepToTabMain(GuidePageActivity.this);
			this.finish();
		}
	}

	private void initDot() {
		// Sizes the indicator from the number of pages in viewList and starts it on page 0,
		// matching the pager's first item.
		xcircleindicator.initData(ListUtils.getSize(viewList), 0);
		xcircleindicator.setCurrentPage(0);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int index) {
				xcircleindicator.setCurrentPage(index);
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});
	}

	public static Bitmap readBitMap(Context context, int resId) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		// RGB_565 stores two bytes per pixel instead of four, halving the memory these full-screen
		// images need.
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		// 获取资源图片
		InputStream is = context.getResources().openRawResource(resId);
		try {
			return BitmapFactory.decodeStream(is, null, opt);
		} finally {
			try {
				is.close();
			} catch (IOException e) {
			}
		}
	}

	private void setCurView(int position) {
		// Positions outside 0..pics.length-1 are ignored; for example, 3 does nothing with three
		// images.
		if (position < 0 || position >= pics.length) {
			return;
		}
		viewPager.setCurrentItem(position);
	}

	@Override
	protected void onDestroy() {
		// Recycles each decoded bitmap before the fields are cleared, then lets the base class
		// finish its own teardown.
		for (Bitmap bitmap : picBitmaps) {
			bitmap.recycle();
		}
		pics = null;
		picBitmaps = null;
		viewList = null;
		adapter = null;
		viewPager = null;
		super.onDestroy();
	}
}
