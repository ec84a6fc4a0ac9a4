/*
 * Keeps the views of one like-list row so an adapter can fill them without repeated lookups. The
 * constructor saves the whole row as view, then has ButterKnife fill the four @Bind fields.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.utils.adapter.ViewHolderAdapter;
import com.view.CircularImage;

public class NeighborCircleLikeListViewHolder extends ViewHolderAdapter.ViewHolder {


    public NeighborCircleLikeListViewHolder(View itemView){
        super(itemView);
        view = itemView;
        // The fields stay null until this returns. Binding fails here if the row layout lacks one
        // of the ids.
        ButterKnife.bind(this, itemView);
    }
    public View view;
    @Bind(R.id.user_pic_cimg_view)
    public CircularImage userPicCimgView;
    @Bind(R.id.user_name_txt)
    public TextView userNameTxt;
    @Bind(R.id.location_txt)
    public TextView locationTxt;
    @Bind(R.id.time_txt)
    public TextView timeTxt;

}
