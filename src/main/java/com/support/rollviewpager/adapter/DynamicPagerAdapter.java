/*
 * Lets subclasses supply only a page view: instantiateItem builds it through getView and adds it
 * to the pager container, destroyItem removes it, and the view itself is the key object the pager
 * hands back.
 */
package com.support.rollviewpager.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * 适用于数量不固定的PagerAdapter
 */
public abstract class DynamicPagerAdapter extends PagerAdapter
{

	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		container.removeView((View) object);
	}

	@Override
	public int getItemPosition(Object object)
	{
		return super.getItemPosition(object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position)
	{

		View view = getView(container, position);
		container.addView(view);
		
		return view;
	}

	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		// A page matches only when the key object is that same view instance.
		return view==object;
	}
	
	public abstract View getView(ViewGroup container, int position);

}
