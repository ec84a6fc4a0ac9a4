/*
 * Binds PaymentListHolder's two TextViews by looking up order_storeName and order_sn in the row
 * view. Both are required, so a row layout missing either id fails at bind time, and unbind nulls
 * both fields.
 */
package com.jaltetec.zhijiake.activity.mikigoo.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class PaymentListHolder$$ViewBinder<T extends PaymentListHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_storeName, "field 'nameTxt'");
    target.nameTxt = finder.castView(view, R.id.order_storeName, "field 'nameTxt'");
    view = finder.findRequiredView(source, R.id.order_sn, "field 'ordersnTxt'");
    target.ordersnTxt = finder.castView(view, R.id.order_sn, "field 'ordersnTxt'");
  }

  @Override public void unbind(T target) {
    target.nameTxt = null;
    target.ordersnTxt = null;
  }
}
