/*
 * Shows news entries in rows that take one of two shapes. Entries with no video content show the
 * title, the post time and an optional picture. Entries with a video show the title over a video
 * picture. An unread flag decides whether the chosen shape's new-item marker appears. Clicks go
 * through ClickListener to one OnPromotionItemClick callback with the position and the entry.
 */
package com.jaltetec.zhijiake.activity.spread.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.adapter.viewholder.LegalListViewHolder;
import com.jaltetec.zhijiake.entity.LegalNewsListEntiy;
import com.utils.adapter.ViewHolderAdapter;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

public class LegalListAdapter extends ViewHolderAdapter<LegalListViewHolder,LegalNewsListEntiy>{

    OnPromotionItemClick onPromotionItemClick;
    public LegalListAdapter(Context context, ArrayList<LegalNewsListEntiy> datas) {
        super(context, datas);
    }

    @Override
    public LegalListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View parentView = inflate(R.layout.legal_new_list_item,parent);
        return new LegalListViewHolder(parentView);
    }

    @Override
    public void onBindViewHolder(LegalListViewHolder holder, int position) {
        LegalNewsListEntiy item = getDatas().get(position);


        // An empty content_video, after passing through getNoEmpty, selects the picture-and-text
        // shape. Any other value selects the video shape.
        if (StringUtils.getNoEmpty(item.content_video).equals("")){
            holder.contentVideo.setVisibility(View.GONE);
            holder.titlePic.setVisibility(View.VISIBLE);
            holder.title.setText(StringUtils.getNoEmpty(item.title));
            holder.time.setText(StringUtils.getNoEmpty(item.post_time));
            // Only an isread of exactly "0" shows the marker; any other value hides it.
            holder.newImageTab.setVisibility(item.isread.equals("0")?View.VISIBLE:View.GONE);
            // No image load starts when title_pic is empty.
            if (!StringUtils.getNoEmpty(item.title_pic).equals("")){
                ImageLoader.getImageLoader().showNetImage(item.title_pic,holder.spreadImg);
            }

        }else {
            holder.contentVideo.setVisibility(View.VISIBLE);
            holder.titlePic.setVisibility(View.GONE);
            holder.content.setText(StringUtils.getNoEmpty(item.title));
            holder.newVideoTab.setVisibility(item.isread.equals("0")?View.VISIBLE:View.GONE);
            ImageLoader.getImageLoader().showNetImage(item.title_pic,holder.videoImg);
        }

        // A new listener is attached on each bind so that a recycled row reports the position it
        // shows now.
        holder.view.setOnClickListener(new ClickListener(position));

    }
    public void setOnPromotionItemClick(OnPromotionItemClick onPromotionItemClick) {
        this.onPromotionItemClick = onPromotionItemClick;
    }

    public class ClickListener implements View.OnClickListener {


        public ClickListener(int position) {
            this.position = position;
        }
        private int position;

        @Override
        public void onClick(View v) {
            // The entry is read from the current list when the click happens. The callback must
            // already be set, because it is called without a check.
            onPromotionItemClick.itemClick(position,getDatas().get(position));
        }
    }
    public interface OnPromotionItemClick{
        void itemClick(int pisition,LegalNewsListEntiy event);
    }

}
