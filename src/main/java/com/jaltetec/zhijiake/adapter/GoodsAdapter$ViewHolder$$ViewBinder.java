/*
 * Binds the goods row views (image, name, count, price, delete area and the minus/plus buttons)
 * into GoodsAdapter.ViewHolder by resource id, and unbind clears them again.
 */
package com.jaltetec.zhijiake.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class GoodsAdapter$ViewHolder$$ViewBinder<T extends GoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found with findRequiredView and cast with castView to its field type; the quoted
   * string names the field in ButterKnife's failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goods_img, "field 'goodsImg'");
    target.goodsImg = finder.castView(view, R.id.goods_img, "field 'goodsImg'");
    view = finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'");
    target.goodsName = finder.castView(view, R.id.goods_name, "field 'goodsName'");
    view = finder.findRequiredView(source, R.id.goods_count, "field 'goodsCount'");
    target.goodsCount = finder.castView(view, R.id.goods_count, "field 'goodsCount'");
    view = finder.findRequiredView(source, R.id.goods_price, "field 'goodsPrice'");
    target.goodsPrice = finder.castView(view, R.id.goods_price, "field 'goodsPrice'");
    // The delete target is the FrameLayout with id inventory_list_delete_layout, so the whole area
    // reacts to taps, not just an icon.
    view = finder.findRequiredView(source, R.id.inventory_list_delete_layout, "field 'delete'");
    target.delete = finder.castView(view, R.id.inventory_list_delete_layout, "field 'delete'");
    view = finder.findRequiredView(source, R.id.minus_num, "field 'minus_num'");
    target.minus_num = finder.castView(view, R.id.minus_num, "field 'minus_num'");
    view = finder.findRequiredView(source, R.id.add_num, "field 'add_num'");
    target.add_num = finder.castView(view, R.id.add_num, "field 'add_num'");
  }

  /**
   * Nulls all seven fields set in bind.
   */
  @Override public void unbind(T target) {
    target.goodsImg = null;
    target.goodsName = null;
    target.goodsCount = null;
    target.goodsPrice = null;
    target.delete = null;
    target.minus_num = null;
    target.add_num = null;
  }
}
