/*
 * Wires MikigooCouponByErCodeActivity's five views to its fields and its back and coupon-list
 * buttons to their handlers. Each lookup uses findRequiredView, so a layout missing one of these
 * ids fails at bind time with the quoted field or method name in the message.
 */
package com.jaltetec.zhijiake.activity.coupon.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.view.CustomListView;
import com.view.loadview.LoadingView;

public class MikigooCouponByErCodeActivity$$ViewBinder<T extends MikigooCouponByErCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up by id, then castView converts it to the field's declared type before
    // assignment.
    view = finder.findRequiredView(source, R.id.mikigoo_scanner_coupon_listview, "field 'customListView'");
    target.customListView = finder.castView(view, R.id.mikigoo_scanner_coupon_listview, "field 'customListView'");
    view = finder.findRequiredView(source, R.id.mikigoo_scanner_coupon_banner, "field 'bannerImg'");
    target.bannerImg = finder.castView(view, R.id.mikigoo_scanner_coupon_banner, "field 'bannerImg'");
    view = finder.findRequiredView(source, R.id.mikigoo_scanner_coupon_nodata, "field 'noDataTxt'");
    target.noDataTxt = finder.castView(view, R.id.mikigoo_scanner_coupon_nodata, "field 'noDataTxt'");
    view = finder.findRequiredView(source, R.id.mikigoo_scanner_coupon_layout, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.mikigoo_scanner_coupon_layout, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.mikigoo_scanner_coupon_body_layout, "field 'bodyLayout'");
    target.bodyLayout = finder.castView(view, R.id.mikigoo_scanner_coupon_body_layout, "field 'bodyLayout'");
    // The back and coupon-list buttons have no fields; they are found only to attach
    // DebouncingOnClickListener, which drops repeated clicks fired in quick succession.
    view = finder.findRequiredView(source, R.id.mikigoo_scanner_coupon_comeback_layout, "method 'clickComebackBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickComebackBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.mikigoo_scanner_coupon_btn, "method 'stepToCouponListView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.stepToCouponListView();
      }
    });
  }

  /**
   * Clears the five view fields only; the two click listeners remain attached to their views.
   */
  @Override public void unbind(T target) {
    target.customListView = null;
    target.bannerImg = null;
    target.noDataTxt = null;
    target.loadingView = null;
    target.bodyLayout = null;
  }
}
