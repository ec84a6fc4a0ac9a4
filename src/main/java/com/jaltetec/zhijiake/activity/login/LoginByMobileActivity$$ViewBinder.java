/*
 * Connects LoginByMobileActivity's layout to its fields and handlers. bind looks up each view by
 * id inside source and stores it in the matching target field. It then attaches a click listener
 * or text watcher that calls one target method; the treaty link and commit button get a handler
 * but no field. unbind only nulls the seven view fields and leaves the listeners on the views.
 */
package com.jaltetec.zhijiake.activity.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class LoginByMobileActivity$$ViewBinder<T extends LoginByMobileActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field and method when the id is
    // absent from source, so a layout missing this view stops binding here instead of leaving a
    // null field.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_right_txt, "field 'loginTitleTxt' and method 'returenext'");
    // castView turns the found View into the field's declared type and reports a mismatch using
    // the quoted field name.
    target.loginTitleTxt = finder.castView(view, R.id.pub_rgt_txt_right_txt, "field 'loginTitleTxt'");
    // The debouncing listener filters taps that come in quick succession, so a fast double tap
    // calls returenext once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.returenext();
      }
    });
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "field 'leftrelativeLayout' and method 'comebackClick'");
    target.leftrelativeLayout = finder.castView(view, R.id.pub_rgt_txt_left_layout, "field 'leftrelativeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.comebackClick();
      }
    });
    // The account field gets a text watcher rather than a click listener. Any change reaches
    // accountEditTextChange, including the setText calls in deleteAccountEdit and initLoginConfig.
    view = finder.findRequiredView(source, R.id.login_by_code_account_edit, "field 'accountEdit' and method 'accountEditTextChange'");
    target.accountEdit = finder.castView(view, R.id.login_by_code_account_edit, "field 'accountEdit'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      // Only onTextChanged forwards, and its arguments are dropped, so accountEditTextChange has
      // to read the field itself.
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.accountEditTextChange();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    // The password field follows the same pattern, routed to passwordEditChange, so clearing it in
    // cleanPassEdit also refreshes deletePassImg.
    view = finder.findRequiredView(source, R.id.login_by_code_password_edit, "field 'passwordEdit' and method 'passwordEditChange'");
    target.passwordEdit = finder.castView(view, R.id.login_by_code_password_edit, "field 'passwordEdit'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.passwordEditChange();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.login_by_code_mobile_btn, "field 'getCodeBtn' and method 'getMobileCode'");
    target.getCodeBtn = finder.castView(view, R.id.login_by_code_mobile_btn, "field 'getCodeBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.getMobileCode();
      }
    });
    view = finder.findRequiredView(source, R.id.login_by_code_delete_account_img, "field 'deleteAccountImg' and method 'deleteAccountEdit'");
    target.deleteAccountImg = finder.castView(view, R.id.login_by_code_delete_account_img, "field 'deleteAccountImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.deleteAccountEdit();
      }
    });
    view = finder.findRequiredView(source, R.id.login_by_code_delete_password_img, "field 'deletePassImg' and method 'cleanPassEdit'");
    target.deletePassImg = finder.castView(view, R.id.login_by_code_delete_password_img, "field 'deletePassImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cleanPassEdit();
      }
    });
    // The treaty link and commit button are looked up only to attach handlers, which is why the
    // description names a method and no field.
    view = finder.findRequiredView(source, R.id.login_by_mobile_treaty_text, "method 'stepToTreatyDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.stepToTreatyDetail();
      }
    });
    view = finder.findRequiredView(source, R.id.login_by_code_commit_btn, "method 'loginBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.loginBtnClick();
      }
    });
  }

  /**
   * Clears only the references held by the activity; the listeners and watchers set in bind stay
   * attached to the views.
   */
  @Override public void unbind(T target) {
    target.loginTitleTxt = null;
    target.leftrelativeLayout = null;
    target.accountEdit = null;
    target.passwordEdit = null;
    target.getCodeBtn = null;
    target.deleteAccountImg = null;
    target.deletePassImg = null;
  }
}
