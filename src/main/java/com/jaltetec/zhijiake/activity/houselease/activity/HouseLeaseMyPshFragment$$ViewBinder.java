/*
 * Wires the views of an inflated HouseLeaseMyPshFragment layout into the fragment's fields and
 * sends list taps back to it. bind looks up each view id under the given source, casts it to the
 * field's type and assigns it, so the fragment can use these fields only after bind has run.
 * unbind sets the same eight fields back to null.
 */
package com.jaltetec.zhijiake.activity.houselease.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class HouseLeaseMyPshFragment$$ViewBinder<T extends com.jaltetec.zhijiake.activity.houselease.activity.HouseLeaseMyPshFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent, so every
    // id used here must exist in the layout being bound.
    view = finder.findRequiredView(source, R.id.loading, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.loading, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.psh_reservation, "field 'pshReservation'");
    target.pshReservation = finder.castView(view, R.id.psh_reservation, "field 'pshReservation'");
    view = finder.findRequiredView(source, R.id.total, "field 'total'");
    target.total = finder.castView(view, R.id.total, "field 'total'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listView' and method 'itemClick'");
    target.listView = finder.castView(view, R.id.listview, "field 'listView'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        target.itemClick(p0, p1, p2, p3);
      }
    });
    view = finder.findRequiredView(source, R.id.page_view, "field 'pageView'");
    target.pageView = finder.castView(view, R.id.page_view, "field 'pageView'");
    view = finder.findRequiredView(source, R.id.sell_total, "field 'sellTotal'");
    target.sellTotal = finder.castView(view, R.id.sell_total, "field 'sellTotal'");
    view = finder.findRequiredView(source, R.id.my_total, "field 'myTotal'");
    target.myTotal = finder.castView(view, R.id.my_total, "field 'myTotal'");
    view = finder.findRequiredView(source, R.id.rollPagerView, "field 'rollPagerView'");
    target.rollPagerView = finder.castView(view, R.id.rollPagerView, "field 'rollPagerView'");
  }

  @Override
  public void unbind(T target) {
    target.loadingView = null;
    target.pshReservation = null;
    target.total = null;
    target.listView = null;
    target.pageView = null;
    target.sellTotal = null;
    target.myTotal = null;
    target.rollPagerView = null;
  }
}
