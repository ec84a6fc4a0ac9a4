/*
 * Fills FeedbackRecordActivity's title, back button, record list, reply edit and loading view from
 * its layout. It also wires clicks on the back and send buttons to comebackClick and sendBtnClick.
 * Every id is required, so bind throws if a view is absent or of another type.
 */
package com.jaltetec.zhijiake.activity.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.view.loadview.LoadingView;

public class FeedbackRecordActivity$$ViewBinder<T extends FeedbackRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.titleText = finder.castView(finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleText'"), R.id.pub_rgt_img_center_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "field 'comebackLayout' and method 'comebackClick'");
    target.comebackLayout = finder.castView(view, R.id.pub_rgt_img_left_layout, "field 'comebackLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.comebackClick();
      }
    });
    target.mListView = finder.castView(finder.findRequiredView(source, R.id.feedback_record_list, "field 'mListView'"), R.id.feedback_record_list, "field 'mListView'");
    // The id feedback_recore_send_edit must match the layout's id exactly, and also the activity's
    // Bind annotation.
    target.replyEdit = finder.castView(finder.findRequiredView(source, R.id.feedback_recore_send_edit, "field 'replyEdit'"), R.id.feedback_recore_send_edit, "field 'replyEdit'");
    target.loadingView = finder.castView(finder.findRequiredView(source, R.id.feedback_record_list_loading_layout, "field 'loadingView'"), R.id.feedback_record_list_loading_layout, "field 'loadingView'");
    // The send button is only listened to and never stored in a field, so unbind does not touch
    // it.
    view = finder.findRequiredView(source, R.id.feedback_record_send_button, "method 'sendBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sendBtnClick();
      }
    });
  }

  /**
   * Clears the five fields set in bind. Both click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.titleText = null;
    target.comebackLayout = null;
    target.mListView = null;
    target.replyEdit = null;
    target.loadingView = null;
  }
}
