/*
 * Connects a fragment's list and refresh-view fields to views found by ID in a source, and clears
 * them on unbind. Each lookup is required, so a missing view fails at bind time with the quoted
 * field name.
 */
package com.jaltetec.zhijiake.activity.communalfacilities;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.view.CustomExpandableListView;
import com.widget.xrefreshview.XRefreshView;

public class InspectionFragment$$ViewBinder<T extends InspectionFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.inspection_exlistview, "field 'cleaningExlistview'");
    target.cleaningExlistview = finder.castView(view, R.id.inspection_exlistview, "field 'cleaningExlistview'");
    view = finder.findRequiredView(source, R.id.inspection_xrefreshview, "field 'refreshview'");
    target.refreshview = finder.castView(view, R.id.inspection_xrefreshview, "field 'refreshview'");
  }

  /**
   * Nulling refreshview here is what the fragment's request callbacks test for before touching
   * views.
   */
  @Override public void unbind(T target) {
    target.cleaningExlistview = null;
    target.refreshview = null;
  }
}
