/*
 * Fills and clears the four views of a PropertyPushHolder: a title label, a time label and two
 * images. bind runs from ButterKnife.bind in the holder's constructor, and unbind sets the same
 * fields back to null.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class PropertyPushHolder$$ViewBinder<T extends PropertyPushHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Both image fields go through castView to ImageView. A different view type under
   * property_push_item_type_image or property_push_item_new_flag_img throws with that field's
   * description.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.titleTxt = finder.castView((View) finder.findRequiredView(source, R.id.property_push_title_txt, "field 'titleTxt'"), R.id.property_push_title_txt, "field 'titleTxt'");
    target.actionImg = finder.castView((View) finder.findRequiredView(source, R.id.property_push_item_type_image, "field 'actionImg'"), R.id.property_push_item_type_image, "field 'actionImg'");
    target.timeTxt = finder.castView((View) finder.findRequiredView(source, R.id.property_push_item_time_txt, "field 'timeTxt'"), R.id.property_push_item_time_txt, "field 'timeTxt'");
    target.flagImg = finder.castView((View) finder.findRequiredView(source, R.id.property_push_item_new_flag_img, "field 'flagImg'"), R.id.property_push_item_new_flag_img, "field 'flagImg'");
  }

  @Override public void unbind(T target) {
    target.titleTxt = null;
    target.actionImg = null;
    target.timeTxt = null;
    target.flagImg = null;
  }
}
