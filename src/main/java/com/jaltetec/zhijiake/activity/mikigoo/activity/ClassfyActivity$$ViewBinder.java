/*
 * Looks up the category screen's title text, expandable list and loading view by id and stores
 * them in the activity's fields, then routes taps on the back area to comebackClick. Every lookup
 * is required, so a layout missing any of these ids fails during bind.
 */
package com.jaltetec.zhijiake.activity.mikigoo.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class ClassfyActivity$$ViewBinder<T extends ClassfyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'mTitleTxt'");
    target.mTitleTxt = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'mTitleTxt'");
    view = finder.findRequiredView(source, R.id.ecom_classfy_exlistview, "field 'expandableListView'");
    target.expandableListView = finder.castView(view, R.id.ecom_classfy_exlistview, "field 'expandableListView'");
    view = finder.findRequiredView(source, R.id.mikigoo_classfy_loading_layout, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.mikigoo_classfy_loading_layout, "field 'loadingView'");
    // The back layout is only used for its click listener, so it is never stored in a field.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'comebackClick'");
    // The debouncing listener drops rapid repeat taps, so a double tap does not call comebackClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.comebackClick();
      }
    });
  }

  /**
   * Only the three stored views are cleared; the click listener stays attached to the back view.
   */
  @Override public void unbind(T target) {
    target.mTitleTxt = null;
    target.expandableListView = null;
    target.loadingView = null;
  }
}
