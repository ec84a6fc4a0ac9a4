/*
 * Holds the views of one online-repair list row, from the poster's picture and text to a picture
 * grid, a reply block and a rating bar. The constructor stores the row as view, and ButterKnife
 * fills the nine @Bind fields. Every id must be present in the inflated layout, or construction
 * fails.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.utils.adapter.ViewHolderAdapter;
import com.view.CircularImage;
import com.view.InitGridView;

public class OnlineRepairListHolder extends ViewHolderAdapter.ViewHolder{

    public OnlineRepairListHolder(View itemView){
        super(itemView);
        view = itemView;
        ButterKnife.bind(this, itemView);
    }
    public View view;
    @Bind(R.id.online_repair_list_company_image)
    public CircularImage userImg;

    @Bind(R.id.online_repair_list_company_name)
    public TextView userNameTxt;

    @Bind(R.id.online_repair_list_time_txt)
    public TextView timeTxt;

    @Bind(R.id.online_repair_list_content)
    public TextView contentTxt;

    @Bind(R.id.online_repair_list_pic_layout)
    public InitGridView imgLayout;

    @Bind(R.id.online_repair_list_item_reply_img)
    public ImageView replyImg;

    @Bind(R.id.online_repair_list_reply_layout)
    public LinearLayout replyLayout;

    @Bind(R.id.online_repair_list_item_ratingbar)
    public RatingBar ratingBar;

    /**
     * Typed as a plain View, so any widget class can sit under online_repair_list_bottom_view
     * without a cast failure.
     */
    @Bind(R.id.online_repair_list_bottom_view)
    public View lineView;

}
