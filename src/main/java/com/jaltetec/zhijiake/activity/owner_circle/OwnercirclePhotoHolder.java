/*
 * Holds one photo tile of a RecyclerView: the picture view and its delete button, both filled in
 * by ButterKnife when the holder is built.
 */
package com.jaltetec.zhijiake.activity.owner_circle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

/**
 * @ClassName: OwnercirclePhotoHolder
 * @description 圈子上传图片
 */
public class OwnercirclePhotoHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.upload_img_item_imageview)
    public ImageView imageView;

    @Bind(R.id.upload_img_item_imagebutton)
    public ImageView delImage;

    public OwnercirclePhotoHolder(View view) {
        super(view);
        // This must run before the adapter touches imageView or delImage, which stay null until
        // they are bound.
        ButterKnife.bind(this, view);
    }
}
