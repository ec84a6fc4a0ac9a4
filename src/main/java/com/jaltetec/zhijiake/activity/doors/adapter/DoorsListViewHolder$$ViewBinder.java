/*
 * Looks up the three required views of a key row by id, casts them and stores them on the holder
 * as nameTxt, keyTxt and linearLayout; unbind nulls them. The holder's view field is set in its
 * constructor, not here.
 */
package com.jaltetec.zhijiake.activity.doors.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class DoorsListViewHolder$$ViewBinder<T extends DoorsListViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.nameTxt = finder.castView(finder.findRequiredView(source, R.id.door_list_name_txt, "field 'nameTxt'"), R.id.door_list_name_txt, "field 'nameTxt'");
    target.keyTxt = finder.castView(finder.findRequiredView(source, R.id.door_list_key_txt, "field 'keyTxt'"), R.id.door_list_key_txt, "field 'keyTxt'");
    target.linearLayout = finder.castView(finder.findRequiredView(source, R.id.door_list_item_layout, "field 'linearLayout'"), R.id.door_list_item_layout, "field 'linearLayout'");
  }

  @Override public void unbind(T target) {
    target.nameTxt = null;
    target.keyTxt = null;
    target.linearLayout = null;
  }
}
