/*
 * Binds the image, name and price views of one grid cell to the three fields of
 * PropertyMikigooAdapter.ViewHolder, and sets those fields back to null on unbind.
 */
package com.jaltetec.zhijiake.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class PropertyMikigooAdapter$ViewHolder$$ViewBinder<T extends PropertyMikigooAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found by id under source and cast to its field's type; the quoted field name is
   * used in ButterKnife's error if the view is absent.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mikigoo_goods_grid_pic_img, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.mikigoo_goods_grid_pic_img, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.mikigoo_goods_grid_name_txt, "field 'goodsNameTxt'");
    target.goodsNameTxt = finder.castView(view, R.id.mikigoo_goods_grid_name_txt, "field 'goodsNameTxt'");
    view = finder.findRequiredView(source, R.id.mikigoo_goods_grid_price_txt, "field 'goodsPriceTxt'");
    target.goodsPriceTxt = finder.castView(view, R.id.mikigoo_goods_grid_price_txt, "field 'goodsPriceTxt'");
  }

  @Override public void unbind(T target) {
    target.imageView = null;
    target.goodsNameTxt = null;
    target.goodsPriceTxt = null;
  }
}
