/*
 * Connects the seven view fields of SiteBookOrderAdapter.ViewHolder to views inside an order row,
 * and disconnects them again. bind finds each view by resource id with findRequiredView and then
 * casts it with castView to the field's declared type. If an id is absent from the row, the quoted
 * field description names the failing field in the error. unbind sets every field back to null so
 * the holder stops referencing the row's views.
 */
package com.jaltetec.zhijiake.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class SiteBookOrderAdapter$ViewHolder$$ViewBinder<T extends SiteBookOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.site_order_groptxt, "field 'groptxt'");
    target.groptxt = finder.castView(view, R.id.site_order_groptxt, "field 'groptxt'");
    view = finder.findRequiredView(source, R.id.site_order_item_time, "field 'time'");
    target.time = finder.castView(view, R.id.site_order_item_time, "field 'time'");
    view = finder.findRequiredView(source, R.id.site_order_state, "field 'state'");
    target.state = finder.castView(view, R.id.site_order_state, "field 'state'");
    view = finder.findRequiredView(source, R.id.site_order_name, "field 'name'");
    target.name = finder.castView(view, R.id.site_order_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.site_order_item_grid, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.site_order_item_grid, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.site_cancle_btn, "field 'cancle_btn'");
    target.cancle_btn = finder.castView(view, R.id.site_cancle_btn, "field 'cancle_btn'");
    view = finder.findRequiredView(source, R.id.site_call_btn, "field 'call_btn'");
    target.call_btn = finder.castView(view, R.id.site_call_btn, "field 'call_btn'");
  }

  @Override public void unbind(T target) {
    target.groptxt = null;
    target.time = null;
    target.state = null;
    target.name = null;
    target.recyclerView = null;
    target.cancle_btn = null;
    target.call_btn = null;
  }
}
