/*
 * Connects the payment-result screen's views to the activity's three fields and sends taps on the
 * comeback button to comebackClick. unbind clears the same three fields.
 */
package com.jaltetec.zhijiake.activity.propertyfee.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class PropertyFeePaySuccessActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.propertyfee.view.activity.PropertyFeePaySuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws if the layout lacks the id, and the quoted text names the field in
    // that error. So the layout must contain all three field ids and the button id.
    target.comebackLayout = finder.castView((View)finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "field 'comebackLayout'"), R.id.pub_rgt_txt_left_layout, "field 'comebackLayout'");
    target.titleTxt = finder.castView((View)finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleTxt'"), R.id.pub_rgt_txt_center_title, "field 'titleTxt'");
    target.paidStatuTxt = finder.castView((View)finder.findRequiredView(source, R.id.property_fee_pay_success_statu_txt, "field 'paidStatuTxt'"), R.id.property_fee_pay_success_statu_txt, "field 'paidStatuTxt'");
    View view;
    view = finder.findRequiredView(source, R.id.property_fee_pay_success_comeback_btn, "method 'comebackClick'");
    // The debouncing listener ignores a tap that arrives while an earlier one is still being
    // handled before it calls comebackClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.comebackClick();
      }
    });
  }

  /**
   * Only the three field references are cleared; the click listener stays attached to the button
   * view.
   */
  @Override public void unbind(T target) {
    target.comebackLayout = null;
    target.titleTxt = null;
    target.paidStatuTxt = null;
  }
}
