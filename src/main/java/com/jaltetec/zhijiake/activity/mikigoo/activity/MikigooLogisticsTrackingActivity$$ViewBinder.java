/*
 * Connects the four view fields of MikigooLogisticsTrackingActivity to views found by id in the
 * given source, and routes clicks on the back layout to the activity's comebackClick.
 */
package com.jaltetec.zhijiake.activity.mikigoo.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class MikigooLogisticsTrackingActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.mikigoo.activity.MikigooLogisticsTrackingActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup carries the name of the field it fills, so a view that cannot be found is reported
   * against that field. The debouncing listener suppresses rapid repeated clicks.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "field 'backLayout' and method 'comebackClick'");
    target.backLayout = finder.castView(view, R.id.pub_rgt_txt_left_layout, "field 'backLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.comebackClick();
        }
      });
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.logistics_tracking_exlistview, "field 'mExpandableListView'");
    target.mExpandableListView = finder.castView(view, R.id.logistics_tracking_exlistview, "field 'mExpandableListView'");
    view = finder.findRequiredView(source, R.id.mikigoo_logistics_tracking_loading_layout, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.mikigoo_logistics_tracking_loading_layout, "field 'loadingView'");
  }

  /**
   * Clears the same four fields so the target no longer holds the views.
   */
  @Override public void unbind(T target) {
    target.backLayout = null;
    target.titleTxt = null;
    target.mExpandableListView = null;
    target.loadingView = null;
  }
}
