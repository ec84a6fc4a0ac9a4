/*
 * Holds the views of one neighbor post row: owner avatar and name, delete icon, time, address,
 * text, nine-photo grid, comment and like counts with the like icon, and a banner. The fields are
 * public so an adapter can fill them directly. They stay null until the constructor's
 * ButterKnife.bind call fills them through the generated binder.
 */
package com.jaltetec.zhijiake.activity.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.main.view.NeighborSocialBannerView;
import com.utils.adapter.ViewHolderAdapter;
import com.view.CircularImage;
import com.widget.bganinelayout.BGANinePhotoLayout;

public class NeighborMainHolder extends ViewHolderAdapter.ViewHolder {
    @Bind(R.id.neighbor_my_release_photo_image)
    public CircularImage ownerLogoImg;
    @Bind(R.id.neighbor_my_release_name)
    public TextView ownerNameTxt;
    @Bind(R.id.neighbor_my_release_delete_img)
    public ImageView deleteImg;
    @Bind(R.id.neighbor_my_release_time)
    public TextView publishTimeTxt;
    @Bind(R.id.neighbor_my_release_addres)
    public TextView addressTxt;
    @Bind(R.id.neighbor_my_release_content)
    public TextView contentTxt;
    @Bind(R.id.neighbor_my_release_layout_nine_grid)
    public BGANinePhotoLayout ninePhotoLayout;
    @Bind(R.id.neighbor_my_release_layout_comment_nums)
    public LinearLayout noticeLayout;
    @Bind(R.id.neighbor_my_release_text_comment_nums)
    public TextView noticeNumsTxt;
    @Bind(R.id.neighbor_my_release_layout_liked_nums)
    public LinearLayout praiseLayout;
    @Bind(R.id.neighbor_my_release_text_liked_nums)
    public TextView praiseNumTxt;
    @Bind(R.id.neighbor_my_release_isliked)
    public ImageView praiseImg;

    /**
     * The banner views share this holder with the post views, so every row inflated for this
     * holder must include the banner ids.
     */
    @Bind(R.id.neighbor_social_main_banner)
    public NeighborSocialBannerView bannerView;
    @Bind(R.id.banner_layout)
    public LinearLayout bannerlayout;

    public NeighborMainHolder(View view) {
        super(view);
        // Binds with the row view as source, so each lookup searches only within this row.
        ButterKnife.bind(this, view);
    }
}
