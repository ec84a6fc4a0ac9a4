/*
 * Binds the six views of a comment row to the fields of FashionCommentListAdapter.ViewHolder,
 * using the same ids as that class's @Bind annotations. bind looks up each id in source and casts
 * the view to the type of its field. unbind sets those same fields back to null.
 * ButterKnife.bind(this, view) in the ViewHolder constructor reaches this binder by its class
 * name.
 */
package com.jaltetec.zhijiake.activity.fashion.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.view.CircularImage;

public class FashionCommentListAdapter$ViewHolder$$ViewBinder<T extends FashionCommentListAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails if the inflated layout lacks an id, and the quoted field name in the
   * message says which field it was for. castView checks that the view has the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fashion_detail_item_cimg, "field 'detailItemCimg'");
    target.detailItemCimg = (CircularImage) finder.castView(view, R.id.fashion_detail_item_cimg, "field 'detailItemCimg'");
    view = finder.findRequiredView(source, R.id.fashion_detail_nametxt, "field 'nametxt'");
    target.nametxt = (TextView) finder.castView(view, R.id.fashion_detail_nametxt, "field 'nametxt'");
    view = finder.findRequiredView(source, R.id.fashion_detail_timetxt, "field 'timetxt'");
    target.timetxt = (TextView) finder.castView(view, R.id.fashion_detail_timetxt, "field 'timetxt'");
    view = finder.findRequiredView(source, R.id.fashion_detail_likeimg, "field 'likeimg'");
    target.likeimg = (ImageView) finder.castView(view, R.id.fashion_detail_likeimg, "field 'likeimg'");
    view = finder.findRequiredView(source, R.id.fashion_detail_likenumtxt, "field 'likenumtxt'");
    target.likenumtxt = (TextView) finder.castView(view, R.id.fashion_detail_likenumtxt, "field 'likenumtxt'");
    view = finder.findRequiredView(source, R.id.fashion_detail_commenttxt, "field 'commenttxt'");
    target.commenttxt = (TextView) finder.castView(view, R.id.fashion_detail_commenttxt, "field 'commenttxt'");
  }

  /**
   * Clears each field set in bind so the holder no longer holds the row's views.
   */
  @Override public void unbind(T target) {
    target.detailItemCimg = null;
    target.nametxt = null;
    target.timetxt = null;
    target.likeimg = null;
    target.likenumtxt = null;
    target.commenttxt = null;
  }
}
