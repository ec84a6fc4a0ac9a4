/*
 * Assigns the two text fields of SiteBookitemAdapter.ViewHolder from views found by id with
 * findRequiredView and cast with castView, and unbind nulls them again. The id and field pairs
 * mirror the holder's @Bind annotations, so both must change together.
 */
package com.jaltetec.zhijiake.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class SiteBookitemAdapter$ViewHolder$$ViewBinder<T extends SiteBookitemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.site_book_item_placenum, "field 'placenumTxt'");
    target.placenumTxt = finder.castView(view, R.id.site_book_item_placenum, "field 'placenumTxt'");
    view = finder.findRequiredView(source, R.id.site_book_item_tiem, "field 'timeTxt'");
    target.timeTxt = finder.castView(view, R.id.site_book_item_tiem, "field 'timeTxt'");
  }

  @Override public void unbind(T target) {
    target.placenumTxt = null;
    target.timeTxt = null;
  }
}
