/*
 * Connects FeedbackActivity's annotated fields and handlers to the views of its layout. bind looks
 * up each view by id, stores it in the matching field, and attaches click listeners or text
 * watchers that call back into the activity. unbind clears the same fields. Every lookup is
 * required, so a layout missing any of these ids fails during bind rather than later with a null
 * field.
 */
package com.jaltetec.zhijiake.activity.personal;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The view local is reused for each lookup that also needs a listener, while views that only
   * fill a field are found and cast in one expression. The quoted descriptions appear only in the
   * exceptions thrown when an id is missing or the view has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "field 'comebackLayout' and method 'comebackClick'");
    target.comebackLayout = finder.castView(view, R.id.pub_rgt_img_left_layout, "field 'comebackLayout'");
    // The debouncing listener drops further clicks that arrive before the first one has been
    // handled and clicks are re-enabled, so a quick double tap on back runs comebackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.comebackClick();
      }
    });
    view = finder.findRequiredView(source, R.id.pub_rgt_img_right_layout, "field 'messageLayout' and method 'stepToFeedbackMessage'");
    target.messageLayout = finder.castView(view, R.id.pub_rgt_img_right_layout, "field 'messageLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.stepToFeedbackMessage();
      }
    });
    // These two edits only fill fields. The activity reads them later through getQuestion and
    // getSuggest.
    target.shitEdit = finder.castView(finder.findRequiredView(source, R.id.feedback_shit_edit, "field 'shitEdit'"), R.id.feedback_shit_edit, "field 'shitEdit'");
    target.suggestEdit = finder.castView(finder.findRequiredView(source, R.id.feedback_suggest_edit, "field 'suggestEdit'"), R.id.feedback_suggest_edit, "field 'suggestEdit'");
    view = finder.findRequiredView(source, R.id.feedback_address_edit, "field 'addressEdit' and method 'addressTextChange'");
    target.addressEdit = finder.castView(view, R.id.feedback_address_edit, "field 'addressEdit'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      // onTextChanged fires on every edit, including a programmatic setText, and addressTextChange
      // runs each time. The before and after callbacks are left empty; the phone and qq watchers
      // below follow the same pattern.
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.addressTextChange();
      }

      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.feedback_phone_edit, "field 'phoneEdit' and method 'phoneTextChange'");
    target.phoneEdit = finder.castView(view, R.id.feedback_phone_edit, "field 'phoneEdit'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.phoneTextChange();
      }

      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.feedback_qq_edit, "field 'qqEdit' and method 'qqTextChange'");
    target.qqEdit = finder.castView(view, R.id.feedback_qq_edit, "field 'qqEdit'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.qqTextChange();
      }

      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void afterTextChanged(Editable p0) {
      }
    });
    target.titleText = finder.castView(finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleText'"), R.id.pub_rgt_img_center_title, "field 'titleText'");
    target.messageImg = finder.castView(finder.findRequiredView(source, R.id.pub_rgt_img_right_img, "field 'messageImg'"), R.id.pub_rgt_img_right_img, "field 'messageImg'");
    target.addressImg = finder.castView(finder.findRequiredView(source, R.id.feedback_address_img, "field 'addressImg'"), R.id.feedback_address_img, "field 'addressImg'");
    target.callImg = finder.castView(finder.findRequiredView(source, R.id.feedback_call_img, "field 'callImg'"), R.id.feedback_call_img, "field 'callImg'");
    target.qqImg = finder.castView(finder.findRequiredView(source, R.id.feedback_qq_img, "field 'qqImg'"), R.id.feedback_qq_img, "field 'qqImg'");
    // The send button has only a click handler and no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.feedback_send_Button, "method 'sendBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sendBtnClick();
      }
    });
  }

  /**
   * Nulls every field that bind filled. The listeners and watchers attached in bind stay on the
   * views.
   */
  @Override public void unbind(T target) {
    target.comebackLayout = null;
    target.messageLayout = null;
    target.shitEdit = null;
    target.suggestEdit = null;
    target.addressEdit = null;
    target.phoneEdit = null;
    target.qqEdit = null;
    target.titleText = null;
    target.messageImg = null;
    target.addressImg = null;
    target.callImg = null;
    target.qqImg = null;
  }
}
