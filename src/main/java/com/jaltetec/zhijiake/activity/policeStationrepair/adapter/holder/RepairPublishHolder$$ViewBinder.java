/*
 * Generated ButterKnife binder for RepairPublishHolder. bind looks up the photo and delete-icon
 * views in the source and assigns them to the holder's fields, and unbind clears both fields.
 */
package com.jaltetec.zhijiake.activity.policeStationrepair.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class RepairPublishHolder$$ViewBinder<T extends com.jaltetec.zhijiake.activity.policeStationrepair.adapter.holder.RepairPublishHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails, using the quoted field name in its message, if the layout lacks
     * either id, so both views must exist in the layout.
     */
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
