/*
 * Connects a FuquaMediaActivity to its layout. bind finds each required view by id, casts it into
 * the matching target field, and wires clicks on the back area to comebackClick. unbind clears the
 * same five fields. findRequiredView fails when an id is missing, and the quoted field or method
 * text names what could not be bound.
 */
package com.jaltetec.zhijiake.activity.spread.media;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class FuquaMediaActivity$$ViewBinder<T extends FuquaMediaActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'centerTitle'");
    target.centerTitle = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'centerTitle'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_right_img, "field 'rightImg'");
    target.rightImg = finder.castView(view, R.id.pub_rgt_img_right_img, "field 'rightImg'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_right_layout, "field 'rightLayout'");
    target.rightLayout = finder.castView(view, R.id.pub_rgt_img_right_layout, "field 'rightLayout'");
    view = finder.findRequiredView(source, R.id.preperty_new_fee_tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.preperty_new_fee_tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.preperty_new_fee_viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.preperty_new_fee_viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'comebackClick'");
    // The debouncing wrapper ignores a click that arrives while another is still being handled, so
    // rapid taps don't call comebackClick again and again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comebackClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Setting the fields to null drops the activity's references to the bound views.
    target.centerTitle = null;
    target.rightImg = null;
    target.rightLayout = null;
    target.tabLayout = null;
    target.viewpager = null;
  }
}
