/*
 * Keeps the row view and the seven widgets of one neighbor circle comment row. An adapter reusing
 * the row can fill in avatar, names, location, message, time and reply text without fresh lookups.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.utils.adapter.ViewHolderAdapter;
import com.view.CircularImage;

public class NeighborCircleCommListViewHolder extends ViewHolderAdapter.ViewHolder {
    public View view;

    @Bind(R.id.user_pic_cimg_view)
    public CircularImage userPicCimgView;
    @Bind(R.id.user_name_txt)
    public TextView userNameTxt;
    @Bind(R.id.location_txt)
    public TextView locationTxt;
    @Bind(R.id.message_content_txt)
    public TextView messageContentTxt;
    @Bind(R.id.time_txt)
    public TextView timeTxt;
    @Bind(R.id.reply_txt)
    public TextView replyTxt;
    @Bind(R.id.to_txt)
    public TextView toTxt;


    public NeighborCircleCommListViewHolder(View convertView) {
        super(convertView);
        this.view = convertView;
        // Binds after view is stored, on the same object that was passed in.
        ButterKnife.bind(this, view);
    }


}
