/*
 * Wires RegisterActivity to its registration layout through ButterKnife. bind looks up every view
 * by resource id on the given source and casts each one into the matching field of the target. It
 * attaches listeners that forward edits, checkbox changes and clicks to the activity's handler
 * methods. The four edit fields feed the clear-icon visibility handlers. The buttons and icons
 * feed the clearing, code-request, register and navigation handlers. unbind later nulls the same
 * fields, so bind has to run after the layout is set and before any field is read.
 */
package com.jaltetec.zhijiake.activity.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are resolved in the order listed. The first id missing from source makes
   * findRequiredView fail, and the quoted description names the field or method that needed it.
   * Fields listed after that point stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleText'");
    // castView casts to the declared type of the target field, here a TextView. If the layout
    // holds a different view type under this id, binding fails here with the same description.
    target.titleText = finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.zj_register_mobile_edit, "field 'ownerMobileEdit' and method 'accountTextChangeListener'");
    target.ownerMobileEdit = finder.castView(view, R.id.zj_register_mobile_edit, "field 'ownerMobileEdit'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.accountTextChangeListener();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.zj_register_mobile_code_edit, "field 'msgCodeEdit' and method 'codeEditChange'");
    target.msgCodeEdit = finder.castView(view, R.id.zj_register_mobile_code_edit, "field 'msgCodeEdit'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.codeEditChange();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.zj_register_password_edit, "field 'passwordEdit' and method 'passEditChange'");
    target.passwordEdit = finder.castView(view, R.id.zj_register_password_edit, "field 'passwordEdit'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.passEditChange();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.zj_register_tip_checkbox, "field 'checkBox' and method 'onChecked'");
    target.checkBox = finder.castView(view, R.id.zj_register_tip_checkbox, "field 'checkBox'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onChecked(
            p1
          );
        }
      });
    view = finder.findRequiredView(source, R.id.zj_register_get_code_btn, "field 'msgCodeButton' and method 'getMobileCode'");
    target.msgCodeButton = finder.castView(view, R.id.zj_register_get_code_btn, "field 'msgCodeButton'");
    // DebouncingOnClickListener ignores a click that arrives while the previous click is still
    // being handled. A quick double tap therefore does not reach getMobileCode twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.getMobileCode();
        }
      });
    view = finder.findRequiredView(source, R.id.zj_register_password_confirm_edit, "field 'confirmPassEdit' and method 'confirmPassEditChange'");
    target.confirmPassEdit = finder.castView(view, R.id.zj_register_password_confirm_edit, "field 'confirmPassEdit'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.confirmPassEditChange();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    // Each clear icon gets its own debounced listener. The icons' visibility is set by the
    // presenter from the text-change handlers attached above.
    view = finder.findRequiredView(source, R.id.zj_register_mobile_edit_delete, "field 'deleteAccountImg' and method 'deleteAccountClick'");
    target.deleteAccountImg = finder.castView(view, R.id.zj_register_mobile_edit_delete, "field 'deleteAccountImg'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.deleteAccountClick();
        }
      });
    view = finder.findRequiredView(source, R.id.zj_register_code_edit_delete, "field 'deleteCodeImg' and method 'cleanCode'");
    target.deleteCodeImg = finder.castView(view, R.id.zj_register_code_edit_delete, "field 'deleteCodeImg'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.cleanCode();
        }
      });
    view = finder.findRequiredView(source, R.id.zj_register_password_edit_delete, "field 'deletePassImg' and method 'cleanPassword'");
    target.deletePassImg = finder.castView(view, R.id.zj_register_password_edit_delete, "field 'deletePassImg'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.cleanPassword();
        }
      });
    view = finder.findRequiredView(source, R.id.zj_register_confirm_password_edit_delete, "field 'deleteConfirmPassImg' and method 'cleanConfirmPass'");
    target.deleteConfirmPassImg = finder.castView(view, R.id.zj_register_confirm_password_edit_delete, "field 'deleteConfirmPassImg'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.cleanConfirmPass();
        }
      });
    view = finder.findRequiredView(source, R.id.zj_register_commit_btn, "field 'registerbtn' and method 'registerAccount'");
    target.registerbtn = finder.castView(view, R.id.zj_register_commit_btn, "field 'registerbtn'");
    // Only registerbtn triggers registerAccount, and it is the button shown while the agreement
    // box is checked.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.registerAccount();
        }
      });
    // registerbtn2 is bound as a field only, and no click handler is attached to it here.
    view = finder.findRequiredView(source, R.id.zj_register_commit_btn2, "field 'registerbtn2'");
    target.registerbtn2 = finder.castView(view, R.id.zj_register_commit_btn2, "field 'registerbtn2'");
    // uname is read by getUname and has no listener.
    view = finder.findRequiredView(source, R.id.uname, "field 'uname'");
    target.uname = finder.castView(view, R.id.uname, "field 'uname'");
    // The back area is bound only for its click, so no field holds it and unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'comebackClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.comebackClick();
        }
      });
    // The agreement text is likewise bound only as a click source that opens the treaty screen.
    view = finder.findRequiredView(source, R.id.zj_register_tip_treaty_text, "method 'stepToTreatyDetail'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.stepToTreatyDetail();
        }
      });
  }

  /**
   * Clears exactly the fields bind set and leaves the listeners attached to the views. Views bound
   * only for methods are not touched.
   */
  @Override public void unbind(T target) {
    target.titleText = null;
    target.ownerMobileEdit = null;
    target.msgCodeEdit = null;
    target.passwordEdit = null;
    target.checkBox = null;
    target.msgCodeButton = null;
    target.confirmPassEdit = null;
    target.deleteAccountImg = null;
    target.deleteCodeImg = null;
    target.deletePassImg = null;
    target.deleteConfirmPassImg = null;
    target.registerbtn = null;
    target.registerbtn2 = null;
    target.uname = null;
  }
}
