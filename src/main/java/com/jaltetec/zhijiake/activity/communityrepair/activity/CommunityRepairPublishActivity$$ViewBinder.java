/*
 * Binds the publish screen's title, text box, image grid and two radio buttons to fields of
 * CommunityRepairPublishActivity. It also routes taps on the radio buttons, the back layout and
 * the submit button to the target's methods. bind must run before those fields are used, and
 * unbind nulls the five fields it set.
 */
package com.jaltetec.zhijiake.activity.communityrepair.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class CommunityRepairPublishActivity$$ViewBinder<T extends CommunityRepairPublishActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.new_online_repair_commit_edit, "field 'editText'");
    target.editText = finder.castView(view, R.id.new_online_repair_commit_edit, "field 'editText'");
    view = finder.findRequiredView(source, R.id.new_online_repair_commit_grid, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.new_online_repair_commit_grid, "field 'recyclerView'");
    // Each radio button gets both a field and a click handler, so leftClick and rightClick run on
    // every tap, in addition to the button's own checking.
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
    // The back and submit views get no field; only their clicks are bound.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'clickComebackbtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickComebackbtn();
      }
    });
    view = finder.findRequiredView(source, R.id.new_online_repair_commit_button, "method 'sendmsg'");
    // Submit is debounced here and checked again by Constant.isFastDoubleClick inside sendmsg.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sendmsg();
      }
    });
  }

  /**
   * The click listeners attached in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.titleTxt = null;
    target.editText = null;
    target.recyclerView = null;
    target.leftBtn = null;
    target.rightBtn = null;
  }
}
