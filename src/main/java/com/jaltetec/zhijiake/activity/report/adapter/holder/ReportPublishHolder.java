/*
 * Holds one photo cell for report publishing, made of the photo image, its delete button and the
 * root view. The constructor keeps the root and lets ButterKnife fill both image fields by id.
 */
package com.jaltetec.zhijiake.activity.report.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class ReportPublishHolder extends RecyclerView.ViewHolder{
    @Bind(R.id.neighbor_social_publish_photo_img)
    public ImageView photoImg;
    @Bind(R.id.neighbor_social_publish_photo_delete_img)
    public ImageView deleteImg;
    public View view;
    public ReportPublishHolder(View view){
        super(view);
        this.view = view;
        // Until this call photoImg and deleteImg are null; the generated binder assigns both from
        // this view.
        ButterKnife.bind(this, view);
    }

}
