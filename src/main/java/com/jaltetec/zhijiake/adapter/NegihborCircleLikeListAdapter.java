/*
 * Builds like rows for a neighbour circle from NeighborCommEntity items through ViewHolderAdapter,
 * showing the user name, origin, time and avatar. Each bind attaches a ClickListener that
 * remembers the row position. A caller can register an OnPromotionItemClick through
 * setOnPromotionItemClick.
 */
package com.jaltetec.zhijiake.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.adapter.viewholder.NeighborCircleLikeListViewHolder;
import com.jaltetec.zhijiake.entity.NeighborCommEntity;
import com.utils.adapter.ViewHolderAdapter;
import com.utils.imageloader.ImageLoader;

import java.util.ArrayList;

public class NegihborCircleLikeListAdapter extends ViewHolderAdapter<NeighborCircleLikeListViewHolder, NeighborCommEntity> {
    OnPromotionItemClick onPromotionItemClick;

    public NegihborCircleLikeListAdapter(Context context, ArrayList<NeighborCommEntity> list) {
        super(context, list);
    }

    @Override
    public NeighborCircleLikeListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the like-row layout through the base class and wraps the view in its holder.
        View view = inflate(R.layout.negihbor_circle_like_list_item, parent);
        return new NeighborCircleLikeListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NeighborCircleLikeListViewHolder holder, int position) {
        // Reads the entity at the bound position from the adapter's data list.
        NeighborCommEntity entity = getDatas().get(position);
        holder.userNameTxt.setText(entity.name);
        holder.locationTxt.setText(entity.from);
        holder.timeTxt.setText(entity.addtime);
        // person_center_owner_logo is passed to the loader as the fallback drawable for the
        // avatar.
        ImageLoader.getImageLoader().showNetImage(entity.avatar, holder.userPicCimgView,R.drawable.person_center_owner_logo);
        // A new listener is created on each bind, so it holds the position this holder was last
        // bound to.
        holder.view.setOnClickListener(new ClickListener(position));
    }

    public void setOnPromotionItemClick(OnPromotionItemClick onPromotionItemClick) {
        this.onPromotionItemClick = onPromotionItemClick;
    }

    /**
     * Stores the row position given at bind time. onClick takes no action.
     */
    public class ClickListener implements View.OnClickListener {
        private int position;

        public ClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
        }

    }

    /**
     * The callback gets a row position and an id passed as a string.
     */
    public interface OnPromotionItemClick {
        void itemClick(int position, String id);
    }
}
