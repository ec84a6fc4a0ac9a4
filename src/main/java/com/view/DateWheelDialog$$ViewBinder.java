/*
 * Connects DateWheelDialog to its layout. bind looks up the three wheels by id and stores them in
 * the dialog's year, month and day fields. It also attaches debounced click listeners that call
 * clickLeftBtn and clickRightBtn. unbind clears only the wheel fields; the click listeners stay on
 * their views.
 */
package com.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.widget.wheel.WheelView;

public class DateWheelDialog$$ViewBinder<T extends DateWheelDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from source, and the quoted text names the field
    // or method in that error.
    view = finder.findRequiredView(source, R.id.property_payment_address_info_region_wheel_1, "field 'yearWheel'");
    target.yearWheel = finder.castView(view, R.id.property_payment_address_info_region_wheel_1, "field 'yearWheel'");
    view = finder.findRequiredView(source, R.id.property_payment_address_info_region_wheel_2, "field 'monthWheel'");
    target.monthWheel = finder.castView(view, R.id.property_payment_address_info_region_wheel_2, "field 'monthWheel'");
    view = finder.findRequiredView(source, R.id.property_payment_address_info_region_wheel_3, "field 'dayWheel'");
    target.dayWheel = finder.castView(view, R.id.property_payment_address_info_region_wheel_3, "field 'dayWheel'");
    view = finder.findRequiredView(source, R.id.select_area_head_leftButton, "method 'clickLeftBtn'");
    // DebouncingOnClickListener ignores repeat clicks that arrive while an earlier click is still
    // being handled, then calls through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickLeftBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.select_area_head_rightButton, "method 'clickRightBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickRightBtn();
      }
    });
  }

  @Override public void unbind(T target) {
    target.yearWheel = null;
    target.monthWheel = null;
    target.dayWheel = null;
  }
}
