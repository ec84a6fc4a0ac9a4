/*
 * Generated ButterKnife binder that fills the eight view fields of the order adapter's ViewHolder
 * from an inflated row and clears them again. bind() looks up each id under source and casts it to
 * the field's type. unbind() nulls the same eight fields. The adapter builds one ViewHolder for
 * both its group and its child layouts, so each of those layouts must contain every id listed
 * here.
 */
package com.jaltetec.zhijiake.activity.mikigoo.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class MikigooOrderPackageAdapter$ViewHolder$$ViewBinder<T extends MikigooOrderPackageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the quoted field description if the id is absent from
   * source. A layout missing even one of these ids therefore breaks construction of the holder,
   * not just that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goods_attr, "field 'goodsAttr'");
    target.goodsAttr = (TextView) finder.castView(view, R.id.goods_attr, "field 'goodsAttr'");
    view = finder.findRequiredView(source, R.id.button, "field 'button'");
    target.button = (Button) finder.castView(view, R.id.button, "field 'button'");
    view = finder.findRequiredView(source, R.id.goods_img, "field 'goodsImg'");
    target.goodsImg = (ImageView) finder.castView(view, R.id.goods_img, "field 'goodsImg'");
    view = finder.findRequiredView(source, R.id.goods_state, "field 'goodsState'");
    target.goodsState = (TextView) finder.castView(view, R.id.goods_state, "field 'goodsState'");
    view = finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'");
    target.goodsName = (TextView) finder.castView(view, R.id.goods_name, "field 'goodsName'");
    view = finder.findRequiredView(source, R.id.goods_price, "field 'goodsPrice'");
    target.goodsPrice = (TextView) finder.castView(view, R.id.goods_price, "field 'goodsPrice'");
    // The id goods_account is bound to the field goodsCount. The description string names the
    // field, not the id.
    view = finder.findRequiredView(source, R.id.goods_account, "field 'goodsCount'");
    target.goodsCount = (TextView) finder.castView(view, R.id.goods_account, "field 'goodsCount'");
    view = finder.findRequiredView(source, R.id.order_detail_expand_parent_text, "field 'packName'");
    target.packName = (TextView) finder.castView(view, R.id.order_detail_expand_parent_text, "field 'packName'");
  }

  /**
   * Drops the references to the row's views in the same order they were bound. The holder keeps no
   * views after this.
   */
  @Override public void unbind(T target) {
    target.goodsAttr = null;
    target.button = null;
    target.goodsImg = null;
    target.goodsState = null;
    target.goodsName = null;
    target.goodsPrice = null;
    target.goodsCount = null;
    target.packName = null;
  }
}
