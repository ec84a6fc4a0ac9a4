/*
 * Connects LoginByPasswordActivity's layout to its fields and handlers. bind finds each view by id
 * in source and stores it on the target. The back layout and the two clear icons get click
 * handlers, and the two edit fields get text watchers. The forget, register and commit views get
 * click handlers with no field, while the title, the title-bar layout and the right title text are
 * stored with no handler. unbind nulls the eight fields and is reached through ButterKnife.unbind
 * in LoginByPasswordActivity.onDestroy.
 */
package com.jaltetec.zhijiake.activity.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class LoginByPasswordActivity$$ViewBinder<T extends LoginByPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This lookup is required: a missing id fails binding with an error naming the quoted field.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'loginTitleTxt'");
    target.loginTitleTxt = finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'loginTitleTxt'");
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "field 'comebackLayout' and method 'outtoback'");
    target.comebackLayout = finder.castView(view, R.id.pub_rgt_txt_left_layout, "field 'comebackLayout'");
    // Debounced so a quick repeat tap does not call outtoback, and with it finishView, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.outtoback();
      }
    });
    view = finder.findRequiredView(source, R.id.pub_right_txt_titlebar_layout, "field 'allkLayout'");
    target.allkLayout = finder.castView(view, R.id.pub_right_txt_titlebar_layout, "field 'allkLayout'");
    // LoginByMobileActivity's binder puts a click handler on this same id, but this binder only
    // stores the view and attaches nothing to it.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_right_txt, "field 'loginrightTitleTxt'");
    target.loginrightTitleTxt = finder.castView(view, R.id.pub_rgt_txt_right_txt, "field 'loginrightTitleTxt'");
    // Every change to the account text reaches accountEditTextChange, whether typed or set by
    // cleanAccount or initAccountAndPassText; the watcher's arguments are discarded.
    view = finder.findRequiredView(source, R.id.login_by_password_account_edit, "field 'accountEdit' and method 'accountEditTextChange'");
    target.accountEdit = finder.castView(view, R.id.login_by_password_account_edit, "field 'accountEdit'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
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
    view = finder.findRequiredView(source, R.id.login_by_pass_delete_account_img, "field 'deleteAccountImg' and method 'cleanAccount'");
    target.deleteAccountImg = finder.castView(view, R.id.login_by_pass_delete_account_img, "field 'deleteAccountImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cleanAccount();
      }
    });
    // The password field follows the same route to passEditTextChange, so filling both fields from
    // the presenter updates both clear icons.
    view = finder.findRequiredView(source, R.id.login_by_pass_edit, "field 'passwordEdit' and method 'passEditTextChange'");
    target.passwordEdit = finder.castView(view, R.id.login_by_pass_edit, "field 'passwordEdit'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.passEditTextChange();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.login_by_password_delete_img, "field 'deletePassImg' and method 'cleanPassword'");
    target.deletePassImg = finder.castView(view, R.id.login_by_password_delete_img, "field 'deletePassImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cleanPassword();
      }
    });
    // The navigation and commit views need no field because the activity only reacts to their
    // clicks.
    view = finder.findRequiredView(source, R.id.login_by_pass_step_to_forget_txt, "method 'stepToForgetPass'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.stepToForgetPass();
      }
    });
    view = finder.findRequiredView(source, R.id.login_by_pass_step_to_register_txt, "method 'stepToRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.stepToRegister();
      }
    });
    view = finder.findRequiredView(source, R.id.login_by_pass_commit_btn, "method 'clickLoginBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickLoginBtn();
      }
    });
  }

  /**
   * Leaves the listeners attached to the views and releases only the activity's references.
   */
  @Override public void unbind(T target) {
    target.loginTitleTxt = null;
    target.comebackLayout = null;
    target.allkLayout = null;
    target.loginrightTitleTxt = null;
    target.accountEdit = null;
    target.deleteAccountImg = null;
    target.passwordEdit = null;
    target.deletePassImg = null;
  }
}
