/*
 * Fills a comment row holder's seven view fields from an inflated item view, and clears them again
 * later. bind looks up each id under the source view, casts the result to the field's declared
 * type and assigns it. unbind sets the same fields back to null. ButterKnife.bind(this, view) in
 * the holder's constructor reaches this bind with the row view as source, so every field is set
 * before the adapter first reads it.
 */
package com.jaltetec.zhijiake.activity.sitebook;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.view.CircularImage;
import com.widget.bganinelayout.BGANinePhotoLayout;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class SiteBookCommentsListAdapter$ViewHolder$$ViewBinder<T extends SiteBookCommentsListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails at once, quoting the field text, if the id is missing from the row. A
    // layout that drops any of these views therefore breaks binding instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.site_book_comments_item_image, "field 'image'");
    target.image = (CircularImage) finder.castView(view, R.id.site_book_comments_item_image, "field 'image'");
    view = finder.findRequiredView(source, R.id.site_book_comments_item_name, "field 'nameTxt'");
    target.nameTxt = (TextView) finder.castView(view, R.id.site_book_comments_item_name, "field 'nameTxt'");
    view = finder.findRequiredView(source, R.id.site_book_comments_item_time, "field 'timeTxt'");
    target.timeTxt = (TextView) finder.castView(view, R.id.site_book_comments_item_time, "field 'timeTxt'");
    view = finder.findRequiredView(source, R.id.site_book_comments_item_ratingbar, "field 'ratingbar'");
    target.ratingbar = (MaterialRatingBar) finder.castView(view, R.id.site_book_comments_item_ratingbar, "field 'ratingbar'");
    view = finder.findRequiredView(source, R.id.site_book_comments_item_content, "field 'contentTxt'");
    target.contentTxt = (TextView) finder.castView(view, R.id.site_book_comments_item_content, "field 'contentTxt'");
    view = finder.findRequiredView(source, R.id.site_book_comments_item_nine_grid, "field 'nineGrid'");
    target.nineGrid = (BGANinePhotoLayout) finder.castView(view, R.id.site_book_comments_item_nine_grid, "field 'nineGrid'");
    view = finder.findRequiredView(source, R.id.img_layout, "field 'imglayout'");
    target.imglayout = (LinearLayout) finder.castView(view, R.id.img_layout, "field 'imglayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field lets a released holder stop pointing at its views; after this, any
    // read of the holder's views gives null.
    target.image = null;
    target.nameTxt = null;
    target.timeTxt = null;
    target.ratingbar = null;
    target.contentTxt = null;
    target.nineGrid = null;
    target.imglayout = null;
  }
}
