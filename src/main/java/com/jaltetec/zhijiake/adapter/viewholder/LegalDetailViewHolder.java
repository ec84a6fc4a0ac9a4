/*
 * Keeps the video image and content text of one detail row, found through ButterKnife as the
 * holder is constructed.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.utils.adapter.ViewHolderAdapter;

public class LegalDetailViewHolder extends ViewHolderAdapter.ViewHolder {

    public View view;

    @Bind(R.id.video_img)
    public ImageView videoImg;
    @Bind(R.id.content)
    public TextView content;

    public LegalDetailViewHolder(View convertView) {
        super(convertView);
        this.view=convertView;
        // Binding happens in the constructor, so both fields are ready as soon as an adapter holds
        // the instance.
        ButterKnife.bind(this, this.view);
    }
}
