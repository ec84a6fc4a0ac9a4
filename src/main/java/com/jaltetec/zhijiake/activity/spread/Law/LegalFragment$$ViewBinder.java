/*
 * Binds LegalFragment's loading view and list view from the view passed as source, and clears both
 * fields on unbind. findRequiredView fails if either id is missing.
 */
package com.jaltetec.zhijiake.activity.spread.Law;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.view.loadview.LoadingView;
import com.widget.XListView;

// Generated code from Butter Knife. Do not modify!
public class LegalFragment$$ViewBinder<T extends LegalFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loading, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.listview, "field 'listView'");
  }

  @Override
  public void unbind(T target) {
    target.loadingView = null;
    target.listView = null;
  }
}
