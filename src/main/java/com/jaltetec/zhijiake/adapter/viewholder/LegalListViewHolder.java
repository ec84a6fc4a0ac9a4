/*
 * Gives an adapter direct access to the widgets of one legal list row: framed title and video
 * areas, several text views and some marker images. The fields are public and are filled in the
 * constructor through ButterKnife.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.utils.adapter.ViewHolderAdapter;

public class LegalListViewHolder extends ViewHolderAdapter.ViewHolder {

    public View view;
    @Bind(R.id.title_pic)
    public FrameLayout titlePic;
    @Bind(R.id.new_image_tab)
    public ImageView newImageTab;
    @Bind(R.id.spread_img)
    public ImageView spreadImg;
    @Bind(R.id.video_img)
    public ImageView videoImg;
    @Bind(R.id.title)
    public TextView title;
    @Bind(R.id.content)
    public TextView content;
    @Bind(R.id.time)
    public TextView time;
    @Bind(R.id.content_video)
    public FrameLayout contentVideo;
    @Bind(R.id.new_video_tab)
    public ImageView newVideoTab;

    public LegalListViewHolder(View convertView) {
        super(convertView);
        this.view=convertView;
        // Runs the LegalListViewHolder binder over this row. A layout lacking any of the nine ids
        // fails here.
        ButterKnife.bind(this, this.view);
    }

}
