/*
 * Binds CommonSettingActivity's four view fields by id and attaches five debounced click listeners
 * that call its handlers. The exit button and the notice image are both stored in fields and made
 * clickable. The left title layout, the about row and the update row are used only for their
 * clicks, so they get no field. Any id missing from the layout makes findRequiredView fail, with
 * the quoted text naming what was being bound.
 */
package com.jaltetec.zhijiake.activity.personal;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class CommonSettingActivity$$ViewBinder<T extends CommonSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleText'");
    // One lookup serves both the field and its click handler, so the same view gets the cast and
    // the listener.
    view = finder.findRequiredView(source, R.id.exit_login_btn, "field 'exitLoginBtn' and method 'exitButton'");
    target.exitLoginBtn = finder.castView(view, R.id.exit_login_btn, "field 'exitLoginBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.exitButton();
      }
    });
    // The notice image's listener passes the clicked view on to noticeOnClick, which takes a View
    // parameter.
    view = finder.findRequiredView(source, R.id.person_info_notice_image, "field 'noticeImage' and method 'noticeOnClick'");
    target.noticeImage = finder.castView(view, R.id.person_info_notice_image, "field 'noticeImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.noticeOnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.person_center_app_update_num, "field 'updateMesageTxt'");
    target.updateMesageTxt = finder.castView(view, R.id.person_center_app_update_num, "field 'updateMesageTxt'");
    // The back, about and update handlers take no arguments, so the clicked view is dropped.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'comebackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.comebackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.person_center_app_about_layout, "method 'aboutOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.aboutOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.person_center_app_update_layout, "method 'updateOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.updateOnClick();
      }
    });
  }

  /**
   * Nulls only the four fields; the listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.titleText = null;
    target.exitLoginBtn = null;
    target.noticeImage = null;
    target.updateMesageTxt = null;
  }
}
