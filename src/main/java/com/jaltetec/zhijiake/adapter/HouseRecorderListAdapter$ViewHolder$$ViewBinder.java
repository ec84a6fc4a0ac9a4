/*
 * Copies the address and status views of a house-record row into HouseRecorderListAdapter's
 * ViewHolder, and unbind clears both fields again.
 */
package com.jaltetec.zhijiake.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class HouseRecorderListAdapter$ViewHolder$$ViewBinder<T extends HouseRecorderListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found by id in the source and then cast to the field's type. A missing id stops
   * binding, and the error names the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.zj_property_house_recorder_item_address_txt, "field 'addressTxt'");
    target.addressTxt = finder.castView(view, R.id.zj_property_house_recorder_item_address_txt, "field 'addressTxt'");
    view = finder.findRequiredView(source, R.id.zj_property_house_recorder_item_statu_txt, "field 'statuTxt'");
    target.statuTxt = finder.castView(view, R.id.zj_property_house_recorder_item_statu_txt, "field 'statuTxt'");
  }

  /**
   * Nulls both fields that bind set.
   */
  @Override public void unbind(T target) {
    target.addressTxt = null;
    target.statuTxt = null;
  }
}
