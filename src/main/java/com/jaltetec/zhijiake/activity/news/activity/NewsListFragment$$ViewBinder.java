/*
 * Binds NewsListFragment's list, loading view and refresh view from the layout into its fields,
 * and sends list item taps to the fragment's onItemClick. bind must run before the fragment uses
 * those fields, and unbind nulls the same three fields.
 */
package com.jaltetec.zhijiake.activity.news.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.view.loadview.LoadingView;
import com.widget.xrefreshview.XRefreshView;

public class NewsListFragment$$ViewBinder<T extends NewsListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup: the description string names both the field and the click method that
    // depend on this id.
    view = finder.findRequiredView(source, R.id.act_news_recycleview, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.act_news_recycleview, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Only the adapter view and the position are passed on; the tapped row view and the row
          // id are dropped.
          target.onItemClick(p0, p2);
        }
      });
    view = finder.findRequiredView(source, R.id.act_news_loadingview, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.act_news_loadingview, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.act_news_refresh_view, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.act_news_refresh_view, "field 'xRefreshView'");
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
    target.loadingView = null;
    target.xRefreshView = null;
  }
}
