/*
 * Wires the views of ModifyPasswordActivity's layout into its fields and routes their events to
 * its handler methods. bind looks up each view by id in the source, stores the cast view in the
 * target's field, and then attaches a listener whose callback only forwards to a method on the
 * target. The commit text, the three delete icons and the back layout get debounced click
 * listeners. The three password fields get TextWatchers that act only in onTextChanged. unbind
 * reverses the field assignments and nothing else.
 */
package com.jaltetec.zhijiake.activity.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class ModifyPasswordActivity$$ViewBinder<T extends ModifyPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the listeners attached in bind stay registered
    // on the views, and the back layout has no field to clear.
    target.titleTxt = null;
    target.commitTxt = null;
    target.oldpassEdit = null;
    target.passEdit = null;
    target.checkPwdEdit = null;
    target.oldpassDelete = null;
    target.passDelete = null;
    target.checkPwdDelete = null;
  }

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not found in the source, and the quoted description
    // names the field or method that needed it; castView fails in the same way if the view is not
    // of the field's declared type.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_right_txt, "field 'commitTxt' and method 'commitBtn'");
    target.commitTxt = finder.castView(view, R.id.pub_rgt_txt_right_txt, "field 'commitTxt'");
    // DebouncingOnClickListener ignores a click on any debounced view until the re-enable it posts
    // after the first click has run, so a quick double tap on commit calls commitBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commitBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.app_modify_password_old_edit, "field 'oldpassEdit' and method 'oldPassEditTextChange'");
    target.oldpassEdit = finder.castView(view, R.id.app_modify_password_old_edit, "field 'oldpassEdit'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.oldPassEditTextChange();
      }

      // The before and after callbacks stay empty because only the TEXT_CHANGED callback is bound
      // to a method.
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    // The same pattern is applied to the new password field, forwarding to passEditTextChange.
    view = finder.findRequiredView(source, R.id.app_modify_password_new_edit, "field 'passEdit' and method 'passEditTextChange'");
    target.passEdit = finder.castView(view, R.id.app_modify_password_new_edit, "field 'passEdit'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.passEditTextChange();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    // The confirmation field forwards to checkPwdTextChange in the same way.
    view = finder.findRequiredView(source, R.id.app_modify_password_again_edit, "field 'checkPwdEdit' and method 'checkPwdTextChange'");
    target.checkPwdEdit = finder.castView(view, R.id.app_modify_password_again_edit, "field 'checkPwdEdit'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.checkPwdTextChange();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    // The delete icons are stored so the activity can change their visibility, and they are
    // clickable so the activity can clear their matching field.
    view = finder.findRequiredView(source, R.id.app_modify_password_old_delete, "field 'oldpassDelete' and method 'oldPassDelete'");
    target.oldpassDelete = finder.castView(view, R.id.app_modify_password_old_delete, "field 'oldpassDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oldPassDelete();
      }
    });
    view = finder.findRequiredView(source, R.id.app_modify_password_new_delete, "field 'passDelete' and method 'passDelete'");
    target.passDelete = finder.castView(view, R.id.app_modify_password_new_delete, "field 'passDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.passDelete();
      }
    });
    view = finder.findRequiredView(source, R.id.app_modify_password_again_delete, "field 'checkPwdDelete' and method 'checkPwdDelete'");
    target.checkPwdDelete = finder.castView(view, R.id.app_modify_password_again_delete, "field 'checkPwdDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkPwdDelete();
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
