/*
 * Looks up the eleven views of a booking order row by id, casts each to its field's declared type
 * and stores it on NewSiteBookOrderHolder; unbind nulls the same eleven fields. Each lookup fails,
 * naming the quoted field, when its id is missing from the row layout, so the layout and these ids
 * must change together.
 */
package com.jaltetec.zhijiake.activity.sitebook;

import android.view.View;

import com.jaltetec.zhijiake.R;

public class NewSiteBookOrderHolder$$ViewBinder<T extends com.jaltetec.zhijiake.activity.sitebook.NewSiteBookOrderHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // source is the item view passed by the holder constructor, so ids are searched only within
    // that one row.
    view = finder.findRequiredView(source, R.id.site_book_neworder_item_name, "field 'nameTxt'");
    target.nameTxt = finder.castView(view, R.id.site_book_neworder_item_name, "field 'nameTxt'");
    view = finder.findRequiredView(source, R.id.site_book_neworder_item_phone, "field 'phoneTxt'");
    target.phoneTxt = finder.castView(view, R.id.site_book_neworder_item_phone, "field 'phoneTxt'");
    view = finder.findRequiredView(source, R.id.site_book_neworder_item_phoneimg, "field 'phoneImg'");
    target.phoneImg = finder.castView(view, R.id.site_book_neworder_item_phoneimg, "field 'phoneImg'");
    view = finder.findRequiredView(source, R.id.site_book_neworder_item_img, "field 'img'");
    target.img = finder.castView(view, R.id.site_book_neworder_item_img, "field 'img'");
    view = finder.findRequiredView(source, R.id.site_book_neworder_item_names, "field 'namesTxt'");
    target.namesTxt = finder.castView(view, R.id.site_book_neworder_item_names, "field 'namesTxt'");
    view = finder.findRequiredView(source, R.id.site_book_neworder_item_type, "field 'typetxt'");
    target.typetxt = finder.castView(view, R.id.site_book_neworder_item_type, "field 'typetxt'");
    view = finder.findRequiredView(source, R.id.site_book_neworder_item_time, "field 'timeTxt'");
    target.timeTxt = finder.castView(view, R.id.site_book_neworder_item_time, "field 'timeTxt'");
    view = finder.findRequiredView(source, R.id.site_book_neworder_item_price, "field 'priceTxt'");
    target.priceTxt = finder.castView(view, R.id.site_book_neworder_item_price, "field 'priceTxt'");
    view = finder.findRequiredView(source, R.id.site_book_neworder_item_types, "field 'typesTxt'");
    target.typesTxt = finder.castView(view, R.id.site_book_neworder_item_types, "field 'typesTxt'");
    // castView fails with the field description if the view is not of the field's type; itemBtn
    // only needs to be a TextView or a subclass of it.
    view = finder.findRequiredView(source, R.id.site_book_neworder_item_btn, "field 'itemBtn'");
    target.itemBtn = finder.castView(view, R.id.site_book_neworder_item_btn, "field 'itemBtn'");
    view = finder.findRequiredView(source, R.id.site_book_neworder_item_time_icon, "field 'time_iconImg'");
    target.time_iconImg = finder.castView(view, R.id.site_book_neworder_item_time_icon, "field 'time_iconImg'");
  }

  /**
   * bind registers no listeners, so clearing the fields is all that unbind has to do.
   */
  @Override public void unbind(T target) {
    target.nameTxt = null;
    target.phoneTxt = null;
    target.phoneImg = null;
    target.img = null;
    target.namesTxt = null;
    target.typetxt = null;
    target.timeTxt = null;
    target.priceTxt = null;
    target.typesTxt = null;
    target.itemBtn = null;
    target.time_iconImg = null;
  }
}
