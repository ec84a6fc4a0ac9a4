/*
 * View holder for one photo tile with a delete icon; the constructor keeps the item view and has
 * ButterKnife fill photoImg and deleteImg from it, so both are set once construction returns.
 */
package com.jaltetec.zhijiake.activity.onlinerepair.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class RepairPublishHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.neighbor_social_publish_photo_img)
    public ImageView photoImg;
    @Bind(R.id.neighbor_social_publish_photo_delete_img)
    public ImageView deleteImg;
    public View view;
    public RepairPublishHolder(View view) {
        super(view);
        this.view = view;
        ButterKnife.bind(this,view);
    }
}
