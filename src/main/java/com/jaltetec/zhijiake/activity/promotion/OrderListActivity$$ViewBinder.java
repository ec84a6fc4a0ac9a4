/*
 * Wires the order list layout into an OrderListActivity. bind looks up each view by id in source,
 * stores the views that have fields into the target, and attaches debounced click listeners that
 * call the target's click methods. unbind clears the view fields again. findRequiredView throws
 * when an id is missing, so all eight ids must exist in the layout being bound.
 */
package com.jaltetec.zhijiake.activity.promotion;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class OrderListActivity$$ViewBinder<T extends OrderListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the leftBtn field and the leftClick handler. The quoted description
    // only appears in the exception raised if the id is missing.
    view = finder.findRequiredView(source, R.id.property_info_left_radiobtn, "field 'leftBtn' and method 'leftClick'");
    // castView throws if the view found for this id is not of the field's declared type.
    target.leftBtn = finder.castView(view, R.id.property_info_left_radiobtn, "field 'leftBtn'");
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap runs leftClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.leftClick();
      }
    });
    view = finder.findRequiredView(source, R.id.property_info_right_btn, "field 'rightBtn' and method 'rightClick'");
    target.rightBtn = finder.castView(view, R.id.property_info_right_btn, "field 'rightBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rightClick();
      }
    });
    // The pager and the title-bar views only get fields, with no click handlers.
    view = finder.findRequiredView(source, R.id.property_info_list_viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.property_info_list_viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.ziizaa_property_info_relay, "field 'ziizaainforelay'");
    target.ziizaainforelay = finder.castView(view, R.id.ziizaa_property_info_relay, "field 'ziizaainforelay'");
    view = finder.findRequiredView(source, R.id.pub_right_img_titlebar_layout, "field 'pubtitlebarlayout'");
    target.pubtitlebarlayout = finder.castView(view, R.id.pub_right_img_titlebar_layout, "field 'pubtitlebarlayout'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleText'");
    // The comeback and goback views get listeners but no fields, so unbind has nothing to clear
    // for them.
    view = finder.findRequiredView(source, R.id.property_info_comeback, "method 'comebackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.comebackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'gobackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.gobackClick();
      }
    });
  }

  /**
   * Nulls only the six view fields. The listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.leftBtn = null;
    target.rightBtn = null;
    target.viewPager = null;
    target.ziizaainforelay = null;
    target.pubtitlebarlayout = null;
    target.titleText = null;
  }
}
