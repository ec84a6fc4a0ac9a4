/*
 * Binds SettingPasswordActivity's title, submit text and two password edits by resource id.
 * Debounced clicks on the submit text and on the back area are forwarded to commitTxtClick and
 * comebackClick. A missing id or a wrong view type makes bind fail with the quoted description,
 * and unbind nulls the four fields.
 */
package com.jaltetec.zhijiake.activity.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class SettingPasswordActivity$$ViewBinder<T extends SettingPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'titleText'");
    // The submit text is both a field and a click source, so a single lookup serves both.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_right_txt, "field 'commitTxt' and method 'commitTxtClick'");
    target.commitTxt = finder.castView(view, R.id.pub_rgt_txt_right_txt, "field 'commitTxt'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.commitTxtClick();
        }
      });
    view = finder.findRequiredView(source, R.id.app_setting_password_new_edit, "field 'passEdit'");
    target.passEdit = finder.castView(view, R.id.app_setting_password_new_edit, "field 'passEdit'");
    view = finder.findRequiredView(source, R.id.app_setting_password_again_edit, "field 'certifyPassEdit'");
    target.certifyPassEdit = finder.castView(view, R.id.app_setting_password_again_edit, "field 'certifyPassEdit'");
    // The back area is bound for its click only and has no field to clear.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'comebackClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.comebackClick();
        }
      });
  }

  @Override public void unbind(T target) {
    target.titleText = null;
    target.commitTxt = null;
    target.passEdit = null;
    target.certifyPassEdit = null;
  }
}
