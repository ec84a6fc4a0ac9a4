/*
 * Shows news entries in a holder-based list: onCreateViewHolder inflates item_news into a
 * NewsListHolder, and onBindViewHolder fills it from the entry at that position in getDatas().
 */
package com.jaltetec.zhijiake.activity.news.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.entity.NewsEntity;
import com.utils.adapter.ViewHolderAdapter;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.StringUtils;

public class NewsListAdapter extends ViewHolderAdapter<NewsListHolder,NewsEntity> {

    public NewsListAdapter(Context context) {
        super(context);
    }

    @Override
    public NewsListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View newsView = inflate(R.layout.item_news,parent);
        return new NewsListHolder(newsView);
    }

    @Override
    public void onBindViewHolder(NewsListHolder holder, int position) {
        NewsEntity news = getDatas().get(position);

        // ConnectTitle must be non-null, since trim is called on it directly.
        String title = news.ConnectTitle.trim();
        holder.titleTxt.setText(StringUtils.getNoEmpty(title));

        String picUrl = news.picadress;
        // An empty picadress hides the image view entirely instead of leaving a blank slot.
        if(StringUtils.isEmpty(picUrl)){
            holder.photoImg.setVisibility(View.GONE);
        }else{
            holder.photoImg.setVisibility(View.VISIBLE);
            ImageLoader.getImageLoader().showNetImage(picUrl,holder.photoImg,R.drawable.property_logo);
        }

        // Cleared on every bind, so these two fields never keep text from an entry bound to the
        // same holder earlier.
        holder.contentTxt.setText("");
        holder.timeTxt.setText("");
    }

}
