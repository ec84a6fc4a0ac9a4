/*
 * Looks up the seven views of a SecondHandMyPshFragment's layout by id inside the given source
 * view and assigns each to the matching field. Unlike the activity's binder, it attaches no click
 * listeners. Each lookup fails with the quoted description if its id is missing. unbind nulls all
 * seven fields, so the fragment must not touch them once its view is torn down.
 */
package com.jaltetec.zhijiake.activity.secondHandGoods.activity;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class SecondHandMyPshFragment$$ViewBinder<T extends com.jaltetec.zhijiake.activity.secondHandGoods.activity.SecondHandMyPshFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.loadingView = finder.castView(finder.findRequiredView(source, R.id.loading, "field 'loadingView'"), R.id.loading, "field 'loadingView'");
    target.pshReservation = finder.castView(finder.findRequiredView(source, R.id.psh_reservation, "field 'pshReservation'"), R.id.psh_reservation, "field 'pshReservation'");
    target.total = finder.castView(finder.findRequiredView(source, R.id.total, "field 'total'"), R.id.total, "field 'total'");
    target.listView = finder.castView(finder.findRequiredView(source, R.id.listview, "field 'listView'"), R.id.listview, "field 'listView'");
    target.pageView = finder.castView(finder.findRequiredView(source, R.id.page_view, "field 'pageView'"), R.id.page_view, "field 'pageView'");
    target.sellTotal = finder.castView(finder.findRequiredView(source, R.id.sell_total, "field 'sellTotal'"), R.id.sell_total, "field 'sellTotal'");
    target.myTotal = finder.castView(finder.findRequiredView(source, R.id.my_total, "field 'myTotal'"), R.id.my_total, "field 'myTotal'");
  }

  @Override
  public void unbind(T target) {
    // Reached through ButterKnife.unbind in the fragment's onDestroyView; the fields stay null
    // until the next bind.
    target.loadingView = null;
    target.pshReservation = null;
    target.total = null;
    target.listView = null;
    target.pageView = null;
    target.sellTotal = null;
    target.myTotal = null;
  }
}
