/*
 * Binds the two text views of a door-opening record row onto the fields of
 * OpenDoorsRecordAdapter.ViewHolder, and unbind releases them. Each view is looked up by id in
 * source, with the quoted field name used in the error if it is missing, and then cast to
 * TextView.
 */
package com.jaltetec.zhijiake.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class OpenDoorsRecordAdapter$ViewHolder$$ViewBinder<T extends OpenDoorsRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.record_for_open_doors_item_time_txt, "field 'timeTxt'");
    target.timeTxt = (TextView) finder.castView(view, R.id.record_for_open_doors_item_time_txt, "field 'timeTxt'");
    view = (View) finder.findRequiredView(source, R.id.record_for_open_doors_item_door_name_txt, "field 'doorsNameTxt'");
    target.doorsNameTxt = (TextView) finder.castView(view, R.id.record_for_open_doors_item_door_name_txt, "field 'doorsNameTxt'");
  }

  /**
   * Nulling both fields drops the holder's references to the row's views; a field added to the
   * holder needs a line here and in bind.
   */
  @Override public void unbind(T target) {
    target.timeTxt = null;
    target.doorsNameTxt = null;
  }
}
