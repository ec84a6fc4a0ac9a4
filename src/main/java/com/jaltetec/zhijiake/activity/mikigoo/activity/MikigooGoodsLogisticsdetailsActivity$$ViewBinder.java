/*
 * Wires the logistics screen's back layout, title, list and loading view into the activity. bind
 * finds each required id in source, casts it and stores it in the target's field. The back
 * layout's view also gets a DebouncingOnClickListener that calls comebackClick. unbind sets the
 * four fields back to null.
 */
package com.jaltetec.zhijiake.activity.mikigoo.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class MikigooGoodsLogisticsdetailsActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.mikigoo.activity.MikigooGoodsLogisticsdetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and comebackClick, so a failed lookup reports both uses
    // of this id.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "field 'backLayout' and method 'comebackClick'");
    target.backLayout = finder.castView(view, R.id.pub_rgt_txt_left_layout, "field 'backLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comebackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.logistics_tracking_listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.logistics_tracking_listview, "field 'listView'");
    view = finder.findRequiredView(source, R.id.logistics_tracking_detail_loading_layout, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.logistics_tracking_detail_loading_layout, "field 'loadingView'");
  }

  /**
   * Nulling the four fields releases the views once the activity unbinds.
   */
  @Override public void unbind(T target) {
    target.backLayout = null;
    target.titleTxt = null;
    target.listView = null;
    target.loadingView = null;
  }
}
