/*
 * Shows a list of strings either as text lines or as network images, chosen by the isText flag.
 * Each row passes its position and string to OnPromotionItemClick when tapped.
 */
package com.jaltetec.zhijiake.activity.secondHandGoods.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.adapter.viewholder.LegalDetailViewHolder;
import com.utils.adapter.ViewHolderAdapter;
import com.utils.imageloader.ImageLoader;

import java.util.ArrayList;

//详情
public class LegalDetailAdapter extends ViewHolderAdapter<LegalDetailViewHolder, String> {
    OnPromotionItemClick onPromotionItemClick;
    /**
     * Public and read on every bind; changing it affects only rows bound afterwards.
     */
    public boolean isText;
    public LegalDetailAdapter(Context mContext,ArrayList<String> datas,boolean isText) {
        super(mContext, datas);
        this.isText=isText;
    }

    @Override
    public LegalDetailViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemview = inflate(R.layout.legal_new_detail_item, viewGroup);
        return new LegalDetailViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(LegalDetailViewHolder legalDetailViewHolder, final int position) {
        String  data=getDatas().get(position);
        if (isText){
            legalDetailViewHolder.videoImg.setVisibility(View.GONE);
            legalDetailViewHolder.content.setVisibility(View.VISIBLE);
            legalDetailViewHolder.content.setText(data);
        }else {
            legalDetailViewHolder.videoImg.setVisibility(View.VISIBLE);
            legalDetailViewHolder.content.setVisibility(View.GONE);
            ImageLoader.getImageLoader().showNetImage(data,legalDetailViewHolder.videoImg);
            // In image mode the hidden text view still gets a tap listener, and the whole row gets
            // one below in both modes.
            legalDetailViewHolder.content.setOnClickListener(new ClickListener(position));
        }

        legalDetailViewHolder.view.setOnClickListener(new ClickListener(position));
    }
    public void setOnPromotionItemClick(OnPromotionItemClick onPromotionItemClick) {
        this.onPromotionItemClick = onPromotionItemClick;
    }

    public interface OnPromotionItemClick {
        void itemClick(int position, String data);

    }

    public class ClickListener implements View.OnClickListener {
        private int position;

        public ClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Calls the callback without a null check, so setOnPromotionItemClick must run before
            // any tap.
            onPromotionItemClick.itemClick(position, getDatas().get(position));
        }
    }
}
