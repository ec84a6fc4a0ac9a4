/*
 * Binds the five views of a CommonTelAdapter row holder to its fields, and clears them again. bind
 * finds each id in source, casts it to the field's type (an ImageView, two TextViews, a
 * FrameLayout and a LinearLayout) and stores it. unbind nulls the same five fields.
 */
package com.jaltetec.zhijiake.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class CommonTelAdapter$ViewHolder$$ViewBinder<T extends CommonTelAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field name if its id is missing, so the row layout must
    // contain all five ids.
    view = finder.findRequiredView(source, R.id.common_sort_button, "field 'sortCheck'");
    target.sortCheck = (ImageView) finder.castView(view, R.id.common_sort_button, "field 'sortCheck'");
    view = finder.findRequiredView(source, R.id.common_tel_title_text, "field 'titleText'");
    target.titleText = (TextView) finder.castView(view, R.id.common_tel_title_text, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.common_tel_number_text, "field 'telNumText'");
    target.telNumText = (TextView) finder.castView(view, R.id.common_tel_number_text, "field 'telNumText'");
    view = finder.findRequiredView(source, R.id.common_tel_img_layout, "field 'layout'");
    target.layout = (FrameLayout) finder.castView(view, R.id.common_tel_img_layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.tel_view, "field 'telView'");
    target.telView = (LinearLayout) finder.castView(view, R.id.tel_view, "field 'telView'");
  }

  @Override public void unbind(T target) {
    target.sortCheck = null;
    target.titleText = null;
    target.telNumText = null;
    target.layout = null;
    target.telView = null;
  }
}
