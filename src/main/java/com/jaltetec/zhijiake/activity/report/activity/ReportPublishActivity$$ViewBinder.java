/*
 * Binds the report publish screen's views into ReportPublishActivity's fields and connects click
 * listeners to its methods. The two radio buttons call methods that set the report type. Back and
 * submit are bound only for clicks. unbind clears the stored fields.
 */
package com.jaltetec.zhijiake.activity.report.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

// Generated code from Butter Knife. Do not modify!
public class ReportPublishActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.report.activity.ReportPublishActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id is looked up as required, so a layout missing any of them fails binding.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.new_online_repair_commit_edit, "field 'editText'");
    target.editText = finder.castView(view, R.id.new_online_repair_commit_edit, "field 'editText'");
    view = finder.findRequiredView(source, R.id.new_online_repair_commit_grid, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.new_online_repair_commit_grid, "field 'recyclerView'");
    // Each radio button is stored as a field and wired to the method that selects its type.
    view = finder.findRequiredView(source, R.id.new_online_publish_left_radiobtn, "field 'leftBtn' and method 'leftClick'");
    target.leftBtn = finder.castView(view, R.id.new_online_publish_left_radiobtn, "field 'leftBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.leftClick();
        }
      });
    view = finder.findRequiredView(source, R.id.new_online_publish__right_btn, "field 'rightBtn' and method 'rightClick'");
    target.rightBtn = finder.castView(view, R.id.new_online_publish__right_btn, "field 'rightBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.rightClick();
        }
      });
    // Back and submit have no fields, only click bindings.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'clickComebackbtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickComebackbtn();
        }
      });
    view = finder.findRequiredView(source, R.id.new_online_repair_commit_button, "method 'sendmsg'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.sendmsg();
        }
      });
  }

  /**
   * Only the five fields are nulled. Click listeners remain on the views.
   */
  @Override public void unbind(T target) {
    target.titleTxt = null;
    target.editText = null;
    target.recyclerView = null;
    target.leftBtn = null;
    target.rightBtn = null;
  }
}
