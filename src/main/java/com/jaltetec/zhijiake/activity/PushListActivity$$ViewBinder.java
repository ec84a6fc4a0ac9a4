/*
 * Finds the push list screen's title text, list and loading view by resource id and stores them in
 * the activity's fields. It also routes list item clicks and back-button clicks to the activity's
 * handlers. bind must run before any of those fields are read, and unbind clears only the three
 * view fields.
 */
package com.jaltetec.zhijiake.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.view.loadview.LoadingView;
import com.widget.XListView;

public class PushListActivity$$ViewBinder<T extends PushListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up in source and cast to its field's type; the description string appears
   * in the error if the view is missing or of the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    target.titleTxt = (TextView) finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    // The list view is looked up once and serves both the mListView field and the clickItem
    // handler, so its description names both.
    view = finder.findRequiredView(source, R.id.notice_center_listview, "field 'mListView' and method 'clickItem'");
    target.mListView = (XListView) finder.castView(view, R.id.notice_center_listview, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Only the adapter view and the position reach clickItem; the clicked row view and the
          // row id are dropped.
          target.clickItem(p0, p2);
        }
      });
    view = finder.findRequiredView(source, R.id.notice_center_loading_view, "field 'loadingView'");
    target.loadingView = (LoadingView) finder.castView(view, R.id.notice_center_loading_view, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'clickComebackBtn'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap finishes the activity once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.clickComebackBtn();
        }
      });
  }

  /**
   * The listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.titleTxt = null;
    target.mListView = null;
    target.loadingView = null;
  }
}
