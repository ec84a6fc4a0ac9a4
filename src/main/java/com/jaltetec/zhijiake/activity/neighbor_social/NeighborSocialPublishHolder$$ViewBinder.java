/*
 * Binds the photo-cell views into a NeighborSocialPublishHolder. bind looks up the photo image and
 * the delete icon by id, fails on a missing view, and casts each to ImageView. unbind nulls both
 * fields again.
 */
package com.jaltetec.zhijiake.activity.neighbor_social;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class NeighborSocialPublishHolder$$ViewBinder<T extends com.jaltetec.zhijiake.activity.neighbor_social.NeighborSocialPublishHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.neighbor_social_publish_photo_img, "field 'photoImg'");
    target.photoImg = (ImageView) finder.castView(view, R.id.neighbor_social_publish_photo_img, "field 'photoImg'");
    view = finder.findRequiredView(source, R.id.neighbor_social_publish_photo_delete_img, "field 'deleteImg'");
    target.deleteImg = (ImageView) finder.castView(view, R.id.neighbor_social_publish_photo_delete_img, "field 'deleteImg'");
  }

  @Override public void unbind(T target) {
    target.photoImg = null;
    target.deleteImg = null;
  }
}
