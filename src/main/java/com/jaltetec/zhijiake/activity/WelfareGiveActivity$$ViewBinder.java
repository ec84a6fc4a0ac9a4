/*
 * Binds the property fee gift form to WelfareGiveActivity. The available-amount text, the phone
 * and amount inputs, the confirm button and the title are stored in the activity's fields. The
 * confirm and back buttons get debouncing click listeners. unbind clears the five fields and
 * leaves the listeners attached.
 */
package com.jaltetec.zhijiake.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class WelfareGiveActivity$$ViewBinder<T extends WelfareGiveActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with its quoted description when the layout lacks the id.
    view = finder.findRequiredView(source, R.id.money_can_use_txt, "field 'moneyCanUseTxt'");
    target.moneyCanUseTxt = finder.<TextView>castView(view, R.id.money_can_use_txt, "field 'moneyCanUseTxt'");
    view = finder.findRequiredView(source, R.id.phone_number_txt, "field 'phoneNumberTxt'");
    target.phoneNumberTxt = finder.<EditText>castView(view, R.id.phone_number_txt, "field 'phoneNumberTxt'");
    view = finder.findRequiredView(source, R.id.money_txt, "field 'moneyTxt'");
    target.moneyTxt = finder.<EditText>castView(view, R.id.money_txt, "field 'moneyTxt'");
    view = finder.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onClick'");
    target.sureBtn = finder.<Button>castView(view, R.id.sure_btn, "field 'sureBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The confirm tap calls the activity's no-argument onClick, so the clicked view is not
        // passed on.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'pubRgtImgCenterTitle'");
    target.pubRgtImgCenterTitle = finder.<TextView>castView(view, R.id.pub_rgt_img_center_title, "field 'pubRgtImgCenterTitle'");
    // The back layout is looked up only to attach comebackBtnClick and is not stored in a field.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'comebackBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.comebackBtnClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.moneyCanUseTxt = null;
    target.phoneNumberTxt = null;
    target.moneyTxt = null;
    target.sureBtn = null;
    target.pubRgtImgCenterTitle = null;
  }
}
