/*
 * Wires PropertyStoreSearchActivity to its layout. bind looks up each view by id, casts it into
 * the activity's matching field, and attaches click handlers for the back area and the pay button.
 * unbind clears the fields again. findRequiredView fails with an exception when an id is missing
 * from the inflated layout, so the layout must contain all seven ids used here.
 */
package com.jaltetec.zhijiake.activity.property_store;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.view.loadview.LoadingView;

public class PropertyStoreSearchActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.property_store.PropertyStoreSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridView'");
    target.gridView = (GridView) finder.castView(view, R.id.gridview, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.total_price, "field 'totalPriceText'");
    target.totalPriceText = (TextView) finder.castView(view, R.id.total_price, "field 'totalPriceText'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleText'");
    target.titleText = (TextView) finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.property_store_search_loading_layout, "field 'loadingView'");
    target.loadingView = (LoadingView) finder.castView(view, R.id.property_store_search_loading_layout, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.property_store_search_body_layout, "field 'bodyLayout'");
    target.bodyLayout = (LinearLayout) finder.castView(view, R.id.property_store_search_body_layout, "field 'bodyLayout'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'comebackBtnClick'");
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap on the back area calls comebackBtnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.comebackBtnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.goto_pay, "method 'commitOrderBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.commitOrderBtnClick();
      }
    });
  }

  /**
   * Only the five view fields are nulled here. The click listeners set in bind stay on the views,
   * so the activity must not touch these fields after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.gridView = null;
    target.totalPriceText = null;
    target.titleText = null;
    target.loadingView = null;
    target.bodyLayout = null;
  }
}
