/*
 * Connects a GetPasswordActivity to its inflated views. bind looks up each required view by
 * resource id through the Finder and casts it into the matching target field. It then attaches
 * text-change or debounced click listeners that forward to the activity's handler methods. unbind
 * later nulls those same fields so the activity no longer refers to the views. The description
 * string given with each lookup names the field and method, so a missing or wrongly typed view is
 * reported by those names.
 */
package com.jaltetec.zhijiake.activity.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

/**
 * The type parameter lets one binder serve GetPasswordActivity or a subclass, since bind touches
 * only fields and methods declared on GetPasswordActivity.
 */
public class GetPasswordActivity$$ViewBinder<T extends GetPasswordActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A scratch reference reused for every lookup, so each view's listener must be attached
        // before the next lookup overwrites it.
        View view;
        view = (View) finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleText'");
        target.titleText = (TextView) finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'titleText'");
        view = (View) finder.findRequiredView(source, R.id.pub_rgt_txt_right_txt, "field 'commitTxt'");
        target.commitTxt = (TextView) finder.castView(view, R.id.pub_rgt_txt_right_txt, "field 'commitTxt'");
        // The phone field is both stored and watched. Because a TextWatcher also fires on
        // programmatic setText, cleanAccount clearing the field triggers mobileEditChange as well.
        view = (View) finder.findRequiredView(source, R.id.zj_getpass_mobile_edit, "field 'phoneNumberEdit' and method 'mobileEditChange'");
        target.phoneNumberEdit = (EditText) finder.castView(view, R.id.zj_getpass_mobile_edit, "field 'phoneNumberEdit'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.mobileEditChange();
            }

            // An empty body is required by the TextWatcher interface; no work is needed before the
            // change.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // An empty body is required by the interface; onTextChanged already covers every edit.
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The verification-code field uses the same stored-and-watched pattern, forwarding each
        // change to codeEditChange.
        view = (View) finder.findRequiredView(source, R.id.zj_getpass_get_code_edit, "field 'checkCodeEdit' and method 'codeEditChange'");
        target.checkCodeEdit = (EditText) finder.castView(view, R.id.zj_getpass_get_code_edit, "field 'checkCodeEdit'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.codeEditChange();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The new-password field is watched the same way, with changes going to passEditChange.
        view = (View) finder.findRequiredView(source, R.id.zj_getpass_put_pass_edit, "field 'newPasswordEdit' and method 'passEditChange'");
        target.newPasswordEdit = (EditText) finder.castView(view, R.id.zj_getpass_put_pass_edit, "field 'newPasswordEdit'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.passEditChange();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The confirm-password field is watched the same way, with changes going to
        // confirmPassEditChange.
        view = (View) finder.findRequiredView(source, R.id.zj_getpass_comfirm_pass_edit, "field 'verifyPasswordEdit' and method 'confirmPassEditChange'");
        target.verifyPasswordEdit = (EditText) finder.castView(view, R.id.zj_getpass_comfirm_pass_edit, "field 'verifyPasswordEdit'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.confirmPassEditChange();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The code-request button is stored and gets a debouncing listener. That listener ignores
        // further clicks until its re-enable step posted to the main thread has run, so a fast
        // double tap yields one getCodeBtnClick.
        view = (View) finder.findRequiredView(source, R.id.zj_getpass_get_code_btn, "field 'getCheckCodeButton' and method 'getCodeBtnClick'");
        target.getCheckCodeButton = (Button) finder.castView(view, R.id.zj_getpass_get_code_btn, "field 'getCheckCodeButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getCodeBtnClick();
            }
        });
        // Each of the four clear icons is stored and routed through its own debounced listener to
        // a clean method that empties the matching field.
        view = (View) finder.findRequiredView(source, R.id.get_pass_delete_account_img, "field 'deleteAccountImg' and method 'cleanAccount'");
        target.deleteAccountImg = (ImageView) finder.castView(view, R.id.get_pass_delete_account_img, "field 'deleteAccountImg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cleanAccount();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.get_pass_delete_code_img, "field 'deleteCodeImg' and method 'cleanCode'");
        target.deleteCodeImg = (ImageView) finder.castView(view, R.id.get_pass_delete_code_img, "field 'deleteCodeImg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cleanCode();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.get_pass_delete_password_img, "field 'deletePassImg' and method 'cleanPassword'");
        target.deletePassImg = (ImageView) finder.castView(view, R.id.get_pass_delete_password_img, "field 'deletePassImg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cleanPassword();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.get_pass_delete_confirm_password_img, "field 'deleteConfirmPassImg' and method 'cleanConfirmPass'");
        target.deleteConfirmPassImg = (ImageView) finder.castView(view, R.id.get_pass_delete_confirm_password_img, "field 'deleteConfirmPassImg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cleanConfirmPass();
            }
        });
        // The submit button is stored, and its debounced click goes to commitTxtClick, which
        // starts the password reset.
        view = (View) finder.findRequiredView(source, R.id.get_pass_tijiao, "field 'getTijiao' and method 'commitTxtClick'");
        target.getTijiao = (Button) finder.castView(view, R.id.get_pass_tijiao, "field 'getTijiao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commitTxtClick();
            }
        });
        // The back area is wired only to a method and never stored in a field, which is why unbind
        // has nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'comebackClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.comebackClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.titleText = null;
        target.commitTxt = null;
        target.phoneNumberEdit = null;
        target.checkCodeEdit = null;
        target.newPasswordEdit = null;
        target.verifyPasswordEdit = null;
        target.getCheckCodeButton = null;
        target.deleteAccountImg = null;
        target.deleteCodeImg = null;
        target.deletePassImg = null;
        target.deleteConfirmPassImg = null;
        target.getTijiao = null;
    }
}
