/*
 * Connects PublishRecordActivity to its inflated layout: the title, the right-hand text button,
 * the record list and the loading view go into its fields, and clicks are forwarded to its handler
 * methods. The two button clicks use ButterKnife's debouncing listener, which drops a click that
 * comes too soon after another. List item clicks pass their four arguments straight through to
 * onItemClick. unbind clears only the four fields.
 */
package com.jaltetec.zhijiake.activity.owner_circle;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class PublishRecordActivity$$ViewBinder<T extends PublishRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'title'");
    target.title = finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_right_txt, "field 'rightTv' and method 'rightTxtBtnClick'");
    target.rightTv = finder.castView(view, R.id.pub_rgt_txt_right_txt, "field 'rightTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rightTxtBtnClick();
      }
    });
    // The list view is cast to AdapterView so that the item listener can be set, so the layout
    // must use an AdapterView subclass here.
    view = finder.findRequiredView(source, R.id.publish_record_listview, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.publish_record_listview, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    view = finder.findRequiredView(source, R.id.publish_record_loading_layout, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.publish_record_loading_layout, "field 'loadingView'");
    // The back layout is looked up only to attach its click handler; no field holds it.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'comebackBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.comebackBtnClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.rightTv = null;
    target.mListView = null;
    target.loadingView = null;
  }
}
