/*
 * Builds message rows for a neighbour circle from NeighborMsgEntity items through
 * ViewHolderAdapter. onBindViewHolder fills in the name, content, origin and time. It then sets
 * the like icon and content visibility from the message type, loads the avatar, and shows either
 * the message picture or the quoted circle content. Each row gets a ClickListener holding its
 * position, which reports the position and the message id to the OnPromotionItemClick set through
 * setOnPromotionItemClick.
 */
package com.jaltetec.zhijiake.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.adapter.viewholder.NeighborCircleMessageListViewHolder;
import com.jaltetec.zhijiake.entity.NeighborMsgEntity;
import com.utils.adapter.ViewHolderAdapter;
import com.utils.imageloader.ImageLoader;

import java.util.ArrayList;

public class NegihborCircleMessageListAdapter extends ViewHolderAdapter<NeighborCircleMessageListViewHolder, NeighborMsgEntity> {
    /**
     * This callback must be set before any row is clicked, because ClickListener calls it without
     * a null check.
     */
    OnPromotionItemClick onPromotionItemClick;

    public NegihborCircleMessageListAdapter(Context context, ArrayList<NeighborMsgEntity> list) {
        super(context, list);
    }

    @Override
    public NeighborCircleMessageListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(R.layout.negihbor_circle_message_list_item, parent);
        return new NeighborCircleMessageListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NeighborCircleMessageListViewHolder holder, int position) {
        // Reads the entity at the bound position.
        NeighborMsgEntity entity = getDatas().get(position);
        holder.userNameTxt.setText(entity.name);
        holder.messageContentTxt.setText(entity.content);
        holder.locationTxt.setText(entity.from);
        holder.timeTxt.setText(entity.addtime);

        // Type "1" shows the like icon and hides the content text, and types "2" and "3" do the
        // reverse. An empty type or any other value leaves both views as a recycled row last had
        // them.
        if(!TextUtils.isEmpty(entity.type)){
            switch (entity.type){
                case "1":
                    holder.likeIv.setVisibility(View.VISIBLE);
                    holder.messageContentTxt.setVisibility(View.GONE);
                    break;
                case "2":
                    holder.likeIv.setVisibility(View.GONE);
                    holder.messageContentTxt.setVisibility(View.VISIBLE);
                    break;
                case "3":
                    holder.likeIv.setVisibility(View.GONE);
                    holder.messageContentTxt.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }

        // person_center_owner_logo is passed as the fallback drawable for the avatar.
        ImageLoader.getImageLoader().showNetImage(entity.avatar, holder.userPicCimgView,R.drawable.person_center_owner_logo);

        // A picture takes precedence over circle content. When both are empty, both views are
        // hidden.
        if (!TextUtils.isEmpty(entity.pic)) {
            ImageLoader.getImageLoader().showNetImage(entity.pic, holder.messagePicIv);
            holder.messagePicIv.setVisibility(View.VISIBLE);
            holder.circleContentTxt.setVisibility(View.GONE);
        } else if(!TextUtils.isEmpty(entity.circle_content)){
            holder.circleContentTxt.setText(entity.circle_content);
            holder.circleContentTxt.setVisibility(View.VISIBLE);
            holder.messagePicIv.setVisibility(View.GONE);
        } else {
            holder.messagePicIv.setVisibility(View.GONE);
            holder.circleContentTxt.setVisibility(View.GONE);
        }
        // Each bind creates a listener that holds this row's position.
        holder.view.setOnClickListener(new ClickListener(position));
    }

    public void setOnPromotionItemClick(OnPromotionItemClick onPromotionItemClick) {
        this.onPromotionItemClick = onPromotionItemClick;
    }

    /**
     * The position is kept from bind time, and the entity is looked up again in the data list only
     * when the row is clicked.
     */
    public class ClickListener implements View.OnClickListener {
        private int position;

        public ClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            NeighborMsgEntity entity = getDatas().get(position);
            // The id is turned into a string by concatenation, so an id of 42 is passed as "42".
            onPromotionItemClick.itemClick(position, "" + entity.id);
        }

    }

    public interface OnPromotionItemClick {
        void itemClick(int position, String id);
    }
}
