/*
 * Connects ModifyPhoneActivity's layout to its fields and click handlers. bind finds each view by
 * id and casts it into the target's field. For the commit text, the code button and the back
 * layout, it also attaches a debounced click listener that forwards to the target's handler. The
 * number, code and password fields get no listener. unbind clears the six fields and nothing else.
 */
package com.jaltetec.zhijiake.activity.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class ModifyPhoneActivity$$ViewBinder<T extends ModifyPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void unbind(T target) {
    target.titleText = null;
    target.commitTxt = null;
    target.phoneEdit = null;
    target.checkCodeEdit = null;
    target.passwordEdit = null;
    target.checkCodeButton = null;
  }

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup throws if its id is not present, naming the field or method in its
    // message.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_right_txt, "field 'commitTxt' and method 'commitMobile'");
    target.commitTxt = finder.castView(view, R.id.pub_rgt_txt_right_txt, "field 'commitTxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commitMobile();
      }
    });
    // The three input fields are stored only, because the activity reads their text when the
    // getters are called.
    view = finder.findRequiredView(source, R.id.app_modify_mobile_number_edit, "field 'phoneEdit'");
    target.phoneEdit = finder.castView(view, R.id.app_modify_mobile_number_edit, "field 'phoneEdit'");
    view = finder.findRequiredView(source, R.id.app_modify_mobile_code_edit, "field 'checkCodeEdit'");
    target.checkCodeEdit = finder.castView(view, R.id.app_modify_mobile_code_edit, "field 'checkCodeEdit'");
    view = finder.findRequiredView(source, R.id.app_modify_mobile_password_edit, "field 'passwordEdit'");
    target.passwordEdit = finder.castView(view, R.id.app_modify_mobile_password_edit, "field 'passwordEdit'");
    // The button is kept as a field because timeCountLoading and timeCountFinish change its text,
    // colour, background and clickability.
    view = finder.findRequiredView(source, R.id.app_modify_mobile_code_button, "field 'checkCodeButton' and method 'clickCodeBtn'");
    target.checkCodeButton = finder.castView(view, R.id.app_modify_mobile_code_button, "field 'checkCodeButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCodeBtn();
      }
    });
    // The back layout is bound for its click only and is not stored on the target.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'comebackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.comebackClick();
      }
    });
  }
}
