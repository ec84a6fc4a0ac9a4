/*
 * Fills the three view fields of a PropertyHomePageAdapter.ViewHolder from an item view by id, and
 * nulls them again on unbind.
 */
package com.jaltetec.zhijiake.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class PropertyHomePageAdapter$ViewHolder$$ViewBinder<T extends PropertyHomePageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so the layout must contain all three ids. castView yields each
   * field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.property_home_page_item_image, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.property_home_page_item_image, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.property_home_page_item_txt, "field 'textView'");
    target.textView = finder.castView(view, R.id.property_home_page_item_txt, "field 'textView'");
    view = finder.findRequiredView(source, R.id.property_home_page_item_notice_img, "field 'noticeImg'");
    target.noticeImg = finder.castView(view, R.id.property_home_page_item_notice_img, "field 'noticeImg'");
  }

  /**
   * Drops the references set in bind so the holder no longer holds the item's views.
   */
  @Override public void unbind(T target) {
    target.imageView = null;
    target.textView = null;
    target.noticeImg = null;
  }
}
