/*
 * Binds the four views of one adapter row into the holder's fields and clears them again.
 * ButterKnife calls bind with the row view as source; each view is looked up by its id, then cast
 * to the field's type.
 */
package com.jaltetec.zhijiake.activity.sitebook;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class SiteBookSelectFragmentAdapter$ViewHolder$$ViewBinder<T extends SiteBookSelectFragmentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required, so findRequiredView fails if the id is absent. The quoted field name is
   * only a label for that error and for a failed cast.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.site_book_select_item_starttime, "field 'starttimeTxt'");
    target.starttimeTxt = (TextView) finder.castView(view, R.id.site_book_select_item_starttime, "field 'starttimeTxt'");
    view = finder.findRequiredView(source, R.id.site_book_select_item_endtime, "field 'endtimeTxt'");
    target.endtimeTxt = (TextView) finder.castView(view, R.id.site_book_select_item_endtime, "field 'endtimeTxt'");
    view = finder.findRequiredView(source, R.id.site_book_select_item_price, "field 'priceTxt'");
    target.priceTxt = (TextView) finder.castView(view, R.id.site_book_select_item_price, "field 'priceTxt'");
    view = finder.findRequiredView(source, R.id.site_book_select_item_img, "field 'selectItemImg'");
    target.selectItemImg = (ImageView) finder.castView(view, R.id.site_book_select_item_img, "field 'selectItemImg'");
  }

  /**
   * Nulls exactly the four fields that bind set.
   */
  @Override public void unbind(T target) {
    target.starttimeTxt = null;
    target.endtimeTxt = null;
    target.priceTxt = null;
    target.selectItemImg = null;
  }
}
