/*
 * Binds the holder's two image fields to views found by id in the source view and clears both
 * again on unbind. findRequiredView throws if either id is absent, so a layout lacking one of them
 * fails here rather than later with a null field.
 */
package com.jaltetec.zhijiake.activity.report.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class ReportPublishHolder$$ViewBinder<T extends ReportPublishHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.neighbor_social_publish_photo_img, "field 'photoImg'");
    target.photoImg = finder.castView(view, R.id.neighbor_social_publish_photo_img, "field 'photoImg'");
    view = finder.findRequiredView(source, R.id.neighbor_social_publish_photo_delete_img, "field 'deleteImg'");
    target.deleteImg = finder.castView(view, R.id.neighbor_social_publish_photo_delete_img, "field 'deleteImg'");
  }

  @Override public void unbind(T target) {
    target.photoImg = null;
    target.deleteImg = null;
  }
}
