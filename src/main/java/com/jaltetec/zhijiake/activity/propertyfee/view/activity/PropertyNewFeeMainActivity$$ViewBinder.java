/*
 * Finds the main fee screen's title text, right icon, right tap area, tab strip and pager in the
 * given source and assigns them to the target's fields. It then attaches debounced click handlers
 * to two areas: the right area calls rightBtnClick and the left area calls comebackClick with the
 * tapped view. unbind nulls the five view fields so the target stops holding the views, but it
 * leaves the listeners on the views.
 */
package com.jaltetec.zhijiake.activity.propertyfee.view.activity;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.view.MyViewPager;

public class PropertyNewFeeMainActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.propertyfee.view.activity.PropertyNewFeeMainActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the source. The quoted text names the field
    // or method in that error.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'centerTitle'");
    target.centerTitle = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'centerTitle'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_right_img, "field 'rightImg'");
    target.rightImg = finder.castView(view, R.id.pub_rgt_img_right_img, "field 'rightImg'");
    // One lookup serves both the rightLayout field and the rightBtnClick listener, so the
    // description names both.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_right_layout, "field 'rightLayout' and method 'rightBtnClick'");
    target.rightLayout = finder.castView(view, R.id.pub_rgt_img_right_layout, "field 'rightLayout'");
    // DebouncingOnClickListener ignores further clicks until the reset it posts to the main thread
    // has run, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.rightBtnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.preperty_new_fee_tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.preperty_new_fee_tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.preperty_new_fee_viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.preperty_new_fee_viewpager, "field 'viewpager'");
    // The left layout is looked up only to attach a listener and gets no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'comebackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.comebackClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.centerTitle = null;
    target.rightImg = null;
    target.rightLayout = null;
    target.tabLayout = null;
    target.viewpager = null;
  }
}
