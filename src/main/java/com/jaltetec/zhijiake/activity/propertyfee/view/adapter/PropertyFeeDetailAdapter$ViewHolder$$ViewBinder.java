/*
 * Wires each field of PropertyFeeDetailAdapter.ViewHolder to the view with its id, found under the
 * given source. bind looks up every view by id, casts it to the field's type and stores it on the
 * target. unbind sets the same fields back to null, so the holder drops its view references.
 */
package com.jaltetec.zhijiake.activity.propertyfee.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class PropertyFeeDetailAdapter$ViewHolder$$ViewBinder<T extends PropertyFeeDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Binds eleven fields in total: eight TextViews and three RelativeLayouts.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent. The quoted field description names the field
    // in that failure message.
    view = finder.findRequiredView(source, R.id.pu_cost_query_detail_fee_name, "field 'feeNameTxt'");
    target.feeNameTxt = (TextView) finder.castView(view, R.id.pu_cost_query_detail_fee_name, "field 'feeNameTxt'");
    view = finder.findRequiredView(source, R.id.pu_cost_detail_fee_price, "field 'priceTxt'");
    target.priceTxt = (TextView) finder.castView(view, R.id.pu_cost_detail_fee_price, "field 'priceTxt'");
    view = finder.findRequiredView(source, R.id.pu_cost_detail_fee_this, "field 'amountTxt'");
    target.amountTxt = (TextView) finder.castView(view, R.id.pu_cost_detail_fee_this, "field 'amountTxt'");
    view = finder.findRequiredView(source, R.id.pu_cost_detail_fee_paid, "field 'lateFeeMoneyTxt'");
    target.lateFeeMoneyTxt = (TextView) finder.castView(view, R.id.pu_cost_detail_fee_paid, "field 'lateFeeMoneyTxt'");
    view = finder.findRequiredView(source, R.id.pu_cost_detail_fee_get, "field 'practicalTxt'");
    target.practicalTxt = (TextView) finder.castView(view, R.id.pu_cost_detail_fee_get, "field 'practicalTxt'");
    view = finder.findRequiredView(source, R.id.pu_cost_detail_fee_prev, "field 'schdTxt'");
    target.schdTxt = (TextView) finder.castView(view, R.id.pu_cost_detail_fee_prev, "field 'schdTxt'");
    view = finder.findRequiredView(source, R.id.pu_cost_detail_fee_now, "field 'bchdTxt'");
    target.bchdTxt = (TextView) finder.castView(view, R.id.pu_cost_detail_fee_now, "field 'bchdTxt'");
    view = finder.findRequiredView(source, R.id.pu_cost_detail_fee_status, "field 'paidConditionTxt'");
    target.paidConditionTxt = (TextView) finder.castView(view, R.id.pu_cost_detail_fee_status, "field 'paidConditionTxt'");
    // The three row containers are cast to RelativeLayout, and castView fails if the inflated view
    // has another type.
    view = finder.findRequiredView(source, R.id.pu_cost_detail_fee_this_layout, "field 'amountLayout'");
    target.amountLayout = (RelativeLayout) finder.castView(view, R.id.pu_cost_detail_fee_this_layout, "field 'amountLayout'");
    view = finder.findRequiredView(source, R.id.pu_cost_detail_fee_prev_layout, "field 'schdLayout'");
    target.schdLayout = (RelativeLayout) finder.castView(view, R.id.pu_cost_detail_fee_prev_layout, "field 'schdLayout'");
    view = finder.findRequiredView(source, R.id.pu_cost_detail_fee_now_layout, "field 'bchdLayout'");
    target.bchdLayout = (RelativeLayout) finder.castView(view, R.id.pu_cost_detail_fee_now_layout, "field 'bchdLayout'");
  }

  /**
   * Clears exactly the fields that bind set.
   */
  @Override public void unbind(T target) {
    target.feeNameTxt = null;
    target.priceTxt = null;
    target.amountTxt = null;
    target.lateFeeMoneyTxt = null;
    target.practicalTxt = null;
    target.schdTxt = null;
    target.bchdTxt = null;
    target.paidConditionTxt = null;
    target.amountLayout = null;
    target.schdLayout = null;
    target.bchdLayout = null;
  }
}
