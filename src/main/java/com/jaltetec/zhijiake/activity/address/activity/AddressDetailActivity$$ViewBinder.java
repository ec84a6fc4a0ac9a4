/*
 * Connects AddressDetailActivity to its layout. bind stores the name, mobile and address edit
 * fields, the default checkbox and the title in the activity's fields. It then puts debounced
 * click listeners on the add, delete and back controls, calling clickAddBtn, clickDeleteBtn and
 * clickComebackBtn. unbind clears the five view fields but not the listeners. Every lookup uses
 * findRequiredView, so a missing id stops binding with an exception that names the field or method
 * it was for.
 */
package com.jaltetec.zhijiake.activity.address.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class AddressDetailActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.address.activity.AddressDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.address_detail_name_edit, "field 'nameEdit'");
    target.nameEdit = finder.castView(view, R.id.address_detail_name_edit, "field 'nameEdit'");
    view = finder.findRequiredView(source, R.id.address_detail_mobile_edit, "field 'mobileEdit'");
    target.mobileEdit = finder.castView(view, R.id.address_detail_mobile_edit, "field 'mobileEdit'");
    view = finder.findRequiredView(source, R.id.address_detail_address_edit, "field 'addressEdit'");
    target.addressEdit = finder.castView(view, R.id.address_detail_address_edit, "field 'addressEdit'");
    view = finder.findRequiredView(source, R.id.address_detail_default_check, "field 'defaultCheck'");
    target.defaultCheck = finder.castView(view, R.id.address_detail_default_check, "field 'defaultCheck'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    // The view variable is reused for each click target. Each listener captures target, which is
    // final so the anonymous class can reach it.
    view = finder.findRequiredView(source, R.id.address_detail_add_btn, "method 'clickAddBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAddBtn();
      }
    });
    // Delete is wired whether or not the activity was opened with an existing address.
    view = finder.findRequiredView(source, R.id.address_detail_add_delete, "method 'clickDeleteBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDeleteBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'clickComebackBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickComebackBtn();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.nameEdit = null;
    target.mobileEdit = null;
    target.addressEdit = null;
    target.defaultCheck = null;
    target.titleTxt = null;
  }
}
