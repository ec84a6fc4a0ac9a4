/*
 * Holds the widgets of one neighbor list item for a RecyclerView adapter, covering both the
 * community header area and a posted entry with its photo grid and its comment and like counts.
 * All seventeen views are resolved once in the constructor. Adapter code can then set text and
 * images without looking views up again for each item.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.view.CircularImage;
import com.widget.bganinelayout.BGANinePhotoLayout;

public class NeiborRecycleviewHolder extends  RecyclerView.ViewHolder
{
    /**
     * Fields have no access modifier, so only code in this package, such as the binder, can read
     * or assign them. ButterKnife cannot assign private fields.
     */
    @Bind(R.id.neighbor_fragment_community_name_text)
     TextView communitynametext;
    @Bind(R.id.neighbor_fragment_neighbor_nums_text)
     TextView neighbornumstext;
    @Bind(R.id.neighbor_fragment_center_photo_image)
    CircularImage centerphotoimage;
    @Bind(R.id.neighbor_fragment_center_info_text)
     TextView center_info_text;
    @Bind(R.id.neighbor_my_release_photo_image)
     CircularImage myreleasephotoimage;
    @Bind(R.id.neighbor_my_release_name)
     TextView myreleasename;
    @Bind(R.id.neighbor_my_release_delete_img)
     ImageView deleteimg;
    @Bind(R.id.neighbor_my_release_time)
     TextView myreleasetime;
    @Bind(R.id.neighbor_my_release_addres)
    TextView my_release_addres;
    @Bind(R.id.neighbor_my_release_content)
     TextView myreleasecontent;
    @Bind(R.id.neighbor_my_release_layout_nine_grid)
     BGANinePhotoLayout ninePhotoLayout;
    @Bind(R.id.neighbor_my_release_layout_comment_nums)
     LinearLayout layoutcommentnums;
    @Bind(R.id.neighbor_my_release_text_comment_nums)
     TextView textcommentnums;
    @Bind(R.id.neighbor_my_release_layout_liked_nums)
     LinearLayout layoutlikednums;
    @Bind(R.id.neighbor_my_release_text_liked_nums)
     TextView textlikednums;
    @Bind(R.id.neighbor_my_release_isliked)
     ImageView islikedimg;
    @Bind(R.id.neighbor_fragment_center_point_text)
    TextView  textpoint;

    public NeiborRecycleviewHolder(View itemView)
    {
        super(itemView);
        // Every id must be present in itemView, or construction fails with an
        // IllegalStateException from the binder.
        ButterKnife.bind(this, itemView);
    }

}
