/*
 * Fills LegalNewsTabActivity's title bar, tab strip and pager fields from its layout, and routes
 * back-area clicks to comebackClick. unbind nulls the same fields. Each lookup uses
 * findRequiredView, so a missing or mistyped view fails with a message naming the field.
 */
package com.jaltetec.zhijiake.activity.spread.Law;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.view.MyViewPager;

public class LegalNewsTabActivity$$ViewBinder<T extends LegalNewsTabActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is kept in a local because it is both assigned and given the debouncing click
    // listener. That listener passes the clicked view to comebackClick.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "field 'pubRgtImgLeftLayout' and method 'comebackClick'");
    target.pubRgtImgLeftLayout = (RelativeLayout) finder.castView(view, R.id.pub_rgt_img_left_layout, "field 'pubRgtImgLeftLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.comebackClick(p0);
      }
    });
    target.centerTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'centerTitle'"), R.id.pub_rgt_img_center_title, "field 'centerTitle'");
    target.tabLayout = (TabLayout) finder.castView(finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'");
    target.viewpager = (MyViewPager) finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields releases the views, and they stay null until bind runs again.
    target.pubRgtImgLeftLayout = null;
    target.centerTitle = null;
    target.tabLayout = null;
    target.viewpager = null;
  }
}
