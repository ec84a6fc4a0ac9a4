/*
 * Caches one photo-grid cell. The constructor keeps the item view for whole-cell clicks and binds
 * photoImg and deleteImg from it, which the adapter then fills and wires in onBindViewHolder.
 */
package com.jaltetec.zhijiake.activity.neighbor_social;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

/**
 * Holder
 */
public class NeighborSocialPublishHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.neighbor_social_publish_photo_img)
    public ImageView photoImg;
    @Bind(R.id.neighbor_social_publish_photo_delete_img)
    public ImageView deleteImg;
    public View view;

    public NeighborSocialPublishHolder(View itemView) {
        super(itemView);
        view = itemView;
        ButterKnife.bind(this,itemView);
    }
}
