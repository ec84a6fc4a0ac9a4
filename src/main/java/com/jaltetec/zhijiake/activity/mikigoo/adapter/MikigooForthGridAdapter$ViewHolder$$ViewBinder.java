/*
 * Fills the imageView and textView fields of MikigooForthGridAdapter.ViewHolder from a grid row:
 * bind looks up each required id and casts it, and unbind nulls both fields.
 */
package com.jaltetec.zhijiake.activity.mikigoo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class MikigooForthGridAdapter$ViewHolder$$ViewBinder<T extends MikigooForthGridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_page_forth_grid_image, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.main_page_forth_grid_image, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.main_page_forth_grid_price, "field 'textView'");
    target.textView = finder.castView(view, R.id.main_page_forth_grid_price, "field 'textView'");
  }

  /**
   * Drops the view references so the holder no longer holds the row's views.
   */
  @Override public void unbind(T target) {
    target.imageView = null;
    target.textView = null;
  }
}
