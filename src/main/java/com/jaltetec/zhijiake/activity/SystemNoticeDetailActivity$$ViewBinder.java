/*
 * Binds the notice detail screen's title, body, date and heading text views, its loading view and
 * its content layout to the activity's fields. It also attaches one click listener to the back
 * layout that calls both of the activity's back handlers. bind must run before any of these fields
 * are read.
 */
package com.jaltetec.zhijiake.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.view.loadview.LoadingView;

public class SystemNoticeDetailActivity$$ViewBinder<T extends SystemNoticeDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is found by id and cast to its field's type; the description string names the
    // field in the error if the view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    target.titleTxt = (TextView) finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.zj_system_notice_detail_txt, "field 'textView'");
    target.textView = (TextView) finder.castView(view, R.id.zj_system_notice_detail_txt, "field 'textView'");
    view = finder.findRequiredView(source, R.id.zj_system_notice_detail_title, "field 'noticeTitleTxt'");
    target.noticeTitleTxt = (TextView) finder.castView(view, R.id.zj_system_notice_detail_title, "field 'noticeTitleTxt'");
    view = finder.findRequiredView(source, R.id.zj_system_notice_detail_time_txt, "field 'timeTxt'");
    target.timeTxt = (TextView) finder.castView(view, R.id.zj_system_notice_detail_time_txt, "field 'timeTxt'");
    view = finder.findRequiredView(source, R.id.system_notice_detail_loading_layout, "field 'loadingView'");
    target.loadingView = (LoadingView) finder.castView(view, R.id.system_notice_detail_loading_layout, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.system_notice_detail_body_layout, "field 'bodyLayout'");
    target.bodyLayout = (LinearLayout) finder.castView(view, R.id.system_notice_detail_body_layout, "field 'bodyLayout'");
    // Two handlers are declared for the same back layout, so one listener is set and its
    // description names both methods.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'comebackOnClick' and method 'comebackClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // The handlers run in this order on each accepted click, and both call finish on the
          // activity.
          target.comebackOnClick(p0);
          target.comebackClick();
        }
      });
  }

  /**
   * Clears all six view fields; the back listener stays on its view.
   */
  @Override public void unbind(T target) {
    target.titleTxt = null;
    target.textView = null;
    target.noticeTitleTxt = null;
    target.timeTxt = null;
    target.loadingView = null;
    target.bodyLayout = null;
  }
}
