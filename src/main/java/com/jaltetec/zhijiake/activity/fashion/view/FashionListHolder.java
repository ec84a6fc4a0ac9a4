/*
 * Holds the widgets of one fashion list row for FashionListAdapter. The constructor binds the
 * annotated fields from the row view through ButterKnife, so they are ready as soon as
 * onCreateViewHolder returns the holder.
 */
package com.jaltetec.zhijiake.activity.fashion.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.utils.adapter.ViewHolderAdapter;

public class FashionListHolder extends ViewHolderAdapter.ViewHolder {
    @Bind(R.id.fashion_content_txt)
    public TextView contentTxt;
    @Bind(R.id.fashion_img)
    public ImageView photoImg;
    @Bind(R.id.fashion_like_txt)
    public TextView likeTxt;
    @Bind(R.id.fashion_islike_img)
    public ImageView islikeImg;
    @Bind(R.id.fashion_count_txt)
    public TextView countTxt;

    public FashionListHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
