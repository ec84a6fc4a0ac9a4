/*
 * ViewHolder for one selected image, keeping its root view and the photo and delete icons that
 * ButterKnife binds.
 */
package com.jaltetec.zhijiake.activity.policeStationrepair.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

/** 描述：选择图片的Holder
 * */

public class RepairPublishHolder extends RecyclerView.ViewHolder{
    @Bind(R.id.neighbor_social_publish_photo_img)
    public ImageView photoImg;
    @Bind(R.id.neighbor_social_publish_photo_delete_img)
    public ImageView deleteImg;
    public View view;
    public RepairPublishHolder(View view){
        super(view);
        this.view = view;
        // Binding runs in the constructor, so both image fields are set before any adapter uses
        // the holder.
        ButterKnife.bind(this,view);
    }
}
