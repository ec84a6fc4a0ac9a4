/*
 * Wires NewSiteBookOrderActivity's four view fields and its back-button click handler from the
 * layout by resource id, and clears those fields again in unbind.
 */
package com.jaltetec.zhijiake.activity.sitebook;

import android.view.View;

import com.jaltetec.zhijiake.R;

public class NewSiteBookOrderActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.sitebook.NewSiteBookOrderActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // inflated layout, so every id bound here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'centerTitle'");
    target.centerTitle = finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'centerTitle'");
    view = finder.findRequiredView(source, R.id.site_book_new_order_recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.site_book_new_order_recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.site_book_new_order_xRefreshview, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.site_book_new_order_xRefreshview, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.site_book_new_order_loadingView, "field 'loadingLayout'");
    target.loadingLayout = finder.castView(view, R.id.site_book_new_order_loadingView, "field 'loadingLayout'");
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'goback'");
    // DebouncingOnClickListener drops clicks that follow too quickly on the previous one, so rapid
    // taps on the back area reach goback once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.goback();
        }
      });
  }

  /**
   * Only the fields are nulled; the click listener on the back layout stays attached to its view.
   */
  @Override public void unbind(T target) {
    target.centerTitle = null;
    target.recyclerView = null;
    target.xRefreshView = null;
    target.loadingLayout = null;
  }
}
