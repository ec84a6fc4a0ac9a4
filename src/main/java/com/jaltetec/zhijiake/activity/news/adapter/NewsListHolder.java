/*
 * Holds the title, photo, digest and time views of one news row. ButterKnife.bind in the
 * constructor fills the four @Bind fields from itemView, so they are set only once construction
 * finishes.
 */
package com.jaltetec.zhijiake.activity.news.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.utils.adapter.ViewHolderAdapter;

public class NewsListHolder extends ViewHolderAdapter.ViewHolder  {

    @Bind(R.id.news_summary_title_tv) public TextView titleTxt;

    @Bind(R.id.news_summary_photo_iv) public ImageView photoImg;

    @Bind(R.id.news_summary_digest_tv) public TextView contentTxt;

    @Bind(R.id.news_summary_ptime_tv) public TextView timeTxt;

    public NewsListHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
