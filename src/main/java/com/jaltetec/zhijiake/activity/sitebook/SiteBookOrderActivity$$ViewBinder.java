/*
 * Uses ButterKnife's Finder to connect SiteBookOrderActivity's three bound fields and its goback
 * click handler to views in the layout, and clears those fields again on unbind.
 */
package com.jaltetec.zhijiake.activity.sitebook;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class SiteBookOrderActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.sitebook.SiteBookOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the layout; the quoted field name is the
    // text that failure reports.
    view = finder.findRequiredView(source, R.id.my_site_reservation_listview, "field 'xListView'");
    target.xListView = finder.castView(view, R.id.my_site_reservation_listview, "field 'xListView'");
    view = finder.findRequiredView(source, R.id.my_site_reservation__loading_layout, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.my_site_reservation__loading_layout, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'titleText'");
    // The back layout is found only to attach a debouncing listener that calls goback. No field
    // keeps it, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'goback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.goback();
      }
    });
  }

  @Override public void unbind(T target) {
    target.xListView = null;
    target.loadingView = null;
    target.titleText = null;
  }
}
