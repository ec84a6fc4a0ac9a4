/*
 * Wires this activity's views and clicks: bind looks up each required view in the source, casts it
 * into the matching target field, and puts debounced click listeners on two title-bar layouts that
 * call the activity's addClick and comebackClick; unbind clears the five stored view fields.
 */
package com.jaltetec.zhijiake.activity.houselease.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class HouseLeaseTabActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.houselease.activity.HouseLeaseTabActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The right-hand layout serves as both a stored field and a click target, so one lookup covers
    // both; findRequiredView fails, quoting this description, if the id is absent from the source.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_right_layout, "field 'rightLayout' and method 'addClick'");
    target.rightLayout = finder.castView(view, R.id.pub_rgt_img_right_layout, "field 'rightLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
    view = finder.findRequiredView(source, R.id.pub_rgt_img_right_img, "field 'rightImage'");
    target.rightImage = finder.castView(view, R.id.pub_rgt_img_right_img, "field 'rightImage'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'centerTitle'");
    target.centerTitle = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'centerTitle'");
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    // The left layout is looked up only to attach its listener and is never stored, so unbind has
    // nothing to clear for it; the clicked view is passed through to comebackClick.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'comebackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comebackClick(p0);
      }
    });
  }

  /**
   * Only the field references are dropped here; the click listeners set in bind stay on their
   * views.
   */
  @Override public void unbind(T target) {
    target.rightLayout = null;
    target.rightImage = null;
    target.centerTitle = null;
    target.tabLayout = null;
    target.viewpager = null;
  }
}
