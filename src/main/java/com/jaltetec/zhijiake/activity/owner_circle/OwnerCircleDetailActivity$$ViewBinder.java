/*
 * Butter Knife binder that fills the detail activity's view fields from its layout and wires four
 * click handlers. Each handler is a debouncing listener that forwards to a method on the target.
 * bind must run before the activity touches any bound field. unbind clears the eleven fields but
 * leaves the listeners on the views.
 */
package com.jaltetec.zhijiake.activity.owner_circle;

import android.view.View;

import com.jaltetec.zhijiake.R;

// Generated code from Butter Knife. Do not modify!
public class OwnerCircleDetailActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.owner_circle.OwnerCircleDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * When bound with ButterKnife.bind(activity), the source is the activity itself, and the finder
   * looks each ID up in its content view.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with a message naming the quoted field when the ID is absent, so a
    // layout that drops one of these IDs fails at binding; castView then casts the view to the
    // field's declared type.
    view = finder.findRequiredView(source, R.id.owner_circle_detail_loading_layout, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.owner_circle_detail_loading_layout, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.owner_circle_detail_scroll, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.owner_circle_detail_scroll, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.ownercircle_service_addimg_layout, "field 'addImgLayout'");
    target.addImgLayout = finder.castView(view, R.id.ownercircle_service_addimg_layout, "field 'addImgLayout'");
    view = finder.findRequiredView(source, R.id.ownercircle_name_text, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.ownercircle_name_text, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.ownercircle_tel_text, "field 'telTv'");
    target.telTv = finder.castView(view, R.id.ownercircle_tel_text, "field 'telTv'");
    view = finder.findRequiredView(source, R.id.ownercircle_address_text, "field 'addressTv'");
    target.addressTv = finder.castView(view, R.id.ownercircle_address_text, "field 'addressTv'");
    view = finder.findRequiredView(source, R.id.ownercircle_introduce_content, "field 'introduceTv'");
    target.introduceTv = finder.castView(view, R.id.ownercircle_introduce_content, "field 'introduceTv'");
    view = finder.findRequiredView(source, R.id.ownercircle_service_time, "field 'serviceTimeTv'");
    target.serviceTimeTv = finder.castView(view, R.id.ownercircle_service_time, "field 'serviceTimeTv'");
    // This view both fills a field and gets a click handler, so the description string names both
    // for the error message.
    view = finder.findRequiredView(source, R.id.ownercircle_introduce_img, "field 'expandImg' and method 'clickIntroBtn'");
    target.expandImg = finder.castView(view, R.id.ownercircle_introduce_img, "field 'expandImg'");
    // The debouncing listener ignores a tap that comes right after another, so a quick double tap
    // on the arrow does not run the toggle twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.clickIntroBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.ownercircle_jubao_text, "field 'jubaoTv' and method 'clickJubaoBtn'");
    target.jubaoTv = finder.castView(view, R.id.ownercircle_jubao_text, "field 'jubaoTv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.clickJubaoBtn();
      }
    });
    // The back and phone views only get listeners, with no field, so unbind has nothing to clear
    // for them.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'clickComebackBtn'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.clickComebackBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.ownercircle_tel_img, "method 'clickTelBtn'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.clickTelBtn();
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners stay on the views and still reference the target.
   */
  @Override public void unbind(T target) {
    target.loadingView = null;
    target.scrollView = null;
    target.titleTv = null;
    target.addImgLayout = null;
    target.nameTv = null;
    target.telTv = null;
    target.addressTv = null;
    target.introduceTv = null;
    target.serviceTimeTv = null;
    target.expandImg = null;
    target.jubaoTv = null;
  }
}
