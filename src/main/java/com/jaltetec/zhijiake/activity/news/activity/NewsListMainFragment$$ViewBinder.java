/*
 * Binds NewsListMainFragment's tab strip and pager fields from the layout and attaches a click
 * handler on the channel image that calls clickChannelBtn. unbind clears the two fields and leaves
 * the click listener in place.
 */
package com.jaltetec.zhijiake.activity.news.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.view.tabview.SlidingTabLayout;

public class NewsListMainFragment$$ViewBinder<T extends NewsListMainFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.news_sliding_tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.news_sliding_tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.news_tab_viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.news_tab_viewpager, "field 'viewPager'");
    // The image is looked up only for its click listener and is stored in no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.news_channel_img, "method 'clickChannelBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // The handler ignores the clicked view and calls the fragment's no-argument method.
          target.clickChannelBtn();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.tabLayout = null;
    target.viewPager = null;
  }
}
