/*
 * Butter Knife binder that finds the refresh list and the loading view by id and stores them in
 * the fragment's mListView and loadingView fields. It also sends the list's item clicks to the
 * fragment's onItemClick; unbind clears both fields.
 */
package com.jaltetec.zhijiake.fragment;

import android.view.View;

import com.jaltetec.zhijiake.R;

// Generated code from Butter Knife. Do not modify!
public class PropertyInfoFragment$$ViewBinder<T extends com.jaltetec.zhijiake.fragment.PropertyInfoFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refresh_listview, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.refresh_listview, "field 'mListView'");
    ((android.widget.AdapterView<?>) view).setOnItemClickListener(
      new android.widget.AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          android.widget.AdapterView<?> p0,
          android.view.View p1,
          int p2,
          long p3
        ) {
          // Passes the four click arguments to the fragment's @OnItemClick method unchanged.
          target.onItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.property_info_loading_progress_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.property_info_loading_progress_view, "field 'loadingView'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
    target.loadingView = null;
  }
}
