/*
 * Connects the five view fields of a PropertyOrderDetailAdapter.ViewHolder to views inside one
 * inflated goods row, and clears them again. ButterKnife.bind in the holder's constructor reaches
 * bind here, so every field is set before getView first reads it.
 */
package com.jaltetec.zhijiake.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class PropertyOrderDetailAdapter$ViewHolder$$ViewBinder<T extends PropertyOrderDetailAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T>
{

  /**
   * Each lookup is required. If any of the five ids is missing from the row layout, the finder
   * fails at bind time with the field name in its message, instead of leaving a null field.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.goodsImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.property_see_order_item_child_goods_img, "field 'goodsImg'"), R.id.property_see_order_item_child_goods_img, "field 'goodsImg'");
    target.goodsNameTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.property_see_order_item_child_goods_name, "field 'goodsNameTxt'"), R.id.property_see_order_item_child_goods_name, "field 'goodsNameTxt'");
    target.goodsNumTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.property_see_order_item_child_goods_account, "field 'goodsNumTxt'"), R.id.property_see_order_item_child_goods_account, "field 'goodsNumTxt'");
    target.goodsPriceTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.property_see_order_item_child_goods_price, "field 'goodsPriceTxt'"), R.id.property_see_order_item_child_goods_price, "field 'goodsPriceTxt'");
    target.returnGoodsImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.property_order_detail_item_cancel_goods, "field 'returnGoodsImg'"), R.id.property_order_detail_item_cancel_goods, "field 'returnGoodsImg'");
  }

  /**
   * Nulls the same five fields that bind set, which drops the holder's references to the row's
   * views.
   */
  @Override
  public void unbind(T target) {
    target.goodsImg = null;
    target.goodsNameTxt = null;
    target.goodsNumTxt = null;
    target.goodsPriceTxt = null;
    target.returnGoodsImg = null;
  }
}
