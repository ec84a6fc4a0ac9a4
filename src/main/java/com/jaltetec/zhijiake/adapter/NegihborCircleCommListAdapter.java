/*
 * Builds comment rows for a neighbour circle from NeighborCommEntity items through
 * ViewHolderAdapter. onCreateViewHolder inflates the row and wraps it in a holder.
 * onBindViewHolder fills in the user name, comment text, origin, time and avatar, and shows the
 * reply label and target name only when the comment names a target.
 */
package com.jaltetec.zhijiake.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.adapter.viewholder.NeighborCircleCommListViewHolder;
import com.jaltetec.zhijiake.entity.NeighborCommEntity;
import com.utils.adapter.ViewHolderAdapter;
import com.utils.imageloader.ImageLoader;

import java.util.ArrayList;

public class NegihborCircleCommListAdapter extends ViewHolderAdapter<NeighborCircleCommListViewHolder, NeighborCommEntity> {

    public NegihborCircleCommListAdapter(Context context, ArrayList<NeighborCommEntity> list) {
        super(context, list);
    }

    @Override
    public NeighborCircleCommListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(R.layout.negihbor_circle_comm_list_item, parent);
        return new NeighborCircleCommListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NeighborCircleCommListViewHolder holder, int position) {
        // Takes the entity at this position from the adapter's data list.
        NeighborCommEntity entity = getDatas().get(position);
        holder.userNameTxt.setText(entity.name);
        holder.messageContentTxt.setText(entity.content);
        holder.locationTxt.setText(entity.from);
        // The avatar is loaded from the network, and person_center_owner_logo is passed as the
        // fallback drawable.
        ImageLoader.getImageLoader().showNetImage(entity.avatar, holder.userPicCimgView,R.drawable.person_center_owner_logo);
        holder.timeTxt.setText(entity.addtime);
        // A comment with no target hides the reply label and clears the target text. A recycled
        // holder would otherwise still show the previous row's reply.
        if (!TextUtils.isEmpty(entity.to)) {
            holder.replyTxt.setVisibility(View.VISIBLE);
            holder.toTxt.setText(entity.to);
        } else {
            holder.replyTxt.setVisibility(View.GONE);
            holder.toTxt.setText("");
        }
    }
}
