/*
 * Attaches RepairPublishActivity's annotated views and click handlers to a layout and later
 * releases those fields. bind resolves each id, casts it into its field and hooks click methods
 * through debounced listeners. The two radio buttons each get a field and a click method, while
 * the back and submit views get only click methods. unbind nulls the five fields it set.
 */
package com.jaltetec.zhijiake.activity.onlinerepair.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class RepairPublishActivity$$ViewBinder<T extends RepairPublishActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.new_online_repair_commit_edit, "field 'editText'");
    target.editText = finder.castView(view, R.id.new_online_repair_commit_edit, "field 'editText'");
    view = finder.findRequiredView(source, R.id.new_online_repair_commit_grid, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.new_online_repair_commit_grid, "field 'recyclerView'");
    // A click listener on a RadioButton runs after the button's own toggle, so leftClick sees the
    // new state.
    view = finder.findRequiredView(source, R.id.new_online_publish_left_radiobtn, "field 'leftBtn' and method 'leftClick'");
    target.leftBtn = finder.castView(view, R.id.new_online_publish_left_radiobtn, "field 'leftBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.leftClick();
      }
    });
    view = finder.findRequiredView(source, R.id.new_online_publish__right_btn, "field 'rightBtn' and method 'rightClick'");
    target.rightBtn = finder.castView(view, R.id.new_online_publish__right_btn, "field 'rightBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rightClick();
      }
    });
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'clickComebackbtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickComebackbtn();
      }
    });
    // Debouncing here is a separate guard from the isFastDoubleClick check inside sendmsg.
    view = finder.findRequiredView(source, R.id.new_online_repair_commit_button, "method 'sendmsg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sendmsg();
      }
    });
  }

  /**
   * The back and submit views had no fields, so only five references are cleared.
   */
  @Override public void unbind(T target) {
    target.titleTxt = null;
    target.editText = null;
    target.recyclerView = null;
    target.leftBtn = null;
    target.rightBtn = null;
  }
}
