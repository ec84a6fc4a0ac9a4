/*
 * Lists welfare categories by name through the shared ViewHolderAdapter base, which receives the
 * context and data list. Each bind sets the name text and attaches a ClickListener to the item
 * view that carries the position and the entity's type string. A tap forwards both values to the
 * OnPromotionItemClick registered through setOnPromotionItemClick.
 */
package com.jaltetec.zhijiake.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.adapter.viewholder.WelfareMainListViewHolder;
import com.jaltetec.zhijiake.entity.WelfareMainEntity;
import com.utils.adapter.ViewHolderAdapter;

import java.util.ArrayList;

public class WelfareMainListAdapter extends ViewHolderAdapter<WelfareMainListViewHolder, WelfareMainEntity> {

    public WelfareMainListAdapter(Context context, ArrayList<WelfareMainEntity> datas) {
        super(context, datas);
    }

    @Override
    public WelfareMainListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(R.layout.welfare_main_list_item, parent);
        return new WelfareMainListViewHolder( view );
    }

    @Override
    public void onBindViewHolder(WelfareMainListViewHolder holder, final int position) {
        final WelfareMainEntity entity = getDatas().get(position);
        holder.welfareMainTyeName.setText( entity.name );
        // A new listener is made on each bind so that a recycled item view reports its current
        // position and type, not those of an earlier entry.
        holder.view.setOnClickListener( new ClickListener(  position, entity.type));
    }
    public interface OnPromotionItemClick{
        void itemClick( int groupIndex, String type );
    }
    OnPromotionItemClick onPromotionItemClick;

    public void setOnPromotionItemClick(OnPromotionItemClick onPromotionItemClick) {
        this.onPromotionItemClick = onPromotionItemClick;
    }

    public class ClickListener implements View.OnClickListener {
        private int position;
        private String type;
        public ClickListener(int position, String type ){
            this.position = position;
            this.type = type;
        }
        @Override
        public void onClick(View view) {
            // The callback is called without a null check, so setOnPromotionItemClick has to be
            // called before any item can be tapped.
            onPromotionItemClick.itemClick(position, type );
        }
    }
}
