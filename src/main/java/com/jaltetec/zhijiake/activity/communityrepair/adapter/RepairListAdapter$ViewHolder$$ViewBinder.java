/*
 * Connects the seven view fields of a repair-list row holder to the views inside an inflated row.
 * bind looks up each id in the source view through the ButterKnife finder, casts the view to the
 * field's declared type and stores it on the target. unbind clears the same seven fields to null.
 * The holder's fields can only be read between these two calls.
 */
package com.jaltetec.zhijiake.activity.communityrepair.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.view.CircularImage;
import com.widget.bganinelayout.BGANinePhotoLayout;

public class RepairListAdapter$ViewHolder$$ViewBinder<T extends RepairListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first finds the required view by id, which fails if the layout lacks that
   * id. castView then converts it to the field's type, so a view of another type fails here rather
   * than later. The quoted field name labels either failure.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.newonlinerepair_item_photo_image, "field 'circularImage'");
    target.circularImage = finder.castView(view, R.id.newonlinerepair_item_photo_image, "field 'circularImage'");
    view = finder.findRequiredView(source, R.id.newonlinerepair_item_type, "field 'typeTv'");
    target.typeTv = finder.castView(view, R.id.newonlinerepair_item_type, "field 'typeTv'");
    view = finder.findRequiredView(source, R.id.newonlinerepair_item_status, "field 'statusTv'");
    target.statusTv = finder.castView(view, R.id.newonlinerepair_item_status, "field 'statusTv'");
    view = finder.findRequiredView(source, R.id.newonlinerepair_item_time, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.newonlinerepair_item_time, "field 'timeTv'");
    view = finder.findRequiredView(source, R.id.newonlinerepair_item_content, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.newonlinerepair_item_content, "field 'contentTv'");
    view = finder.findRequiredView(source, R.id.newonlinerepair_item_attach_pic, "field 'bgaNinePhotoLayout'");
    target.bgaNinePhotoLayout = finder.castView(view, R.id.newonlinerepair_item_attach_pic, "field 'bgaNinePhotoLayout'");
    view = finder.findRequiredView(source, R.id.newonlinerepair_item_view, "field 'viewTv'");
    target.viewTv = finder.castView(view, R.id.newonlinerepair_item_view, "field 'viewTv'");
  }

  /**
   * Drops the holder's references to the row views; reading the fields after this gives null.
   */
  @Override public void unbind(T target) {
    target.circularImage = null;
    target.typeTv = null;
    target.statusTv = null;
    target.timeTv = null;
    target.contentTv = null;
    target.bgaNinePhotoLayout = null;
    target.viewTv = null;
  }
}
