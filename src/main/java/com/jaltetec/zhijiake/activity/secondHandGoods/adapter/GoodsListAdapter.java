/*
 * Binds second-hand goods entries into list rows, showing name, price prefixed with a fullwidth
 * currency sign, and a cover image. The type string given at construction picks one of two row
 * styles. Type "1" shows a coloured status label and sell/shelve buttons chosen by the status
 * code; any other type shows the seller's avatar and name. Each row's four tap targets get a fresh
 * listener holding the position, and each forwards the entry to OnPromotionItemClick.
 */
package com.jaltetec.zhijiake.activity.secondHandGoods.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.adapter.viewholder.SecondHandGoodsListViewHolder;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.SecondHandGoodsEntiy;
import com.utils.adapter.ViewHolderAdapter;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

public class GoodsListAdapter extends ViewHolderAdapter<SecondHandGoodsListViewHolder, SecondHandGoodsEntiy> {
    OnPromotionItemClick onPromotionItemClick;
    /**
     * Compared with "1" on every bind, so it must not be null.
     */
    String type;


    public GoodsListAdapter(Context mContext, ArrayList<SecondHandGoodsEntiy> datas, String type) {
        super(mContext, datas);
        this.type = type;

    }

    @Override
    public SecondHandGoodsListViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View itemview = inflate(R.layout.second_hand_goodsitem, parent);
        return new SecondHandGoodsListViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(SecondHandGoodsListViewHolder holder, final int position) {
        SecondHandGoodsEntiy entiy = getDatas().get(position);
        holder.titlePic.setVisibility(View.VISIBLE);
        holder.title.setText(StringUtils.getNoEmpty(entiy.name));
        holder.time.setText("\uffe5" + StringUtils.getNoEmpty(entiy.price));
        // A blank cover clears the image so a recycled row does not keep the previous goods
        // picture.
        if (!StringUtils.getNoEmpty(entiy.cover).equals("")) {
            ImageLoader.getImageLoader().showNetImage(entiy.cover, holder.spreadImg);
        } else {
            holder.spreadImg.setImageDrawable(null);
        }
        // Status codes: "1" shows only shelves; "2" shows sell and shelves and hides uLine; "3"
        // hides both; "4" shows only shelves in red; "5" hides both in red. Any other code leaves
        // visibilities as the recycled row last had them.
        if (type.equals("1")) {
            holder.statusTxt.setVisibility(View.VISIBLE);
            holder.statusTxt.setText(StringUtils.getNoEmpty(entiy.status_txt));
            if (StringUtils.getNoEmpty(entiy.status).equals("1")) {
                holder.statusTxt.setTextColor(Constant.getColor(R.color.new_titlebar_bg));
                holder.sell.setVisibility(View.GONE);
                holder.shelves.setVisibility(View.VISIBLE);
            } else if (StringUtils.getNoEmpty(entiy.status).equals("2")) {
                holder.statusTxt.setTextColor(Constant.getColor(R.color.new_titlebar_bg));
                holder.sell.setVisibility(View.VISIBLE);
                holder.shelves.setVisibility(View.VISIBLE);
                holder.uLine.setVisibility(View.GONE);
            } else if (StringUtils.getNoEmpty(entiy.status).equals("3")) {
                holder.statusTxt.setTextColor(Constant.getColor(R.color.property_house_approving_color));
                holder.sell.setVisibility(View.GONE);
                holder.shelves.setVisibility(View.GONE);
            } else if (StringUtils.getNoEmpty(entiy.status).equals("4")) {
                holder.statusTxt.setTextColor(Constant.getColor(R.color.light_deep_red));
                holder.sell.setVisibility(View.GONE);
                holder.shelves.setVisibility(View.VISIBLE);
            } else if (StringUtils.getNoEmpty(entiy.status).equals("5")) {
                holder.statusTxt.setTextColor(Constant.getColor(R.color.light_deep_red));
                holder.sell.setVisibility(View.GONE);
                holder.shelves.setVisibility(View.GONE);
            }
        } else {

            holder.statusTxt.setVisibility(View.GONE);
            // uLine is set visible here because status "2" rows hide it and views are reused.
            holder.uLine.setVisibility(View.VISIBLE);
            if (!StringUtils.getNoEmpty(entiy.avator).equals("")) {
                ImageLoader.getImageLoader().showNetImage(entiy.avator, holder.unameImg);
            } else {
                holder.unameImg.setImageDrawable(null);
            }
            holder.uname.setText(StringUtils.getNoEmpty(entiy.uname));
        }
        // New listener objects are created on every bind, each holding this row's position.
        holder.sell.setOnClickListener(new ClickSellListener(position));
        holder.shelves.setOnClickListener(new ClickShelvesListener(position));
        holder.view.setOnClickListener(new ClickListener(position));
        holder.phoneImg.setOnClickListener(new ClickPhoneListener(position));
    }

    /**
     * The click listeners call this callback without a null check, so it must be set before rows
     * can be tapped.
     */
    public void setOnPromotionItemClick(OnPromotionItemClick onPromotionItemClick) {
        this.onPromotionItemClick = onPromotionItemClick;
    }

    public interface OnPromotionItemClick {
        void itemSellClick(int position, SecondHandGoodsEntiy data);

        void itemShelvesClick(int position, SecondHandGoodsEntiy data);

        void itemClick(int position, SecondHandGoodsEntiy data);

        void itemPhoneClick(int position, SecondHandGoodsEntiy data);
    }

    /**
     * Reads the entry at tap time through getDatas, so it reflects the list as it is then at the
     * stored position.
     */
    public class ClickSellListener implements View.OnClickListener {
        private int position;

        public ClickSellListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            onPromotionItemClick.itemSellClick(position, getDatas().get(position));
        }
    }

    public class ClickShelvesListener implements View.OnClickListener {
        private int position;

        public ClickShelvesListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            onPromotionItemClick.itemShelvesClick(position, getDatas().get(position));
        }
    }

    public class ClickListener implements View.OnClickListener {
        private int position;

        public ClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            onPromotionItemClick.itemClick(position, getDatas().get(position));
        }
    }

    public class ClickPhoneListener implements View.OnClickListener {
        private int position;

        public ClickPhoneListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            onPromotionItemClick.itemPhoneClick(position, getDatas().get(position));
        }
    }
}
