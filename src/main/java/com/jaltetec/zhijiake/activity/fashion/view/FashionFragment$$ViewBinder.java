/*
 * Binds FashionFragment's list, loading view and refresh view from the inflated layout by id, and
 * forwards taps on list items to the fragment. unbind clears the same three fields so the fragment
 * keeps no views after its view is gone.
 */
package com.jaltetec.zhijiake.activity.fashion.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.view.loadview.LoadingView;
import com.widget.xrefreshview.XRefreshView;

public class FashionFragment$$ViewBinder<T extends com.jaltetec.zhijiake.activity.fashion.view.FashionFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is absent, so the layout must
    // contain all three ids.
    view = finder.findRequiredView(source, R.id.act_news_recycleview, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.act_news_recycleview, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> parent,
          View itemView,
          int position,
          long id
        ) {
          // The row view and row id are dropped; the fragment receives only the parent and the
          // position.
          target.onItemClick(parent, position);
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
