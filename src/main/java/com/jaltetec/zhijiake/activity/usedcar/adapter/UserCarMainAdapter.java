/*
 * Binds used-car list entries to card views. onCreateViewHolder inflates user_car_main_item into a
 * UserCarMainViewHolder, and onBindViewHolder fills its text fields and loads the image from the
 * entry's pic address. A tap on a whole card goes to the single OnPromotionItemClick stored by
 * setOnPromotionItemClick, with the position and entry. That listener is called without a null
 * check, so it must be set before any card is tapped.
 */
package com.jaltetec.zhijiake.activity.usedcar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.usedcar.entity.UserCarListEntity;
import com.utils.adapter.ViewHolderAdapter;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

public class UserCarMainAdapter  extends ViewHolderAdapter<UserCarMainViewHolder, UserCarListEntity>{

    public UserCarMainAdapter(Context context, ArrayList<UserCarListEntity> list) {
        super(context, list);
    }


    @Override
    public UserCarMainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(R.layout.user_car_main_item,parent);
        return new UserCarMainViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UserCarMainViewHolder holder, final int position) {
        final UserCarListEntity  entity= getDatas().get(position);
        holder.title.setText(StringUtils.getNoEmpty(entity.title));
        // Joins the licence date and the mileage with a slash and a unit suffix; for example
        // getlicense_date "2015-06" and mileage "3.5" give "2015-06/3.5万公里".
        holder.mileage.setText(StringUtils.getNoEmpty(entity.getlicense_date)+"/"+StringUtils.getNoEmpty(entity.mileage)+"万公里");
        // Brand and series names are concatenated with no separator between them.
        holder.wcName.setText(StringUtils.getNoEmpty(entity.wcName)+StringUtils.getNoEmpty(entity.wtName));
        holder.price.setText(StringUtils.getNoEmpty(entity.sale_price)+"万");
        ImageLoader.getImageLoader().showNetImage(entity.pic,holder.pic);
        // The listener captures this bind's position and entry, so a reused view gets a fresh
        // listener on every bind.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPromotionItemClick.itemClick(position,entity);
            }
        });
    }

    public void setOnPromotionItemClick(OnPromotionItemClick onPromotionItemClick) {
        this.onPromotionItemClick = onPromotionItemClick;
    }

    OnPromotionItemClick onPromotionItemClick;

    /**
     * Listener variant that looks up the entry by position when the click happens, instead of
     * capturing it at bind time.
     */
    public class ClickListener implements View.OnClickListener{
        private int position;
        public ClickListener(int position){this.position=position;}
        @Override
        public void onClick(View view) {
            onPromotionItemClick.itemClick(position,getDatas().get(position));
        }
    }

    public interface  OnPromotionItemClick{
        public void itemClick(int position, UserCarListEntity rows);
    }
}
