/*
 * Binds the date picker field of OwnerInfoDatePickerActivity and routes the cancel and commit
 * buttons to cancleBtnClick and commitBtnClick. Each button uses a click listener that ignores
 * rapid repeats. Every view is required, so bind throws if the layout lacks one.
 */
package com.jaltetec.zhijiake.activity.personal;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class OwnerInfoDatePickerActivity$$ViewBinder<T extends OwnerInfoDatePickerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.owner_info_birthday_date_picker, "field 'datePicker'");
    target.datePicker = finder.castView(view, R.id.owner_info_birthday_date_picker, "field 'datePicker'");
    view = finder.findRequiredView(source, R.id.owner_info_birthday_cancel_btn, "method 'cancleBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cancleBtnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.owner_info_birthday_commit_btn, "method 'commitBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.commitBtnClick();
      }
    });
  }

  @Override public void unbind(T target) {
    // Only the field is cleared. The button listeners set in bind stay attached.
    target.datePicker = null;
  }
}
