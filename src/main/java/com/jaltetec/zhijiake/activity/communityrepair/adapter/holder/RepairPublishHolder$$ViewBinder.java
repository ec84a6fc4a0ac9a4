/*
 * Fills a RepairPublishHolder's two image fields from its item view by resource id, and clears
 * them again on unbind.
 */
package com.jaltetec.zhijiake.activity.communityrepair.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class RepairPublishHolder$$ViewBinder<T extends RepairPublishHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception naming the field when the id is absent from source,
        // so a layout without either image cannot be bound.
        view = finder.findRequiredView(source, R.id.neighbor_social_publish_photo_img, "field 'photoImg'");
        target.photoImg = (ImageView) finder.castView(view, R.id.neighbor_social_publish_photo_img, "field 'photoImg'");
        view = finder.findRequiredView(source, R.id.neighbor_social_publish_photo_delete_img, "field 'deleteImg'");
        target.deleteImg = (ImageView) finder.castView(view, R.id.neighbor_social_publish_photo_delete_img, "field 'deleteImg'");
    }

    @Override
    public void unbind(T target) {
        target.photoImg = null;
        target.deleteImg = null;
    }
}
