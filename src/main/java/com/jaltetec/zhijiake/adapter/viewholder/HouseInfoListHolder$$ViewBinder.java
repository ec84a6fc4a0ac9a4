/*
 * Fills the three widget fields of a HouseInfoListHolder from one house list row and clears them
 * again. ButterKnife.bind in the holder's constructor runs bind, and unbind nulls the same fields.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class HouseInfoListHolder$$ViewBinder<T extends com.jaltetec.zhijiake.adapter.viewholder.HouseInfoListHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id must exist in the source view. If it is absent, findRequiredView throws an
    // IllegalStateException that quotes the field label. castView throws one when the found view
    // is not of the field's type.
    view = finder.findRequiredView(source, R.id.ziizaa_house_list_item_checkbox, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.ziizaa_house_list_item_checkbox, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.ziizaa_house_list_item_name_txt, "field 'houseNameTxt'");
    target.houseNameTxt = finder.castView(view, R.id.ziizaa_house_list_item_name_txt, "field 'houseNameTxt'");
    view = finder.findRequiredView(source, R.id.ziizaa_house_list_item_delete_image, "field 'deleteHouseBtn'");
    target.deleteHouseBtn = finder.castView(view, R.id.ziizaa_house_list_item_delete_image, "field 'deleteHouseBtn'");
  }

  @Override public void unbind(T target) {
    target.checkBox = null;
    target.houseNameTxt = null;
    target.deleteHouseBtn = null;
  }
}
