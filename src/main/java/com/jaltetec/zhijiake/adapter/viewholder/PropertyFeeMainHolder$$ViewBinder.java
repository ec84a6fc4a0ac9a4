/*
 * Fills and clears the four view fields of a PropertyFeeMainHolder: a month label, two fee labels
 * and a checkbox. bind is reached from ButterKnife.bind in the holder's constructor and looks up
 * each id under the item view, and unbind sets the same four fields back to null.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class PropertyFeeMainHolder$$ViewBinder<T extends PropertyFeeMainHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. A missing id, or a view of another type under one of these ids (such
   * as a non-CheckBox under the checkbox id), throws with the field's description string.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.monthText = finder.castView((View) finder.findRequiredView(source, R.id.property_fee_main_item_month, "field 'monthText'"), R.id.property_fee_main_item_month, "field 'monthText'");
    target.realFeeTxt = finder.castView((View) finder.findRequiredView(source, R.id.property_fee_main_item_real_fee, "field 'realFeeTxt'"), R.id.property_fee_main_item_real_fee, "field 'realFeeTxt'");
    target.checkBox = finder.castView((View) finder.findRequiredView(source, R.id.property_fee_main_item_checkbox, "field 'checkBox'"), R.id.property_fee_main_item_checkbox, "field 'checkBox'");
    target.factFeeTxt = finder.castView((View) finder.findRequiredView(source, R.id.property_fee_main_item_fact_fee, "field 'factFeeTxt'"), R.id.property_fee_main_item_fact_fee, "field 'factFeeTxt'");
  }

  /**
   * Clears only the bound fields. The holder's view field, which bind never sets, keeps its
   * reference.
   */
  @Override public void unbind(T target) {
    target.monthText = null;
    target.realFeeTxt = null;
    target.checkBox = null;
    target.factFeeTxt = null;
  }
}
