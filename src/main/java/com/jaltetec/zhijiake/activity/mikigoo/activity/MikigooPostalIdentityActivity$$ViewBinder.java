/*
 * Wires the views of MikigooPostalIdentityActivity's layout into its fields and routes clicks on
 * five views to its handler methods. bind looks up each view in source by id, casts it to the
 * field's type and stores it on target. unbind later clears those same fields. The quoted strings
 * only describe each binding and appear in the error raised when a view is missing or has the
 * wrong type. Every click goes through a DebouncingOnClickListener, so a burst of taps does not
 * run a handler several times.
 */
package com.jaltetec.zhijiake.activity.mikigoo.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class MikigooPostalIdentityActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.mikigoo.activity.MikigooPostalIdentityActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Must run after the layout is inflated into source. An id absent from that layout makes
   * findRequiredView fail, so a layout edit that drops any of these ids breaks the screen as soon
   * as it is bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.setting_postalidentity_name_text, "field 'userNameTxt'");
    target.userNameTxt = finder.castView(view, R.id.setting_postalidentity_name_text, "field 'userNameTxt'");
    view = finder.findRequiredView(source, R.id.setting_postalidentity_type_text, "field 'typeText'");
    target.typeText = finder.castView(view, R.id.setting_postalidentity_type_text, "field 'typeText'");
    view = finder.findRequiredView(source, R.id.setting_postalidentity_type_name_check_layout, "field 'typeNameCheckLayout'");
    target.typeNameCheckLayout = finder.castView(view, R.id.setting_postalidentity_type_name_check_layout, "field 'typeNameCheckLayout'");
    view = finder.findRequiredView(source, R.id.setting_postalidentity_type_name_check, "field 'typeNameCheck'");
    target.typeNameCheck = finder.castView(view, R.id.setting_postalidentity_type_name_check, "field 'typeNameCheck'");
    view = finder.findRequiredView(source, R.id.setting_postalidentity_number_edit, "field 'numberEdit'");
    target.numberEdit = finder.castView(view, R.id.setting_postalidentity_number_edit, "field 'numberEdit'");
    // The time layout is both stored in a field and made clickable, so one lookup serves both the
    // cast and the listener.
    view = finder.findRequiredView(source, R.id.setting_postalidentity_time_layout, "field 'timeLayout' and method 'clickTimeCheckBtn'");
    target.timeLayout = finder.castView(view, R.id.setting_postalidentity_time_layout, "field 'timeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickTimeCheckBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.setting_postalidentity_time_text, "field 'timeTxt'");
    target.timeTxt = finder.castView(view, R.id.setting_postalidentity_time_text, "field 'timeTxt'");
    view = finder.findRequiredView(source, R.id.setting_postalidentity_time_check, "field 'timeCheck' and method 'timeCheckChange'");
    target.timeCheck = finder.castView(view, R.id.setting_postalidentity_time_check, "field 'timeCheck'");
    // A CheckBox flips its checked state before its click listener runs, so timeCheckChange sees
    // the new state.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.timeCheckChange();
      }
    });
    view = finder.findRequiredView(source, R.id.setting_postalidentity_commit_btn, "field 'commitBtn' and method 'clickCommitBtn'");
    target.commitBtn = finder.castView(view, R.id.setting_postalidentity_commit_btn, "field 'commitBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickCommitBtn();
      }
    });
    // The back and type views are bound only for their clicks and get no field, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'clickComebackBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickComebackBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.setting_postalidentity_type_layout, "method 'clickTypeBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickTypeBtn();
      }
    });
  }

  /**
   * Drops the references to the ten bound views. The click listeners set in bind stay attached to
   * the views.
   */
  @Override public void unbind(T target) {
    target.titleTxt = null;
    target.userNameTxt = null;
    target.typeText = null;
    target.typeNameCheckLayout = null;
    target.typeNameCheck = null;
    target.numberEdit = null;
    target.timeLayout = null;
    target.timeTxt = null;
    target.timeCheck = null;
    target.commitBtn = null;
  }
}
