/*
 * Holds one photo cell of a RecyclerView: the cell's root view plus its photo and delete images.
 */
package com.jaltetec.zhijiake.activity.communityrepair.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class RepairPublishHolder extends RecyclerView.ViewHolder {
    public View view;
    @Bind(R.id.neighbor_social_publish_photo_img)
    public ImageView photoImg;
    @Bind(R.id.neighbor_social_publish_photo_delete_img)
    public ImageView deleteImg;

    public RepairPublishHolder(View view) {
        super(view);
        this.view = view;
        // Fills photoImg and deleteImg from the view through RepairPublishHolder$$ViewBinder, so
        // both ids must exist in the layout.
        ButterKnife.bind(this, view);
    }
}
