/*
 * Fills FeedbackListActivity's back button, list, title and loading view from its layout, and
 * wires the back button's click to comebackClick. unbind clears those four fields. If an id is
 * missing or has the wrong type, bind throws.
 */
package com.jaltetec.zhijiake.activity.personal;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.view.loadview.LoadingView;

public class FeedbackListActivity$$ViewBinder<T extends FeedbackListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "field 'comeBackButton' and method 'comebackClick'");
    target.comeBackButton = finder.castView(view, R.id.pub_rgt_img_left_layout, "field 'comeBackButton'");
    // The listener is debounced, so rapid repeat taps call comebackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.comebackClick();
      }
    });
    target.mListView = finder.castView(finder.findRequiredView(source, R.id.suggest_message_list, "field 'mListView'"), R.id.suggest_message_list, "field 'mListView'");
    target.titleText = finder.castView(finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleText'"), R.id.pub_rgt_img_center_title, "field 'titleText'");
    target.loadingView = finder.castView(finder.findRequiredView(source, R.id.feedback_message_loading_layout, "field 'loadingView'"), R.id.feedback_message_loading_layout, "field 'loadingView'");
  }

  /**
   * The click listener set in bind stays on the view after these fields are cleared.
   */
  @Override public void unbind(T target) {
    target.comeBackButton = null;
    target.mListView = null;
    target.titleText = null;
    target.loadingView = null;
  }
}
