/*
 * Wires the used-car detail screen's views into the activity's fields and click handlers, and
 * later clears those fields. bind looks up each id in source through the Finder, casts the view to
 * the field's type and stores it on target. The contact and back views also get debounced click
 * listeners that call the activity's onViewClicked and onFinish. unbind nulls the same seventeen
 * fields and leaves the listeners on the views. The activity reaches bind through ButterKnife.bind
 * in findView and reaches unbind through ButterKnife.unbind in onDestroy.
 */
package com.jaltetec.zhijiake.activity.usedcar;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class UserCarInfoActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.usedcar.UserCarInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument is only the description used in the error raised when the id is absent
    // from source, so findRequiredView throws rather than handing back null.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.nestedScrollView, "field 'nestedScrollView'");
    target.nestedScrollView = finder.castView(view, R.id.nestedScrollView, "field 'nestedScrollView'");
    // One lookup serves both the contact field and its click handler, which is why the description
    // names both the field and the method.
    view = finder.findRequiredView(source, R.id.contact, "field 'contact' and method 'onViewClicked'");
    target.contact = finder.castView(view, R.id.contact, "field 'contact'");
    // ButterKnife's debouncing listener ignores a click that lands before the main thread
    // re-enables clicks, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.detail_title, "field 'detailTitle'");
    target.detailTitle = finder.castView(view, R.id.detail_title, "field 'detailTitle'");
    view = finder.findRequiredView(source, R.id.tran_num, "field 'tranNum'");
    target.tranNum = finder.castView(view, R.id.tran_num, "field 'tranNum'");
    view = finder.findRequiredView(source, R.id.sale_price, "field 'salePrice'");
    target.salePrice = finder.castView(view, R.id.sale_price, "field 'salePrice'");
    view = finder.findRequiredView(source, R.id.original_price, "field 'originalPrice'");
    target.originalPrice = finder.castView(view, R.id.original_price, "field 'originalPrice'");
    view = finder.findRequiredView(source, R.id.mileage, "field 'mileage'");
    target.mileage = finder.castView(view, R.id.mileage, "field 'mileage'");
    view = finder.findRequiredView(source, R.id.getlicense_date, "field 'getlicenseDate'");
    target.getlicenseDate = finder.castView(view, R.id.getlicense_date, "field 'getlicenseDate'");
    view = finder.findRequiredView(source, R.id.license, "field 'license'");
    target.license = finder.castView(view, R.id.license, "field 'license'");
    view = finder.findRequiredView(source, R.id.gearbox, "field 'gearbox'");
    target.gearbox = finder.castView(view, R.id.gearbox, "field 'gearbox'");
    view = finder.findRequiredView(source, R.id.emission_standards, "field 'emissionStandards'");
    target.emissionStandards = finder.castView(view, R.id.emission_standards, "field 'emissionStandards'");
    view = finder.findRequiredView(source, R.id.watchcar, "field 'watchcar'");
    target.watchcar = finder.castView(view, R.id.watchcar, "field 'watchcar'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    // back has a handler but no field on the activity, so it is looked up without a cast and is
    // not cleared in unbind.
    view = finder.findRequiredView(source, R.id.back, "method 'onFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onFinish();
      }
    });
  }

  /**
   * Nulls every bound field so the activity stops holding the views; reading a field after this
   * gives null, while the listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.viewpager = null;
    target.pager = null;
    target.loading = null;
    target.nestedScrollView = null;
    target.contact = null;
    target.detailTitle = null;
    target.tranNum = null;
    target.salePrice = null;
    target.originalPrice = null;
    target.mileage = null;
    target.getlicenseDate = null;
    target.license = null;
    target.gearbox = null;
    target.emissionStandards = null;
    target.watchcar = null;
    target.content = null;
    target.gridView = null;
  }
}
