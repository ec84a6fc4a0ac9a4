/*
 * Connects the publish screen's layout views to PoliceRepairPublishActivity. bind looks up each
 * id, casts the view into its field, and attaches click listeners that call the activity's
 * handlers for the two type radio buttons, the back area and the submit button. The back area and
 * the submit button are bound only for clicks, so they have no fields. unbind clears the five
 * fields and leaves the listeners on the views.
 */
package com.jaltetec.zhijiake.activity.policeStationrepair.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class PoliceRepairPublishActivity$$ViewBinder<T extends PoliceRepairPublishActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every id must exist in the inflated layout, because findRequiredView throws with the quoted
    // description otherwise.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.new_online_repair_commit_edit, "field 'editText'");
    target.editText = finder.castView(view, R.id.new_online_repair_commit_edit, "field 'editText'");
    view = finder.findRequiredView(source, R.id.new_online_repair_commit_grid, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.new_online_repair_commit_grid, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.new_online_publish_left_radiobtn, "field 'leftBtn' and method 'leftClick'");
    target.leftBtn = finder.castView(view, R.id.new_online_publish_left_radiobtn, "field 'leftBtn'");
    // Radio button clicks also go through the debouncing listener, so a second tap that arrives
    // before its reset is dropped and leftClick is not called again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.leftClick();
      }
    });
    view = finder.findRequiredView(source, R.id.new_online_publish__right_btn, "field 'rightBtn' and method 'rightClick'");
    target.rightBtn = finder.castView(view, R.id.new_online_publish__right_btn, "field 'rightBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.rightClick();
      }
    });
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'clickComebackbtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.clickComebackbtn();
      }
    });
    view = finder.findRequiredView(source, R.id.new_online_repair_commit_button, "method 'sendmsg'");
    // The submit click is debounced here and is checked again by Constant.isFastDoubleClick inside
    // sendmsg.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.sendmsg();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleTxt = null;
    target.editText = null;
    target.recyclerView = null;
    target.leftBtn = null;
    target.rightBtn = null;
  }
}
