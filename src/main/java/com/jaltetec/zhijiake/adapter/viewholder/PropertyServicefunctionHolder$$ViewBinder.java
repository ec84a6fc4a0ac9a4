/*
 * Fills and clears the name label and icon of a PropertyServicefunctionHolder, and is reached
 * through ButterKnife.bind in that holder's constructor.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class PropertyServicefunctionHolder$$ViewBinder<T extends PropertyServicefunctionHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Both lookups are required: a missing id, or a view of the wrong type, throws and names the
   * field.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.functionNameTxt = finder.castView((View) finder.findRequiredView(source, R.id.property_service_function_item_txt, "field 'functionNameTxt'"), R.id.property_service_function_item_txt, "field 'functionNameTxt'");
    target.functionImg = finder.castView((View) finder.findRequiredView(source, R.id.property_service_function_item_img, "field 'functionImg'"), R.id.property_service_function_item_img, "field 'functionImg'");
  }

  /**
   * Does not touch the holder's view field, which this binder never sets.
   */
  @Override public void unbind(T target) {
    target.functionNameTxt = null;
    target.functionImg = null;
  }
}
