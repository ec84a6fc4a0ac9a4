/*
 * Binds the date picker to the activity's field, and routes the cancel and confirm buttons through
 * debounced listeners to cancleBtnClick and commitBtnClick. unbind clears only the picker field.
 */
package com.jaltetec.zhijiake.activity.sitebook;

import android.view.View;
import android.widget.DatePicker;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class SiteBookDatePickerActivity$$ViewBinder<T extends SiteBookDatePickerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The ids come from the zj_owner_info_birthday_date_picker layout that the activity inflates;
    // if one is missing, binding fails at once.
    view = finder.findRequiredView(source, R.id.owner_info_birthday_date_picker, "field 'datePicker'");
    target.datePicker = (DatePicker) finder.castView(view, R.id.owner_info_birthday_date_picker, "field 'datePicker'");
    view = finder.findRequiredView(source, R.id.owner_info_birthday_cancel_btn, "method 'cancleBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancleBtnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.owner_info_birthday_commit_btn, "method 'commitBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitBtnClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.datePicker = null;
  }
}
