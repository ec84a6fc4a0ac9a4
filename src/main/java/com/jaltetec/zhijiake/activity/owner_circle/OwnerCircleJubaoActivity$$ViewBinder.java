/*
 * Binds the report screen's views to the activity's fields and wires its two click targets. `bind`
 * looks up each required view by id, casts it to the field's type and stores it on the target. It
 * gives the back layout and the commit view debouncing listeners that call `clickComebackBtn` and
 * `clickCommitBtn`. `unbind` clears the six view fields.
 */
package com.jaltetec.zhijiake.activity.owner_circle;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class OwnerCircleJubaoActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.owner_circle.OwnerCircleJubaoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // `findRequiredView` throws if the id is absent from `source`, and the quoted description is
    // used in that error, so a layout missing any of these ids fails at bind time rather than
    // later with a null field.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleText'");
    target.titleText = (TextView) finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.ownercircle_jubao_introduce_msg, "field 'introduceTv'");
    target.introduceTv = (EditText) finder.castView(view, R.id.ownercircle_jubao_introduce_msg, "field 'introduceTv'");
    view = finder.findRequiredView(source, R.id.ownercircle_jubao_tel_msg, "field 'telTv'");
    target.telTv = (EditText) finder.castView(view, R.id.ownercircle_jubao_tel_msg, "field 'telTv'");
    view = finder.findRequiredView(source, R.id.ownercircle_jubao_radiogp, "field 'jubaoRg'");
    target.jubaoRg = (RadioGroup) finder.castView(view, R.id.ownercircle_jubao_radiogp, "field 'jubaoRg'");
    view = finder.findRequiredView(source, R.id.ownercircle_jubao_false_btn, "field 'falseBtn'");
    target.falseBtn = (RadioButton) finder.castView(view, R.id.ownercircle_jubao_false_btn, "field 'falseBtn'");
    view = finder.findRequiredView(source, R.id.ownercircle_jubao_tel_btn, "field 'telBtn'");
    target.telBtn = (RadioButton) finder.castView(view, R.id.ownercircle_jubao_tel_btn, "field 'telBtn'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'clickComebackBtn'");
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // double tap on back does not call `finish` twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.clickComebackBtn();
        }
      });
    view = finder.findRequiredView(source, R.id.ownercircle_jubao_commit, "method 'clickCommitBtn'");
    // This path is debounced only at the view level; `doCommonAccount` applies its own
    // fast-double-click check as well.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.clickCommitBtn();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in `bind` stay attached to their views.
    target.titleText = null;
    target.introduceTv = null;
    target.telTv = null;
    target.jubaoRg = null;
    target.falseBtn = null;
    target.telBtn = null;
  }
}
