/*
 * Binds the seven views of a goods row to the fields of LocalGoodsListAdapter.ViewHolder under the
 * ButterKnife ViewBinder contract. bind runs when the holder's constructor calls ButterKnife.bind,
 * and unbind clears the same fields.
 */
package com.jaltetec.zhijiake.activity.local_business.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class LocalGoodsListAdapter$ViewHolder$$ViewBinder<T extends LocalGoodsListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a row layout missing any of these ids fails here with
   * the quoted field name in the message instead of leaving a null field; castView then casts the
   * view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    target.goodsImg = finder.castView(finder.findRequiredView(source, R.id.local_goods_img, "field 'goodsImg'"), R.id.local_goods_img, "field 'goodsImg'");
    target.goodsNameTxt = finder.castView(finder.findRequiredView(source, R.id.local_goods_name_txt, "field 'goodsNameTxt'"), R.id.local_goods_name_txt, "field 'goodsNameTxt'");
    target.goodsPriceTxt = finder.castView(finder.findRequiredView(source, R.id.local_goods_price_txt, "field 'goodsPriceTxt'"), R.id.local_goods_price_txt, "field 'goodsPriceTxt'");
    target.goodsAttrTxt = finder.castView(finder.findRequiredView(source, R.id.local_goods_attr_txt, "field 'goodsAttrTxt'"), R.id.local_goods_attr_txt, "field 'goodsAttrTxt'");
    target.reduceTxt = finder.castView(finder.findRequiredView(source, R.id.local_goods_reduce_txt, "field 'reduceTxt'"), R.id.local_goods_reduce_txt, "field 'reduceTxt'");
    target.goodsNumTxt = finder.castView(finder.findRequiredView(source, R.id.local_goods_num_txt, "field 'goodsNumTxt'"), R.id.local_goods_num_txt, "field 'goodsNumTxt'");
    target.increaseTxt = finder.castView(finder.findRequiredView(source, R.id.local_goods_increase_txt, "field 'increaseTxt'"), R.id.local_goods_increase_txt, "field 'increaseTxt'");
  }

  /**
   * Nulls exactly the fields that bind set, so the holder no longer refers to the row's views.
   */
  @Override public void unbind(T target) {
    target.goodsImg = null;
    target.goodsNameTxt = null;
    target.goodsPriceTxt = null;
    target.goodsAttrTxt = null;
    target.reduceTxt = null;
    target.goodsNumTxt = null;
    target.increaseTxt = null;
  }
}
