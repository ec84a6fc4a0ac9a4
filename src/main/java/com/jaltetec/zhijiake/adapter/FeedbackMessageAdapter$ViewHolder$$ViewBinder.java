/*
 * Looks up each view of a feedback message row by resource id and stores it in the matching
 * FeedbackMessageAdapter.ViewHolder field, then clears those fields again in unbind. bind has to
 * run before any holder field is read, and unbind reverses it field for field.
 */
package com.jaltetec.zhijiake.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class FeedbackMessageAdapter$ViewHolder$$ViewBinder<T extends FeedbackMessageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup pairs findRequiredView on the row with castView to the field's declared type. The
   * quoted field description is only the label ButterKnife uses when it reports a missing or
   * mistyped view, so it must keep naming the right field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.feedback_message_ziizaa_text, "field 'ziizaaText'");
    target.ziizaaText = finder.castView(view, R.id.feedback_message_ziizaa_text, "field 'ziizaaText'");
    view = finder.findRequiredView(source, R.id.feedback_message_person_time_text, "field 'personTimeText'");
    target.personTimeText = finder.castView(view, R.id.feedback_message_person_time_text, "field 'personTimeText'");
    view = finder.findRequiredView(source, R.id.feedback_message_person_text, "field 'personText'");
    target.personText = finder.castView(view, R.id.feedback_message_person_text, "field 'personText'");
    view = finder.findRequiredView(source, R.id.feedback_message_person_layout, "field 'personLayout'");
    target.personLayout = finder.castView(view, R.id.feedback_message_person_layout, "field 'personLayout'");
    view = finder.findRequiredView(source, R.id.feedback_message_ziizaa_layout, "field 'ziizaaLayout'");
    target.ziizaaLayout = finder.castView(view, R.id.feedback_message_ziizaa_layout, "field 'ziizaaLayout'");
    view = finder.findRequiredView(source, R.id.feedback_message_layout, "field 'feedbackMessageLayout'");
    target.feedbackMessageLayout = finder.castView(view, R.id.feedback_message_layout, "field 'feedbackMessageLayout'");
    // dashLineView is declared as a plain View, so the found view is assigned directly with no
    // castView step.
    view = finder.findRequiredView(source, R.id.feedback_dash_line, "field 'dashLineView'");
    target.dashLineView = view;
    view = finder.findRequiredView(source, R.id.feedback_reply_button, "field 'replyButton'");
    target.replyButton = finder.castView(view, R.id.feedback_reply_button, "field 'replyButton'");
    view = finder.findRequiredView(source, R.id.feedback_message_person_button, "field 'personButton'");
    target.personButton = finder.castView(view, R.id.feedback_message_person_button, "field 'personButton'");
    view = finder.findRequiredView(source, R.id.feedback_new_notice_img, "field 'newNoticeImageview'");
    target.newNoticeImageview = finder.castView(view, R.id.feedback_new_notice_img, "field 'newNoticeImageview'");
  }

  /**
   * Nulls every field that bind filled, so the holder stops referencing the row's views; a field
   * added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.ziizaaText = null;
    target.personTimeText = null;
    target.personText = null;
    target.personLayout = null;
    target.ziizaaLayout = null;
    target.feedbackMessageLayout = null;
    target.dashLineView = null;
    target.replyButton = null;
    target.personButton = null;
    target.newNoticeImageview = null;
  }
}
