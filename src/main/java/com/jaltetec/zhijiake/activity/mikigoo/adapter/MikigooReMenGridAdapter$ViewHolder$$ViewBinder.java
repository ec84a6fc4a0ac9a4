/*
 * Generated ButterKnife binder for the hot-items grid holder: bind() finds and casts the image,
 * name and price views, and unbind() nulls them. A missing id fails the bind with the quoted field
 * description.
 */
package com.jaltetec.zhijiake.activity.mikigoo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class MikigooReMenGridAdapter$ViewHolder$$ViewBinder<T extends MikigooReMenGridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mikigoo_goods_grid_pic_img, "field 'imageView'");
    target.imageView = (ImageView) finder.castView(view, R.id.mikigoo_goods_grid_pic_img, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.mikigoo_goods_grid_name_txt, "field 'titleText'");
    target.titleText = (TextView) finder.castView(view, R.id.mikigoo_goods_grid_name_txt, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.mikigoo_goods_grid_price_txt, "field 'priceText'");
    target.priceText = (TextView) finder.castView(view, R.id.mikigoo_goods_grid_price_txt, "field 'priceText'");
  }

  @Override public void unbind(T target) {
    target.imageView = null;
    target.titleText = null;
    target.priceText = null;
  }
}
