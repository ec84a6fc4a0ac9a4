/*
 * Connects the twelve views of a receiving-address row to the fields of
 * PayAddressAdapter.ViewHolder. bind runs once for each inflated row. For every field it finds the
 * view by id inside source and casts it to the field's declared type. If a lookup or cast fails,
 * the quoted field name appears in the error. unbind sets each of those twelve fields back to
 * null.
 */
package com.jaltetec.zhijiake.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class PayAddressAdapter$ViewHolder$$ViewBinder<T extends PayAddressAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The order of the lookups does not matter, because each view is found independently by its id.
   * The only shared state is the scratch variable view, which is reassigned before each field is
   * set.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.property_receiver_address_item_name, "field 'nameText'");
    target.nameText = (TextView) finder.castView(view, R.id.property_receiver_address_item_name, "field 'nameText'");
    view = (View) finder.findRequiredView(source, R.id.property_receiver_address_item_text, "field 'addressText'");
    target.addressText = (TextView) finder.castView(view, R.id.property_receiver_address_item_text, "field 'addressText'");
    view = (View) finder.findRequiredView(source, R.id.property_receiver_address_delete_button, "field 'deleteImage'");
    target.deleteImage = (ImageView) finder.castView(view, R.id.property_receiver_address_delete_button, "field 'deleteImage'");
    view = (View) finder.findRequiredView(source, R.id.property_receiver_address_item_tel, "field 'mobileTxt'");
    target.mobileTxt = (TextView) finder.castView(view, R.id.property_receiver_address_item_tel, "field 'mobileTxt'");
    view = (View) finder.findRequiredView(source, R.id.property_receiver_address_modify_button, "field 'modifyImage'");
    target.modifyImage = (ImageView) finder.castView(view, R.id.property_receiver_address_modify_button, "field 'modifyImage'");
    view = (View) finder.findRequiredView(source, R.id.property_receiver_address_default_img, "field 'defaultImg'");
    target.defaultImg = (ImageView) finder.castView(view, R.id.property_receiver_address_default_img, "field 'defaultImg'");
    view = (View) finder.findRequiredView(source, R.id.property_receiver_address_top_line, "field 'lineView'");
    // lineView is declared as a plain View, so it is assigned directly without a castView call.
    // The adapter toggles it so that only the first row shows it.
    target.lineView = view;
    view = (View) finder.findRequiredView(source, R.id.property_receiver_address_view_layout, "field 'bodyLayout'");
    // bodyLayout is the row area that receives the whole-row click listener when the adapter is in
    // isMikigooBuy mode.
    target.bodyLayout = (LinearLayout) finder.castView(view, R.id.property_receiver_address_view_layout, "field 'bodyLayout'");
    view = (View) finder.findRequiredView(source, R.id.property_receiver_address_item_img, "field 'imageView'");
    // imageView is the check mark that the adapter shows or hides from checkboxMap in isMikigooBuy
    // mode.
    target.imageView = (ImageView) finder.castView(view, R.id.property_receiver_address_item_img, "field 'imageView'");
    view = (View) finder.findRequiredView(source, R.id.property_receiver_address_number_txt, "field 'numberTxt'");
    target.numberTxt = (TextView) finder.castView(view, R.id.property_receiver_address_number_txt, "field 'numberTxt'");
    view = (View) finder.findRequiredView(source, R.id.property_receiver_address_type_txt, "field 'typeTxt'");
    target.typeTxt = (TextView) finder.castView(view, R.id.property_receiver_address_type_txt, "field 'typeTxt'");
    view = (View) finder.findRequiredView(source, R.id.property_receiver_address_edit_button, "field 'editImage'");
    // editImage, modifyImage and deleteImage each get their own click listener in the adapter,
    // with action codes 0, 1 and 2.
    target.editImage = (ImageView) finder.castView(view, R.id.property_receiver_address_edit_button, "field 'editImage'");
  }

  /**
   * Clearing all twelve fields lets the holder stop referencing the row's views. Any field added
   * to the holder needs a matching line in both bind and unbind.
   */
  @Override public void unbind(T target) {
    target.nameText = null;
    target.addressText = null;
    target.deleteImage = null;
    target.mobileTxt = null;
    target.modifyImage = null;
    target.defaultImg = null;
    target.lineView = null;
    target.bodyLayout = null;
    target.imageView = null;
    target.numberTxt = null;
    target.typeTxt = null;
    target.editImage = null;
  }
}
