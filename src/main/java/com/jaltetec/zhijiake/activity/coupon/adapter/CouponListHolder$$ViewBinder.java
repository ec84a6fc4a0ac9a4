/*
 * Attaches the seven views of a coupon row to a CouponListHolder. bind looks up each id in the
 * source and casts it into the matching field, and unbind clears every field again.
 */
package com.jaltetec.zhijiake.activity.coupon.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class CouponListHolder$$ViewBinder<T extends CouponListHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description when the id is absent from the
    // source. Each of these seven ids must therefore exist in the row layout.
    view = finder.findRequiredView(source, R.id.coupon_item_price_txt, "field 'priceTxt'");
    // castView turns the found view into the field's declared type. A view of another class fails
    // with the same description instead of leaving the field unset.
    target.priceTxt = finder.castView(view, R.id.coupon_item_price_txt, "field 'priceTxt'");
    view = finder.findRequiredView(source, R.id.coupon_item_function_txt, "field 'functionTxt'");
    target.functionTxt = finder.castView(view, R.id.coupon_item_function_txt, "field 'functionTxt'");
    view = finder.findRequiredView(source, R.id.coupon_item_time_txt, "field 'timeTxt'");
    target.timeTxt = finder.castView(view, R.id.coupon_item_time_txt, "field 'timeTxt'");
    view = finder.findRequiredView(source, R.id.coupon_item_use_time_txt, "field 'useTimeTxt'");
    target.useTimeTxt = finder.castView(view, R.id.coupon_item_use_time_txt, "field 'useTimeTxt'");
    view = finder.findRequiredView(source, R.id.coupon_item_flag_img, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.coupon_item_flag_img, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.coupon_item_left_layout, "field 'leftLayout'");
    target.leftLayout = finder.castView(view, R.id.coupon_item_left_layout, "field 'leftLayout'");
    view = finder.findRequiredView(source, R.id.coupon_item_price_limit, "field 'priceLimitTxt'");
    target.priceLimitTxt = finder.castView(view, R.id.coupon_item_price_limit, "field 'priceLimitTxt'");
  }

  /**
   * Nulling the fields lets the holder drop its references to the row's views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.priceTxt = null;
    target.functionTxt = null;
    target.timeTxt = null;
    target.useTimeTxt = null;
    target.imageView = null;
    target.leftLayout = null;
    target.priceLimitTxt = null;
  }
}
