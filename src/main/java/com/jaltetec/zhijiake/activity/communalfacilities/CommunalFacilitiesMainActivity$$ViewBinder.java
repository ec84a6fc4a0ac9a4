/*
 * Connects CommunalFacilitiesMainActivity to its layout with ButterKnife: bind looks up each
 * required view by id, casts it into the matching activity field and attaches a debounced click
 * handler that calls goback. unbind clears those fields again.
 */
package com.jaltetec.zhijiake.activity.communalfacilities;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.view.CustomExpandableListView;
import com.view.loadview.LoadingView;
import com.widget.xrefreshview.XRefreshView;

public class CommunalFacilitiesMainActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.communalfacilities.CommunalFacilitiesMainActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field or method when the id isn't in
    // the inflated layout, so a layout change shows up as soon as binding runs.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'centerTitle'");
    target.centerTitle = finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'centerTitle'");
    view = finder.findRequiredView(source, R.id.communal_facilities_loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.communal_facilities_loading_view, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.facility_exlistview, "field 'facilityExlistview'");
    target.facilityExlistview = finder.castView(view, R.id.facility_exlistview, "field 'facilityExlistview'");
    view = finder.findRequiredView(source, R.id.facility_xrefreshview, "field 'refreshview'");
    target.refreshview = finder.castView(view, R.id.facility_xrefreshview, "field 'refreshview'");
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'goback'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls goback only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.goback();
        }
      });
  }

  /**
   * Only the four view fields are cleared. The back click listener stays on its view.
   */
  @Override public void unbind(T target) {
    target.centerTitle = null;
    target.loadingView = null;
    target.facilityExlistview = null;
    target.refreshview = null;
  }
}
