/*
 * Fills the order detail ViewHolder fields from a row view using ButterKnife. bind looks up each
 * required id in source, casts the view to the field's type and assigns it. The quoted field names
 * appear in the error raised when a view is missing. unbind sets all seven fields back to null so
 * the holder no longer refers to the views.
 */
package com.jaltetec.zhijiake.activity.mikigoo.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

/**
 * The bound type can be the ViewHolder or any subclass of it.
 */
public class MikigooOrderDetailAdapter$ViewHolder$$ViewBinder<T extends MikigooOrderDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goods_img, "field 'goodsImg'");
    target.goodsImg = (ImageView) finder.castView(view, R.id.goods_img, "field 'goodsImg'");
    view = finder.findRequiredView(source, R.id.goods_state, "field 'goodsState'");
    target.goodsState = (TextView) finder.castView(view, R.id.goods_state, "field 'goodsState'");
    view = finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'");
    target.goodsName = (TextView) finder.castView(view, R.id.goods_name, "field 'goodsName'");
    view = finder.findRequiredView(source, R.id.goods_price, "field 'goodsPrice'");
    target.goodsPrice = (TextView) finder.castView(view, R.id.goods_price, "field 'goodsPrice'");
    // Some ids differ from their field names: goods_account fills goodsCount, goods_attr fills
    // goodsSpec and appraisebutton fills goodsBtn. Renaming either side means changing these lines
    // as well.
    view = finder.findRequiredView(source, R.id.goods_account, "field 'goodsCount'");
    target.goodsCount = (TextView) finder.castView(view, R.id.goods_account, "field 'goodsCount'");
    view = finder.findRequiredView(source, R.id.goods_attr, "field 'goodsSpec'");
    target.goodsSpec = (TextView) finder.castView(view, R.id.goods_attr, "field 'goodsSpec'");
    view = finder.findRequiredView(source, R.id.appraisebutton, "field 'goodsBtn'");
    target.goodsBtn = (Button) finder.castView(view, R.id.appraisebutton, "field 'goodsBtn'");
  }

  /**
   * Clears the same fields that bind set, in the same order.
   */
  @Override public void unbind(T target) {
    target.goodsImg = null;
    target.goodsState = null;
    target.goodsName = null;
    target.goodsPrice = null;
    target.goodsCount = null;
    target.goodsSpec = null;
    target.goodsBtn = null;
  }
}
