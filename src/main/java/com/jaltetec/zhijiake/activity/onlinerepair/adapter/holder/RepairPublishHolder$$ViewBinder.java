/*
 * Binds RepairPublishHolder's two image fields for ButterKnife: bind finds each required view by
 * id inside the source view and casts it to ImageView, and unbind sets both fields back to null.
 * findRequiredView fails, quoting the field name, if the layout lacks the id.
 */
package com.jaltetec.zhijiake.activity.onlinerepair.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class RepairPublishHolder$$ViewBinder<T extends RepairPublishHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.photoImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.neighbor_social_publish_photo_img, "field 'photoImg'"), R.id.neighbor_social_publish_photo_img, "field 'photoImg'");
    target.deleteImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.neighbor_social_publish_photo_delete_img, "field 'deleteImg'"), R.id.neighbor_social_publish_photo_delete_img, "field 'deleteImg'");
  }

  @Override
  public void unbind(T target) {
    target.photoImg = null;
    target.deleteImg = null;
  }
}
