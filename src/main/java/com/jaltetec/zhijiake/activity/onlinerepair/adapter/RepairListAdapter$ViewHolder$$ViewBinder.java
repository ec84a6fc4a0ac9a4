/*
 * Wires a RepairListAdapter.ViewHolder to one inflated list row. bind looks up each of the seven
 * widgets by resource id inside source, casts it to the type of the holder field and stores it.
 * unbind clears the same seven fields, so the holder no longer points at the row's views.
 */
package com.jaltetec.zhijiake.activity.onlinerepair.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.view.CircularImage;
import com.widget.bganinelayout.BGANinePhotoLayout;

public class RepairListAdapter$ViewHolder$$ViewBinder<T extends RepairListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * For each id, findRequiredView fails with the quoted field name in its message when the id is
   * absent from source. castView fails the same way when the view is not the field's type, so a
   * layout change shows up here rather than as a later null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.newonlinerepair_item_photo_image, "field 'circularImage'");
    target.circularImage = (CircularImage) finder.castView(view, R.id.newonlinerepair_item_photo_image, "field 'circularImage'");
    view = finder.findRequiredView(source, R.id.newonlinerepair_item_type, "field 'typeTv'");
    target.typeTv = (TextView) finder.castView(view, R.id.newonlinerepair_item_type, "field 'typeTv'");
    view = finder.findRequiredView(source, R.id.newonlinerepair_item_status, "field 'statusTv'");
    target.statusTv = (TextView) finder.castView(view, R.id.newonlinerepair_item_status, "field 'statusTv'");
    view = finder.findRequiredView(source, R.id.newonlinerepair_item_time, "field 'timeTv'");
    target.timeTv = (TextView) finder.castView(view, R.id.newonlinerepair_item_time, "field 'timeTv'");
    view = finder.findRequiredView(source, R.id.newonlinerepair_item_content, "field 'contentTv'");
    target.contentTv = (TextView) finder.castView(view, R.id.newonlinerepair_item_content, "field 'contentTv'");
    view = finder.findRequiredView(source, R.id.newonlinerepair_item_attach_pic, "field 'bgaNinePhotoLayout'");
    target.bgaNinePhotoLayout = (BGANinePhotoLayout) finder.castView(view, R.id.newonlinerepair_item_attach_pic, "field 'bgaNinePhotoLayout'");
    view = finder.findRequiredView(source, R.id.newonlinerepair_item_view, "field 'viewTv'");
    target.viewTv = (TextView) finder.castView(view, R.id.newonlinerepair_item_view, "field 'viewTv'");
  }

  /**
   * Reverses bind field for field, so any field added to bind needs a matching null here.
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
