/*
 * Fills the four text fields of a MikigooCouponByErcodeHolder from a coupon row and clears them on
 * unbind. bind handles title, price, use limit and time in that order, and unbind nulls the same
 * four.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class MikigooCouponByErcodeHolder$$ViewBinder<T extends com.jaltetec.zhijiake.adapter.viewholder.MikigooCouponByErcodeHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted label only appears in the exception text raised when this id is missing or its
    // view is not a TextView.
    view = finder.findRequiredView(source, R.id.mikigoo_scanner_coupon_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.mikigoo_scanner_coupon_title, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.mikigoo_scanner_coupon_price, "field 'priceTxt'");
    target.priceTxt = finder.castView(view, R.id.mikigoo_scanner_coupon_price, "field 'priceTxt'");
    view = finder.findRequiredView(source, R.id.mikigoo_scanner_coupon_use_limit, "field 'useLimitTxt'");
    target.useLimitTxt = finder.castView(view, R.id.mikigoo_scanner_coupon_use_limit, "field 'useLimitTxt'");
    view = finder.findRequiredView(source, R.id.mikigoo_scanner_coupon_time, "field 'timeTxt'");
    target.timeTxt = finder.castView(view, R.id.mikigoo_scanner_coupon_time, "field 'timeTxt'");
  }

  /**
   * Once this runs, any of the four fields read before the next bind will be null.
   */
  @Override public void unbind(T target) {
    target.titleTxt = null;
    target.priceTxt = null;
    target.useLimitTxt = null;
    target.timeTxt = null;
  }
}
