/*
 * Serves a list of ready-made page views to a ViewPager. instantiateItem adds the view at the
 * given position to the pager and returns that same view as the page key, which isViewFromObject
 * matches by identity. destroyItem removes that view from the pager again.
 */
package com.jaltetec.zhijiake.activity.welcome.view.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.utils.tools.ListUtils;

import java.util.ArrayList;

/**
 * 引导页面适配器
 * 
 */
public class LaunchAdapter extends PagerAdapter {

	ArrayList<View> viewList;

	public LaunchAdapter(ArrayList<View> viewList) {
		this.viewList = viewList;
	}

	@Override
	public int getCount() {
		return ListUtils.getSize(viewList);
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(viewList.get(position));

	}

	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView(viewList.get(position), 0);

		return viewList.get(position);
	}

}
