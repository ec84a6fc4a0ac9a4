/*
 * Binds the twelve views of one property-store grid cell to the fields of
 * PropertyMainGridAdapter.ViewHolder, and clears them again on unbind. Each field takes the view
 * with its matching id inside the cell layout and is cast to the field's declared type.
 */
package com.jaltetec.zhijiake.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class PropertyMainGridAdapter$ViewHolder$$ViewBinder<T extends PropertyMainGridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first finds the view under source with findRequiredView, then converts it
   * with castView to the type the target field declares. The quoted field name is passed to both
   * calls so that ButterKnife's error names the field if the id is absent or the type does not
   * match. Assignments run in the order the fields are declared.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.property_store_grid_goods_img, "field 'goodsImg'");
    target.goodsImg = finder.castView(view, R.id.property_store_grid_goods_img, "field 'goodsImg'");
    view = finder.findRequiredView(source, R.id.property_store_grid_goods_name, "field 'goodsName'");
    target.goodsName = finder.castView(view, R.id.property_store_grid_goods_name, "field 'goodsName'");
    view = finder.findRequiredView(source, R.id.property_store_grid_goods_price, "field 'goodsPrice'");
    target.goodsPrice = finder.castView(view, R.id.property_store_grid_goods_price, "field 'goodsPrice'");
    view = finder.findRequiredView(source, R.id.property_store_grid_goods_disscount_price, "field 'goodsDisscountPrice'");
    target.goodsDisscountPrice = finder.castView(view, R.id.property_store_grid_goods_disscount_price, "field 'goodsDisscountPrice'");
    view = finder.findRequiredView(source, R.id.property_store_grid_good_num, "field 'goodsNum'");
    target.goodsNum = finder.castView(view, R.id.property_store_grid_good_num, "field 'goodsNum'");
    view = finder.findRequiredView(source, R.id.property_store_grid_num_layout, "field 'numLayout'");
    target.numLayout = finder.castView(view, R.id.property_store_grid_num_layout, "field 'numLayout'");
    view = finder.findRequiredView(source, R.id.property_store_grid_stocknum, "field 'goodsStock'");
    target.goodsStock = finder.castView(view, R.id.property_store_grid_stocknum, "field 'goodsStock'");
    view = finder.findRequiredView(source, R.id.property_store_grid_minus_num, "field 'minusBtn'");
    target.minusBtn = finder.castView(view, R.id.property_store_grid_minus_num, "field 'minusBtn'");
    view = finder.findRequiredView(source, R.id.property_store_grid_add_num, "field 'addBtn'");
    target.addBtn = finder.castView(view, R.id.property_store_grid_add_num, "field 'addBtn'");
    view = finder.findRequiredView(source, R.id.prorerty_main_gridview_can_shop_layout, "field 'canShopLayout'");
    target.canShopLayout = finder.castView(view, R.id.prorerty_main_gridview_can_shop_layout, "field 'canShopLayout'");
    // The field canNoShopLayout takes the view whose id is the gridview used layout; getView shows
    // it when a limited item has no purchases left.
    view = finder.findRequiredView(source, R.id.prorerty_main_gridview_used_layout, "field 'canNoShopLayout'");
    target.canNoShopLayout = finder.castView(view, R.id.prorerty_main_gridview_used_layout, "field 'canNoShopLayout'");
    view = finder.findRequiredView(source, R.id.property_main_gridview_can_shop_num_text, "field 'limitNumText'");
    target.limitNumText = finder.castView(view, R.id.property_main_gridview_can_shop_num_text, "field 'limitNumText'");
  }

  /**
   * Sets every bound field back to null so the holder no longer refers to the cell's views once it
   * is released.
   */
  @Override public void unbind(T target) {
    target.goodsImg = null;
    target.goodsName = null;
    target.goodsPrice = null;
    target.goodsDisscountPrice = null;
    target.goodsNum = null;
    target.numLayout = null;
    target.goodsStock = null;
    target.minusBtn = null;
    target.addBtn = null;
    target.canShopLayout = null;
    target.canNoShopLayout = null;
    target.limitNumText = null;
  }
}
