/*
 * Connects MikigooSettingActivity to its layout. bind looks up each required view in source by id
 * and stores seven TextViews into the activity's fields. It also attaches debounced click
 * listeners that forward taps on eleven views to the activity's click methods. unbind clears only
 * the field references, so the listeners stay on the views. The string passed with each lookup
 * names the field or method that needed the view, for use in the lookup's error message.
 */
package com.jaltetec.zhijiake.activity.mikigoo.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

/**
 * T is bounded by MikigooSettingActivity, so the binder, in the same package, can reach the
 * package-level fields and click methods directly.
 */
public class MikigooSettingActivity$$ViewBinder<T extends MikigooSettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout that lacks any of these ids makes binding fail
   * rather than leaving a field null. target is final because the anonymous listeners capture it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single view variable is reused for each lookup, and each result is cast to the field's
    // declared type before it is assigned.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'title'");
    target.title = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.number_1, "field 'num_1'");
    target.num_1 = finder.castView(view, R.id.number_1, "field 'num_1'");
    view = finder.findRequiredView(source, R.id.number_2, "field 'num_2'");
    target.num_2 = finder.castView(view, R.id.number_2, "field 'num_2'");
    view = finder.findRequiredView(source, R.id.number_3, "field 'num_3'");
    target.num_3 = finder.castView(view, R.id.number_3, "field 'num_3'");
    view = finder.findRequiredView(source, R.id.number_4, "field 'num_4'");
    target.num_4 = finder.castView(view, R.id.number_4, "field 'num_4'");
    view = finder.findRequiredView(source, R.id.number_5, "field 'num_5'");
    target.num_5 = finder.castView(view, R.id.number_5, "field 'num_5'");
    view = finder.findRequiredView(source, R.id.ecom_special_content_text1, "field 'ecomSpecialText'");
    target.ecomSpecialText = finder.castView(view, R.id.ecom_special_content_text1, "field 'ecomSpecialText'");
    // Each of the five state rows calls its own method, and the activity maps those methods to the
    // status codes "0" to "4".
    view = finder.findRequiredView(source, R.id.state_1, "method 'clickStateNum1'");
    // DebouncingOnClickListener ignores clicks that arrive before its shared enabled flag is
    // reset, so a quick double tap on a row starts the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickStateNum1();
      }
    });
    view = finder.findRequiredView(source, R.id.state_2, "method 'clickStateNum2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickStateNum2();
      }
    });
    view = finder.findRequiredView(source, R.id.state_3, "method 'clickStateNum3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickStateNum3();
      }
    });
    view = finder.findRequiredView(source, R.id.state_4, "method 'clickStateNum4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickStateNum4();
      }
    });
    view = finder.findRequiredView(source, R.id.state_5, "method 'clickStateNum5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickStateNum5();
      }
    });
    // The all-orders row is bound like the state rows but calls clickAllOrderBtn, which passes an
    // empty status.
    view = finder.findRequiredView(source, R.id.person_info_dingdan_layout, "method 'clickAllOrderBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickAllOrderBtn();
      }
    });
    // The left header area closes the activity.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'clickComebackBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickComebackBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.person_info_shoucan_layout, "method 'clickCollectionBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickCollectionBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.person_info_online_layout, "method 'clickServiceOnlineBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickServiceOnlineBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.person_info_problem_layout, "method 'clickProblemBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickProblemBtn();
      }
    });
    // This row toggles ecomSpecialText, the field bound above, so both ids must exist in the same
    // layout.
    view = finder.findRequiredView(source, R.id.ecom_special_content_layout, "method 'clickSpecialContentBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickSpecialContentBtn();
      }
    });
  }

  /**
   * Only the seven fields are reset to null, and the click listeners set in bind are not removed,
   * so those views still reference target.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.num_1 = null;
    target.num_2 = null;
    target.num_3 = null;
    target.num_4 = null;
    target.num_5 = null;
    target.ecomSpecialText = null;
  }
}
