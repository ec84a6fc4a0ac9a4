/*
 * Wires the fourteen widgets of an order row into the fields of a
 * MikigooAllOrderAdapter.ViewHolder, and later clears them. bind looks up each view by its
 * resource id through the ButterKnife Finder, casts it to the field's widget type and stores it.
 * unbind sets the same fields back to null. ButterKnife.bind in the holder's constructor drives
 * bind, so the fields are filled before getView uses them.
 */
package com.jaltetec.zhijiake.activity.mikigoo.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class MikigooAllOrderAdapter$ViewHolder$$ViewBinder<T extends MikigooAllOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines is a required lookup followed by a cast. findRequiredView fails when the id
   * is absent from the inflated layout, and the quoted text names the field in that failure. A
   * layout that drops any of these ids therefore breaks binding for the whole row.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_num, "field 'orderNum'");
    target.orderNum = (TextView) finder.castView(view, R.id.order_num, "field 'orderNum'");
    view = finder.findRequiredView(source, R.id.see_order_item_supply_chain, "field 'supplyChainTv'");
    target.supplyChainTv = (TextView) finder.castView(view, R.id.see_order_item_supply_chain, "field 'supplyChainTv'");
    view = finder.findRequiredView(source, R.id.order_state, "field 'orderState'");
    target.orderState = (TextView) finder.castView(view, R.id.order_state, "field 'orderState'");
    view = finder.findRequiredView(source, R.id.goods_count, "field 'goodsCount'");
    target.goodsCount = (TextView) finder.castView(view, R.id.goods_count, "field 'goodsCount'");
    view = finder.findRequiredView(source, R.id.image1, "field 'image1'");
    target.image1 = (ImageView) finder.castView(view, R.id.image1, "field 'image1'");
    view = finder.findRequiredView(source, R.id.image2, "field 'image2'");
    target.image2 = (ImageView) finder.castView(view, R.id.image2, "field 'image2'");
    view = finder.findRequiredView(source, R.id.image3, "field 'image3'");
    target.image3 = (ImageView) finder.castView(view, R.id.image3, "field 'image3'");
    view = finder.findRequiredView(source, R.id.total_price, "field 'totalPrice'");
    target.totalPrice = (TextView) finder.castView(view, R.id.total_price, "field 'totalPrice'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = (TextView) finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.button1, "field 'button1'");
    target.button1 = (Button) finder.castView(view, R.id.button1, "field 'button1'");
    view = finder.findRequiredView(source, R.id.button2, "field 'button2'");
    target.button2 = (Button) finder.castView(view, R.id.button2, "field 'button2'");
    view = finder.findRequiredView(source, R.id.logistic_button, "field 'logisticBtn'");
    target.logisticBtn = (Button) finder.castView(view, R.id.logistic_button, "field 'logisticBtn'");
    view = finder.findRequiredView(source, R.id.see_order_groptxt, "field 'seeordergrop'");
    target.seeordergrop = (TextView) finder.castView(view, R.id.see_order_groptxt, "field 'seeordergrop'");
    view = finder.findRequiredView(source, R.id.see_order_last_line, "field 'seeorderlastline'");
    target.seeorderlastline = (TextView) finder.castView(view, R.id.see_order_last_line, "field 'seeorderlastline'");
  }

  /**
   * Drops every reference that bind set, so the holder no longer points at the row's views. Any
   * later use of these fields from getView would meet null.
   */
  @Override public void unbind(T target) {
    target.orderNum = null;
    target.supplyChainTv = null;
    target.orderState = null;
    target.goodsCount = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.totalPrice = null;
    target.time = null;
    target.button1 = null;
    target.button2 = null;
    target.logisticBtn = null;
    target.seeordergrop = null;
    target.seeorderlastline = null;
  }
}
