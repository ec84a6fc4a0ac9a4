/*
 * Generated ButterKnife binder that wires OwnerCirclePublishActivity to its layout: bind() looks
 * up each required view in the source, casts it to the field's type and stores it on the target,
 * and attaches click listeners that call the activity's handler methods. unbind() clears the
 * stored view fields. It does not remove the click listeners, which keep a reference to the
 * target. A single local `view` is reused for every lookup, so each listener is attached to the
 * view found just before it.
 */
package com.jaltetec.zhijiake.activity.owner_circle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class OwnerCirclePublishActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.owner_circle.OwnerCirclePublishActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field or method when the id is absent
    // from the layout, so every id listed here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_right_txt, "field 'fabuTextView' and method 'publishRecordClick'");
    target.fabuTextView = finder.castView(view, R.id.pub_rgt_txt_right_txt, "field 'fabuTextView'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so each handler runs once per burst
    // of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.publishRecordClick();
      }
    });
    view = finder.findRequiredView(source, R.id.owner_circle_publish_title, "field 'titleEdit'");
    target.titleEdit = finder.castView(view, R.id.owner_circle_publish_title, "field 'titleEdit'");
    view = finder.findRequiredView(source, R.id.owner_circle_publish_address, "field 'addressEdit' and method 'publishAddressClick'");
    target.addressEdit = finder.castView(view, R.id.owner_circle_publish_address, "field 'addressEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.publishAddressClick();
      }
    });
    view = finder.findRequiredView(source, R.id.owner_circle_publish_mobile, "field 'mobileEdit'");
    target.mobileEdit = finder.castView(view, R.id.owner_circle_publish_mobile, "field 'mobileEdit'");
    view = finder.findRequiredView(source, R.id.owner_circle_publish_category, "field 'categoryEdit' and method 'categoryClick'");
    target.categoryEdit = finder.castView(view, R.id.owner_circle_publish_category, "field 'categoryEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.categoryClick();
      }
    });
    view = finder.findRequiredView(source, R.id.owner_circle_publish_username, "field 'usernameEdit'");
    target.usernameEdit = finder.castView(view, R.id.owner_circle_publish_username, "field 'usernameEdit'");
    view = finder.findRequiredView(source, R.id.owner_circle_publish_time, "field 'timeEdit'");
    target.timeEdit = finder.castView(view, R.id.owner_circle_publish_time, "field 'timeEdit'");
    view = finder.findRequiredView(source, R.id.owner_circle_publish_simplify, "field 'simplifyEdit'");
    target.simplifyEdit = finder.castView(view, R.id.owner_circle_publish_simplify, "field 'simplifyEdit'");
    view = finder.findRequiredView(source, R.id.ownercircle_publish_photo_grid, "field 'photoGrid'");
    target.photoGrid = finder.castView(view, R.id.ownercircle_publish_photo_grid, "field 'photoGrid'");
    // The back layout and the commit button are bound only for their clicks and get no field,
    // which is why unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'comebackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.comebackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.owner_circle_publish_commit, "method 'publishCommitBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.publishCommitBtnClick();
      }
    });
  }

  /**
   * Only the ten fields set in bind are nulled. Any handler that touches these fields after unbind
   * would see null.
   */
  @Override public void unbind(T target) {
    target.titleText = null;
    target.fabuTextView = null;
    target.titleEdit = null;
    target.addressEdit = null;
    target.mobileEdit = null;
    target.categoryEdit = null;
    target.usernameEdit = null;
    target.timeEdit = null;
    target.simplifyEdit = null;
    target.photoGrid = null;
  }
}
