/*
 * Wires AddressInfoActivity's view fields and click handlers to its layout. bind looks up each
 * required view in source by id, casts it to the field's type and stores it on the target. Where a
 * view carries a handler, it attaches a click listener that calls the matching target method.
 * unbind only nulls the stored fields: the listeners stay on the views and still hold the target.
 */
package com.jaltetec.zhijiake.activity.personal;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class AddressInfoActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.personal.AddressInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder tells an activity, view or dialog source apart. findRequiredView fails, naming the
   * field or method in the text, when the id is missing from the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.titleText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleText'"), R.id.pub_rgt_txt_center_title, "field 'titleText'");
    target.nameEdit = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.property_payment_address_info_name_edit, "field 'nameEdit'"), R.id.property_payment_address_info_name_edit, "field 'nameEdit'");
    // One lookup serves both the locationTxt field and the locationTxtClick handler, so the same
    // view is cast and then given a listener.
    view = (View) finder.findRequiredView(source, R.id.property_payment_address_info_address_edit, "field 'locationTxt' and method 'locationTxtClick'");
    target.locationTxt = (TextView) finder.castView(view, R.id.property_payment_address_info_address_edit, "field 'locationTxt'");
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled, so quick double taps don't run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.locationTxtClick();
      }
    });
    target.addressEdit = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.property_payment_address_info_area_edit, "field 'addressEdit'"), R.id.property_payment_address_info_area_edit, "field 'addressEdit'");
    target.mobileEdit = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.property_payment_address_info_mobile_edit, "field 'mobileEdit'"), R.id.property_payment_address_info_mobile_edit, "field 'mobileEdit'");
    target.telephoneEdit = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.property_payment_address_info_telephone_edit, "field 'telephoneEdit'"), R.id.property_payment_address_info_telephone_edit, "field 'telephoneEdit'");
    target.zipEdit = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.property_payment_address_info_zip_edit, "field 'zipEdit'"), R.id.property_payment_address_info_zip_edit, "field 'zipEdit'");
    target.emailEdit = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.property_payment_address_info_email_edit, "field 'emailEdit'"), R.id.property_payment_address_info_email_edit, "field 'emailEdit'");
    target.defaultCheckBox = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.property_payment_address_info_default_checkbox, "field 'defaultCheckBox'"), R.id.property_payment_address_info_default_checkbox, "field 'defaultCheckBox'");
    // The submit button is both stored as settoButton and wired to commitAddress.
    view = (View) finder.findRequiredView(source, R.id.property_receiver_address_setto_new_btn, "field 'settoButton' and method 'commitAddress'");
    target.settoButton = (Button) finder.castView(view, R.id.property_receiver_address_setto_new_btn, "field 'settoButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.commitAddress();
      }
    });
    // The back layout is only wired to a handler. No field keeps it, so unbind has nothing to
    // clear for it.
    view = (View) finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'comebackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.comebackClick();
      }
    });
    // The zip search view also has no field and only routes taps to zipSearch.
    view = (View) finder.findRequiredView(source, R.id.property_payment_address_info_zip_search, "method 'zipSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.zipSearch();
      }
    });
  }

  /**
   * Clears the ten bound fields. After this, any target code that touches them would get null.
   */
  @Override public void unbind(T target) {
    target.titleText = null;
    target.nameEdit = null;
    target.locationTxt = null;
    target.addressEdit = null;
    target.mobileEdit = null;
    target.telephoneEdit = null;
    target.zipEdit = null;
    target.emailEdit = null;
    target.defaultCheckBox = null;
    target.settoButton = null;
  }
}
