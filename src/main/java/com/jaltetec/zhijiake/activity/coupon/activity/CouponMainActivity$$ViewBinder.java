/*
 * Wires CouponMainActivity's layout to its fields and click handlers. bind looks up each view by
 * id in the source, casts it into the matching target field, and attaches debounced click
 * listeners; unbind drops the field references.
 */
package com.jaltetec.zhijiake.activity.coupon.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.view.tabview.CommonTabLayout;

public class CouponMainActivity$$ViewBinder<T extends CouponMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.promotion_coupon_tab_layout, "field 'commonTabLayout'");
    target.commonTabLayout = finder.castView(view, R.id.promotion_coupon_tab_layout, "field 'commonTabLayout'");
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'titleTxt'");
    // The right-hand title text is both stored in rightTxt and given a click listener, so one
    // lookup serves the field and clickRightbtn.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_right_txt, "field 'rightTxt' and method 'clickRightbtn'");
    target.rightTxt = finder.castView(view, R.id.pub_rgt_txt_right_txt, "field 'rightTxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickRightbtn();
      }
    });
    view = finder.findRequiredView(source, R.id.promotion_coupon_viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.promotion_coupon_viewpager, "field 'viewPager'");
    // The back layout is looked up only for its listener and has no field, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'cickComebackBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cickComebackBtn();
      }
    });
  }

  /**
   * Only the four fields are nulled; click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.commonTabLayout = null;
    target.titleTxt = null;
    target.rightTxt = null;
    target.viewPager = null;
  }
}
