/*
 * Shows a list of strings in rows of one layout, either as text or as a network image, depending
 * on a flag fixed at construction. Row clicks go through ClickListener to one OnPromotionItemClick
 * callback, which gets the position and the string at that position.
 */
package com.jaltetec.zhijiake.activity.spread.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.adapter.viewholder.LegalDetailViewHolder;
import com.utils.adapter.ViewHolderAdapter;
import com.utils.imageloader.ImageLoader;

import java.util.ArrayList;

public class LegalDetailAdapter extends ViewHolderAdapter<LegalDetailViewHolder,String>{

    OnPromotionItemClick onPromotionItemClick;
    /**
     * Applies to the whole adapter: true shows every string as text, and false treats every string
     * as an image address.
     */
    public boolean isText;
    public LegalDetailAdapter(Context context, ArrayList<String> datas,boolean isText) {
        super(context, datas);
        this.isText = isText;
    }

    @Override
    public LegalDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View parentView = inflate(R.layout.legal_new_detail_item,parent);
        return new LegalDetailViewHolder(parentView);
    }

    @Override
    public void onBindViewHolder(LegalDetailViewHolder holder, int position) {
        String item = getDatas().get(position);
        // Both views get their visibility on every bind because rows are recycled; otherwise a row
        // would keep the visibility left by its previous item.
        if (isText){
            holder.videoImg.setVisibility(View.GONE);
            holder.content.setVisibility(View.VISIBLE);
            holder.content.setText(item);
        }else {
            holder.videoImg.setVisibility(View.VISIBLE);
            holder.content.setVisibility(View.GONE);
            ImageLoader.getImageLoader().showNetImage(item,holder.videoImg);
            holder.content.setOnClickListener(new ClickListener(position));
        }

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
            // The callback is used without a check, so setOnPromotionItemClick must be called
            // before any row is clicked. The position was fixed when the row was bound, but the
            // string is read from the current list when the click happens.
            onPromotionItemClick.itemClick(position,getDatas().get(position));
        }
    }
    public interface OnPromotionItemClick{
        void itemClick(int pisition,String event);
    }

}
