/*
 * Connects InCreateChildAccountActivity's three view fields to their layout views, and routes
 * clicks on the back area and the commit button to the activity's handlers. Every lookup is
 * required, so bind only works once the layout containing all these ids is set. unbind clears only
 * the three fields.
 */
package com.jaltetec.zhijiake.activity.personal;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class InCreateChildAccountActivity$$ViewBinder<T extends InCreateChildAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field when the id is absent from the layout.
    // castView throws in the same way when the view is not the field's type.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.increate_child_account_input, "field 'accountEdit'");
    target.accountEdit = finder.castView(view, R.id.increate_child_account_input, "field 'accountEdit'");
    view = finder.findRequiredView(source, R.id.increate_child_account_pass_input, "field 'passEdit'");
    target.passEdit = finder.castView(view, R.id.increate_child_account_pass_input, "field 'passEdit'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'comebackClick'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap on the back area
    // calls comebackClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.comebackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.increate_child_account_btn, "method 'commitBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.commitBtnClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleTxt = null;
    target.accountEdit = null;
    target.passEdit = null;
  }
}
