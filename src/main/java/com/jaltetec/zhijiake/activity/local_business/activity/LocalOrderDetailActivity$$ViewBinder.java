/*
 * Connects the order detail screen's tab layout, pager, title text, right-hand image and
 * right-hand layout to the target's fields by resource id. Taps on the right-hand layout go to
 * onViewClicked and taps on the left-hand layout go to clickComebackBtn, both through debounced
 * listeners. unbind nulls the five view fields, but the click listeners stay on the views.
 */
package com.jaltetec.zhijiake.activity.local_business.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class LocalOrderDetailActivity$$ViewBinder<T extends LocalOrderDetailActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.local_order_detail_tab_layout, "field 'commonTabLayout'");
    target.commonTabLayout = finder.castView(view, R.id.local_order_detail_tab_layout, "field 'commonTabLayout'");
    view = finder.findRequiredView(source, R.id.local_order_detail_viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.local_order_detail_viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_right_img, "field 'pubRgtImgRightImg'");
    target.pubRgtImgRightImg = finder.castView(view, R.id.pub_rgt_img_right_img, "field 'pubRgtImgRightImg'");
    // The right-hand layout is both a field and a click target, so the same found view is cast and
    // given the listener.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_right_layout, "field 'pubRgtImgRightLayout' and method 'onViewClicked'");
    target.pubRgtImgRightLayout = finder.castView(view, R.id.pub_rgt_img_right_layout, "field 'pubRgtImgRightLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
    // The left-hand layout has a listener but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'clickComebackBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickComebackBtn();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.commonTabLayout = null;
    target.viewPager = null;
    target.titleTxt = null;
    target.pubRgtImgRightImg = null;
    target.pubRgtImgRightLayout = null;
  }
}
