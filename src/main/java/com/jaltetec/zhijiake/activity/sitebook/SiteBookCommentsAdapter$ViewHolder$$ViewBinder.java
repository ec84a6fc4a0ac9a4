/*
 * Connects the ten view fields of SiteBookCommentsAdapter.ViewHolder to views inside one comment
 * row. bind looks up each view in source by its ID, fails with the quoted field description if the
 * view is missing, and casts it to the field's type. unbind sets all ten fields back to null. The
 * adapter runs this binding once for each newly inflated row, through ButterKnife.bind(this,
 * view).
 */
package com.jaltetec.zhijiake.activity.sitebook;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.view.CircularImage;
import com.widget.bganinelayout.BGANinePhotoLayout;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class SiteBookCommentsAdapter$ViewHolder$$ViewBinder<T extends SiteBookCommentsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The quoted text only names the field in the error raised when the ID is absent from the row
    // layout. castView reuses it when the view has the wrong type.
    target.image = finder.castView(finder.findRequiredView(source, R.id.site_book_comments_item_image, "field 'image'"), R.id.site_book_comments_item_image, "field 'image'");
    target.nameTxt = finder.castView(finder.findRequiredView(source, R.id.site_book_comments_item_name, "field 'nameTxt'"), R.id.site_book_comments_item_name, "field 'nameTxt'");
    target.timeTxt = finder.castView(finder.findRequiredView(source, R.id.site_book_comments_item_time, "field 'timeTxt'"), R.id.site_book_comments_item_time, "field 'timeTxt'");
    target.ratingbar = finder.castView(finder.findRequiredView(source, R.id.site_book_comments_item_ratingbar, "field 'ratingbar'"), R.id.site_book_comments_item_ratingbar, "field 'ratingbar'");
    target.contentTxt = finder.castView(finder.findRequiredView(source, R.id.site_book_comments_item_content, "field 'contentTxt'"), R.id.site_book_comments_item_content, "field 'contentTxt'");
    target.nineGrid = finder.castView(finder.findRequiredView(source, R.id.site_book_comments_item_nine_grid, "field 'nineGrid'"), R.id.site_book_comments_item_nine_grid, "field 'nineGrid'");
    // img_layout is the row that holds the three thumbnails; the adapter shows or hides it as a
    // whole.
    target.imglayout = finder.castView(finder.findRequiredView(source, R.id.img_layout, "field 'imglayout'"), R.id.img_layout, "field 'imglayout'");
    target.img1 = finder.castView(finder.findRequiredView(source, R.id.img1, "field 'img1'"), R.id.img1, "field 'img1'");
    target.img2 = finder.castView(finder.findRequiredView(source, R.id.img2, "field 'img2'"), R.id.img2, "field 'img2'");
    target.img3 = finder.castView(finder.findRequiredView(source, R.id.img3, "field 'img3'"), R.id.img3, "field 'img3'");
  }

  /**
   * Only the field references are cleared; the views, and any listeners the adapter set on them,
   * are left as they are.
   */
  @Override public void unbind(T target) {
    target.image = null;
    target.nameTxt = null;
    target.timeTxt = null;
    target.ratingbar = null;
    target.contentTxt = null;
    target.nineGrid = null;
    target.imglayout = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
  }
}
