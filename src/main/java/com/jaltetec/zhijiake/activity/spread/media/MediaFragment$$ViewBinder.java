/*
 * Connects a MediaFragment's loading view, list and view-count label: bind finds each required id
 * in the source and casts it into its field, and unbind sets the same three fields back to null.
 */
package com.jaltetec.zhijiake.activity.spread.media;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class MediaFragment$$ViewBinder<T extends MediaFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loading, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.listview, "field 'listView'");
    view = finder.findRequiredView(source, R.id.page_view, "field 'pageView'");
    target.pageView = finder.castView(view, R.id.page_view, "field 'pageView'");
  }

  @Override
  public void unbind(T target) {
    target.loadingView = null;
    target.listView = null;
    target.pageView = null;
  }
}
