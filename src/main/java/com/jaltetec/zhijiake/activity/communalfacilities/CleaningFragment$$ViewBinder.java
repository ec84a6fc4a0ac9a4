/*
 * Finds CleaningFragment's expandable list and refresh view by id and assigns them to its fields.
 * ButterKnife fails with the quoted field name if a view is missing or has the wrong type. unbind
 * sets both fields back to null.
 */
package com.jaltetec.zhijiake.activity.communalfacilities;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.view.CustomExpandableListView;
import com.widget.xrefreshview.XRefreshView;

public class CleaningFragment$$ViewBinder<T extends CleaningFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cleaning_exlistview, "field 'cleaningExlistview'");
    target.cleaningExlistview = finder.castView(view, R.id.cleaning_exlistview, "field 'cleaningExlistview'");
    view = finder.findRequiredView(source, R.id.cleaning_xrefreshview, "field 'refreshview'");
    target.refreshview = finder.castView(view, R.id.cleaning_xrefreshview, "field 'refreshview'");
  }

  /**
   * CleaningFragment's request callbacks check for these nulls to tell that the view is gone.
   */
  @Override public void unbind(T target) {
    target.cleaningExlistview = null;
    target.refreshview = null;
  }
}
