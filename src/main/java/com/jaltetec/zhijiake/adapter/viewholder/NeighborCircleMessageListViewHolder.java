/*
 * Caches the views of one neighbor-circle message row for an adapter built on ViewHolderAdapter.
 * The constructor saves the row as view, then ButterKnife.bind looks up the matching ViewBinder
 * and fills the eight @Bind fields. Each id must exist in the row layout with a compatible widget
 * type, or binding fails inside the constructor.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.utils.adapter.ViewHolderAdapter;
import com.view.CircularImage;

public class NeighborCircleMessageListViewHolder extends ViewHolderAdapter.ViewHolder {


    public NeighborCircleMessageListViewHolder(View itemView){
        super(itemView);
        view = itemView;
        ButterKnife.bind(this, itemView);
    }
    public View view;
    @Bind(R.id.user_pic_cimg_view)
    public CircularImage userPicCimgView;
    @Bind(R.id.user_name_txt)
    public TextView userNameTxt;
    @Bind(R.id.message_content_txt)
    public TextView messageContentTxt;
    @Bind(R.id.time_txt)
    public TextView timeTxt;
    @Bind(R.id.location_txt)
    public TextView locationTxt;
    @Bind(R.id.message_pic_iv)
    public ImageView messagePicIv;
    /**
     * Bound from iv_like. Because the id and field names differ, a search by either name finds
     * only one side.
     */
    @Bind(R.id.iv_like)
    public ImageView likeIv;
    @Bind(R.id.circle_content_txt)
    public TextView circleContentTxt;
}
