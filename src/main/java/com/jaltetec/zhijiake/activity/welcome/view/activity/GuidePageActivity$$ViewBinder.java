/*
 * Connects the guide screen's layout views to its fields and clears them again. bind looks up the
 * pager and the page indicator by resource id in the given source and casts each one into its
 * target field. unbind sets both fields back to null.
 */
package com.jaltetec.zhijiake.activity.welcome.view.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.view.Xcircleindicator;

public class GuidePageActivity$$ViewBinder<T extends GuidePageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.launch_viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.launch_viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.launch_xcircle_indicator, "field 'xcircleindicator'");
    target.xcircleindicator = finder.castView(view, R.id.launch_xcircle_indicator, "field 'xcircleindicator'");
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
    target.xcircleindicator = null;
  }
}
