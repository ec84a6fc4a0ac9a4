/*
 * Binds promotional goods to rows built from promotion_goods_list_item, through the
 * ViewHolderAdapter base class, which supplies inflate and getDatas. Each row's buy controls
 * depend on the entity's state. Clicks on the whole row or on the go-buy text are forwarded, with
 * the row position, to the OnPromotionItemClick registered through setOnPromotionItemClick.
 */
package com.jaltetec.zhijiake.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.adapter.viewholder.PromotionListViewHolder;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.PromotionEntity;
import com.utils.adapter.ViewHolderAdapter;
import com.utils.imageloader.ImageLoader;

import java.util.ArrayList;

public class PromotionListAdapter extends ViewHolderAdapter<PromotionListViewHolder, PromotionEntity> {

    /**
     * Receives item clicks. It must be set before any row can be clicked, because ClickListener
     * calls it directly.
     */
    OnPromotionItemClick onPromotionItemClick;

    public PromotionListAdapter(Context context, ArrayList<PromotionEntity> entities) {
        super(context, entities);
    }

    @Override
    public PromotionListViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = inflate(R.layout.promotion_goods_list_item, parent);
        return new PromotionListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PromotionListViewHolder holder, int position) {
        PromotionEntity entity = getDatas().get(position);
        ImageLoader.getImageLoader().showNetImage(entity.goods_img, holder.imageView);
        holder.titleTxt.setText(entity.title);
        holder.introTxt.setText(entity.organizer_name);
        // The price is the money_flag string resource followed by sale_price exactly as stored.
        holder.priceTxt.setText(Constant.getStr(R.string.money_flag) + entity.sale_price);
        holder.sellerCountTxt.setText("已售出" + entity.sale_nums + "件");

        // State 1 (in progress) is the only case that shows the go-buy text with the remaining
        // time and keeps the row enabled. States 0, 2 and 3 hide it and show a fixed label
        // instead. Any other value changes no visibility, so a recycled row keeps the settings
        // from its previous binding.
        switch (entity.state) {
            case 0://未开始
                holder.goBuyTxt.setVisibility(View.GONE);
                holder.timeTxt.setVisibility(View.GONE);
                holder.buyTxt.setText("未开始");
                holder.buyTxt.setVisibility(View.VISIBLE);
                holder.view.setEnabled(false);
                break;
            case  1://进行中
                holder.goBuyTxt.setVisibility(View.VISIBLE);
                holder.timeTxt.setText("仅剩" + entity.left_time);
                holder.timeTxt.setVisibility(View.VISIBLE);
                holder.buyTxt.setVisibility(View.GONE);
                holder.goBuyTxt.setOnClickListener(new ClickListener(position));
                holder.view.setEnabled(true);
                break;
            case 2://已抢光
                holder.goBuyTxt.setVisibility(View.GONE);
                holder.timeTxt.setVisibility(View.GONE);
                holder.buyTxt.setText("已抢光");
                holder.buyTxt.setVisibility(View.VISIBLE);
                holder.view.setEnabled(false);
                break;
            case 3://已结束
                holder.goBuyTxt.setVisibility(View.GONE);
                holder.timeTxt.setVisibility(View.GONE);
                holder.buyTxt.setText("已结束");
                holder.buyTxt.setVisibility(View.VISIBLE);
                holder.view.setEnabled(false);
                break;
        }

        // The row listener is set in every state, but a row disabled above does not deliver
        // clicks.
        holder.view.setOnClickListener(new ClickListener(position));
    }

    /**
     * Captures the row position at bind time and looks the entity up again on click. It passes
     * ga_id, converted to text, as the second argument.
     */
    public class ClickListener implements View.OnClickListener {

        private int position;

        public ClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            onPromotionItemClick.itemClick(position, getDatas().get(position).ga_id + "", getDatas().get(position));
        }
    }

    public void setOnPromotionItemClick(OnPromotionItemClick onPromotionItemClick) {
        this.onPromotionItemClick = onPromotionItemClick;
    }

    public interface OnPromotionItemClick {
        public void itemClick(int position, String type, PromotionEntity entity);
    }
}
