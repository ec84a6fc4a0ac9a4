/*
 * Finds the reply text, time text, reply layout and icon of a feedback record row by id and stores
 * them in FeedbackRecordAdapter.ViewHolder. unbind clears the same four fields.
 */
package com.jaltetec.zhijiake.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class FeedbackRecordAdapter$ViewHolder$$ViewBinder<T extends FeedbackRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView locates each view and castView converts it to the field's type; the quoted
   * text only labels the field in ButterKnife's error report.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.feedback_record_ziizaa_text, "field 'replyText'");
    target.replyText = finder.castView(view, R.id.feedback_record_ziizaa_text, "field 'replyText'");
    view = finder.findRequiredView(source, R.id.feedback_record_ziizaa_time_text, "field 'timeText'");
    target.timeText = finder.castView(view, R.id.feedback_record_ziizaa_time_text, "field 'timeText'");
    view = finder.findRequiredView(source, R.id.feedback_record_reply_layout, "field 'replyLayout'");
    target.replyLayout = finder.castView(view, R.id.feedback_record_reply_layout, "field 'replyLayout'");
    view = finder.findRequiredView(source, R.id.feedback_record_ziizaa_img, "field 'iconImg'");
    target.iconImg = finder.castView(view, R.id.feedback_record_ziizaa_img, "field 'iconImg'");
  }

  /**
   * Clears every field set in bind so the holder no longer holds the row's views.
   */
  @Override public void unbind(T target) {
    target.replyText = null;
    target.timeText = null;
    target.replyLayout = null;
    target.iconImg = null;
  }
}
