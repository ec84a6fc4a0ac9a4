/*
 * Wires LocalOrderListActivity's bound fields to views looked up in the given source, and forwards
 * list-row clicks and back-button clicks to the activity's handlers. bind has to run before the
 * activity reads titleTxt, refreshLayout, mListView or loadingView. If a view is missing,
 * findRequiredView fails with the quoted description. unbind clears only the four fields and
 * leaves the listeners attached.
 */
package com.jaltetec.zhijiake.activity.local_business.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class LocalOrderListActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.local_business.activity.LocalOrderListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.local_order_smart_refresh, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.local_order_smart_refresh, "field 'refreshLayout'");
    // The description names both the field and clickItemClick because this one view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.local_order_listview, "field 'mListView' and method 'clickItemClick'");
    target.mListView = finder.castView(view, R.id.local_order_listview, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> parent,
          View itemView,
          int position,
          long id
        ) {
          // Only the parent and position reach the activity; the row view and row id are dropped.
          target.clickItemClick(parent, position);
        }
      });
    view = finder.findRequiredView(source, R.id.local_order_list_loading, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.local_order_list_loading, "field 'loadingView'");
    // This view is looked up only for its listener and is not stored, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'clickComebackBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.clickComebackBtn();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.titleTxt = null;
    target.refreshLayout = null;
    target.mListView = null;
    target.loadingView = null;
  }
}
