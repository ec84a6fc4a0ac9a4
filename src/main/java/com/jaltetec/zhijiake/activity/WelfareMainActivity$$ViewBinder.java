/*
 * Connects WelfareMainActivity's annotated fields and its back-button handler to views in the
 * supplied source. bind looks up each id, casts it to the field's declared type and stores it on
 * the target. unbind later clears the same eight fields. Every lookup is required: an id missing
 * from the layout, or a view of the wrong type, makes bind fail with a message naming the field.
 * The activity must therefore set its content view before bind runs.
 */
package com.jaltetec.zhijiake.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class WelfareMainActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.WelfareMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The left title-bar layout serves both as a field and as a click target, so it is looked up
    // once and the same view gets the listener. The description string names both the field and
    // the method, so a failed lookup reports each of them.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "field 'pubRgtImgLeftLayout' and method 'comebackBtnClick'");
    target.pubRgtImgLeftLayout = finder.castView(view, R.id.pub_rgt_img_left_layout, "field 'pubRgtImgLeftLayout'");
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap calls comebackBtnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.comebackBtnClick();
      }
    });
    target.pubRgtImgCenterTitle = finder.castView((View) finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'pubRgtImgCenterTitle'"), R.id.pub_rgt_img_center_title, "field 'pubRgtImgCenterTitle'");
    target.relCenterParent = finder.castView((View) finder.findRequiredView(source, R.id.rel_center_parent, "field 'relCenterParent'"), R.id.rel_center_parent, "field 'relCenterParent'");
    target.pubRgtImgRightImg = finder.castView((View) finder.findRequiredView(source, R.id.pub_rgt_img_right_img, "field 'pubRgtImgRightImg'"), R.id.pub_rgt_img_right_img, "field 'pubRgtImgRightImg'");
    target.pubRgtImgRightLayout = finder.castView((View) finder.findRequiredView(source, R.id.pub_rgt_img_right_layout, "field 'pubRgtImgRightLayout'"), R.id.pub_rgt_img_right_layout, "field 'pubRgtImgRightLayout'");
    target.pubRightImgTitlebarLayout = finder.castView((View) finder.findRequiredView(source, R.id.pub_right_img_titlebar_layout, "field 'pubRightImgTitlebarLayout'"), R.id.pub_right_img_titlebar_layout, "field 'pubRightImgTitlebarLayout'");
    target.loadingProgressLayout = finder.castView((View) finder.findRequiredView(source, R.id.specical_events_list_loading_layout, "field 'loadingProgressLayout'"), R.id.specical_events_list_loading_layout, "field 'loadingProgressLayout'");
    target.welfareMainListListView = finder.castView((View) finder.findRequiredView(source, R.id.specical_events_list_listview, "field 'welfareMainListListView'"), R.id.specical_events_list_listview, "field 'welfareMainListListView'");
  }

  /**
   * Nulls exactly the fields that bind assigned, so the activity stops holding the views. The
   * click listener stays on the view itself.
   */
  @Override public void unbind(T target) {
    target.pubRgtImgLeftLayout = null;
    target.pubRgtImgCenterTitle = null;
    target.relCenterParent = null;
    target.pubRgtImgRightImg = null;
    target.pubRgtImgRightLayout = null;
    target.pubRightImgTitlebarLayout = null;
    target.loadingProgressLayout = null;
    target.welfareMainListListView = null;
  }
}
