/*
 * Finds CommonAreaActivity's title text, pager and tab bar by id, assigns them to its fields, and
 * attaches a click handler to the back layout. unbind clears only the three fields and leaves the
 * click listener on its view.
 */
package com.jaltetec.zhijiake.activity.communalfacilities;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.view.MyViewPager;

public class CommonAreaActivity$$ViewBinder<T extends CommonAreaActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'centerTitle'");
    target.centerTitle = finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'centerTitle'");
    view = finder.findRequiredView(source, R.id.common_area_list_viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.common_area_list_viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'comebackClick'");
    // ButterKnife's debouncing listener drops a click that comes too soon after another, so a
    // double tap calls comebackClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.comebackClick(clickedView);
      }
    });
  }

  @Override public void unbind(T target) {
    target.centerTitle = null;
    target.viewpager = null;
    target.tabLayout = null;
  }
}
