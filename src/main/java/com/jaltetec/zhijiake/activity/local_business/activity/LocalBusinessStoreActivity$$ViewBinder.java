/*
 * Wires the store list screen's views to its fields and click handlers, looking each one up by
 * resource id in the given source. bind assigns the loading view, refresh layout, grid, header
 * image and header name to the target. It then attaches an item-click listener to the grid and a
 * debounced click listener to the back button. unbind clears the five view fields so the target no
 * longer holds those views.
 */
package com.jaltetec.zhijiake.activity.local_business.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class LocalBusinessStoreActivity$$ViewBinder<T extends LocalBusinessStoreActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.business_store_loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.business_store_loading_view, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.business_store_refresh_view, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.business_store_refresh_view, "field 'smartRefreshLayout'");
    // The grid lookup serves both a field and an item-click method, so one found view is cast and
    // also gets the listener; the listener forwards parent, view and position but drops the row id
    // p3.
    view = finder.findRequiredView(source, R.id.business_store_listview, "field 'mListView' and method 'clickItemClick'");
    target.mListView = finder.castView(view, R.id.business_store_listview, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
          target.clickItemClick(p0, p1, p2);
        }
      });
    view = finder.findRequiredView(source, R.id.heard, "field 'heard'");
    target.heard = finder.castView(view, R.id.heard, "field 'heard'");
    view = finder.findRequiredView(source, R.id.heard_name, "field 'heard_name'");
    target.heard_name = finder.castView(view, R.id.heard_name, "field 'heard_name'");
    view = finder.findRequiredView(source, R.id.back, "method 'clickComebackBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickComebackBtn();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.loadingView = null;
    target.smartRefreshLayout = null;
    target.mListView = null;
    target.heard = null;
    target.heard_name = null;
  }
}
