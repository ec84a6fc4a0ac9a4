/*
 * Connects the news list screen's title, sliding tab layout and view pager to the activity's
 * fields. It also sends taps on the back layout to clickLeftBtn and taps on the channel icon to
 * clickChannelBtn, both through debouncing listeners. Missing ids cause an error during bind.
 * unbind clears only the three fields.
 */
package com.jaltetec.zhijiake.activity.news.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class NewsListActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.news.activity.NewsListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.news_sliding_tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.news_sliding_tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.news_tab_viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.news_tab_viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'clickLeftBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickLeftBtn();
        }
      });
    // The channel icon has no field; it only opens the channel management screen through
    // clickChannelBtn.
    view = finder.findRequiredView(source, R.id.news_channel_img, "method 'clickChannelBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickChannelBtn();
        }
      });
  }

  /**
   * The two click listeners stay attached; only the view fields are cleared.
   */
  @Override public void unbind(T target) {
    target.titleTxt = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
