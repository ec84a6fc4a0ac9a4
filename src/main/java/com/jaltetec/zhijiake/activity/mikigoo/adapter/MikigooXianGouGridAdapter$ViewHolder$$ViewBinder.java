/*
 * Fills the four view fields of MikigooXianGouGridAdapter.ViewHolder from a grid item layout and
 * clears them again. bind looks up each view by id in source and casts it to the field's type;
 * findRequiredView fails when an id is absent, and the quoted field name appears in that error.
 * unbind sets the same four fields back to null so the holder no longer refers to the views.
 */
package com.jaltetec.zhijiake.activity.mikigoo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class MikigooXianGouGridAdapter$ViewHolder$$ViewBinder<T extends MikigooXianGouGridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_page_third_grid_image, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.main_page_third_grid_image, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.main_page_third_grid_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.main_page_third_grid_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.main_page_third_grid_price, "field 'priceText'");
    target.priceText = finder.castView(view, R.id.main_page_third_grid_price, "field 'priceText'");
    view = finder.findRequiredView(source, R.id.main_page_third_grid_yuan_price, "field 'originalPriceText'");
    target.originalPriceText = finder.castView(view, R.id.main_page_third_grid_yuan_price, "field 'originalPriceText'");
  }

  @Override public void unbind(T target) {
    target.imageView = null;
    target.titleText = null;
    target.priceText = null;
    target.originalPriceText = null;
  }
}
