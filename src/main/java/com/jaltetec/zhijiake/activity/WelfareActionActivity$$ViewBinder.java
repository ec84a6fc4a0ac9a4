/*
 * Binds the welfare action screen to WelfareActionActivity. Four text views are stored in the
 * activity's fields. Those four plus transfer_view are all given debouncing click listeners that
 * call the activity's single onClick(View), which branches on the clicked view's id. unbind clears
 * the four fields but leaves the listeners in place.
 */
package com.jaltetec.zhijiake.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class WelfareActionActivity$$ViewBinder<T extends WelfareActionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description strings are only used in the error raised when an id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.user_instructions, "field 'userInstructions' and method 'onClick'");
    target.userInstructions = finder.<TextView>castView(view, R.id.user_instructions, "field 'userInstructions'");
    // Repeated taps in quick succession are suppressed, so onClick fires once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pay_online, "field 'payOnline' and method 'onClick'");
    target.payOnline = finder.<TextView>castView(view, R.id.pay_online, "field 'payOnline'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sen_money_tv, "field 'senMoneyTv' and method 'onClick'");
    target.senMoneyTv = finder.<TextView>castView(view, R.id.sen_money_tv, "field 'senMoneyTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onClick'");
    target.cancelTv = finder.<TextView>castView(view, R.id.cancel_tv, "field 'cancelTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // transfer_view is looked up for its click only and has no field in the activity.
    view = finder.findRequiredView(source, R.id.transfer_view, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.userInstructions = null;
    target.payOnline = null;
    target.senMoneyTv = null;
    target.cancelTv = null;
  }
}
