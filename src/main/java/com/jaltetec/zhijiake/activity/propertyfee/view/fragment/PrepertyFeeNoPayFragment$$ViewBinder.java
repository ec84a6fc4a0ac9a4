/*
 * Binds the no-pay fee fragment's views and handlers from its layout. bind looks up each required
 * view by id in source, casts it into the matching field of target, and attaches listeners that
 * forward list item clicks, select-all checkbox clicks and pay button clicks to the target's
 * methods. unbind clears the same eight fields afterwards, so the fragment keeps no view
 * references. The pay button gets a listener but no field.
 */
package com.jaltetec.zhijiake.activity.propertyfee.view.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class PrepertyFeeNoPayFragment$$ViewBinder<T extends com.jaltetec.zhijiake.activity.propertyfee.view.fragment.PrepertyFeeNoPayFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the listView field and the item listener, so the listener is attached
    // to the same view that is stored.
    view = finder.findRequiredView(source, R.id.property_fee_main_initlistview, "field 'listView' and method 'listItemClick'");
    target.listView = finder.castView(view, R.id.property_fee_main_initlistview, "field 'listView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Only the adapter view and the position are forwarded; the row view (p1) and the row id
          // (p3) are dropped to match listItemClick(parent, position).
          target.listItemClick(p0, p2);
        }
      });
    view = finder.findRequiredView(source, R.id.property_fee_maine, "field 'feeMaine'");
    target.feeMaine = finder.castView(view, R.id.property_fee_maine, "field 'feeMaine'");
    view = finder.findRequiredView(source, R.id.property_fee_main_select_price, "field 'selectPriceTxt'");
    target.selectPriceTxt = finder.castView(view, R.id.property_fee_main_select_price, "field 'selectPriceTxt'");
    view = finder.findRequiredView(source, R.id.property_fee_main_all_checkbox, "field 'allCheckBox' and method 'selectFeeCheckClick'");
    target.allCheckBox = finder.castView(view, R.id.property_fee_main_all_checkbox, "field 'allCheckBox'");
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so one tap
    // on the select-all box triggers selectFeeCheckClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.selectFeeCheckClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.property_fee_main_onlinepay_layout, "field 'onlinePayLayout'");
    target.onlinePayLayout = finder.castView(view, R.id.property_fee_main_onlinepay_layout, "field 'onlinePayLayout'");
    view = finder.findRequiredView(source, R.id.property_fee_main_xrefresh_view, "field 'xRefreshView'");
    target.xRefreshView = finder.castView(view, R.id.property_fee_main_xrefresh_view, "field 'xRefreshView'");
    view = finder.findRequiredView(source, R.id.property_fee_main_loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.property_fee_main_loading_view, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.property_fee_main_discount_remark_txt, "field 'discount_remark_txt'");
    target.discount_remark_txt = finder.castView(view, R.id.property_fee_main_discount_remark_txt, "field 'discount_remark_txt'");
    // The pay button is looked up only to attach payFeeBtnClick, so unbind has no field to clear
    // for it.
    view = finder.findRequiredView(source, R.id.property_fee_main_pay_button, "method 'payFeeBtnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.payFeeBtnClick(view);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the fields set in bind are nulled; the listeners stay attached to the views themselves.
    target.listView = null;
    target.feeMaine = null;
    target.selectPriceTxt = null;
    target.allCheckBox = null;
    target.onlinePayLayout = null;
    target.xRefreshView = null;
    target.loadingView = null;
    target.discount_remark_txt = null;
  }
}
