/*
 * Shows door key entries as fixed-width cells in a RecyclerView, each displaying the door name.
 * Clicks on a cell are forwarded to an optional listener with that cell's entry. The list starts
 * empty and only grows, one entry per updateItemView call, and every call redraws the whole list.
 */
package com.jaltetec.zhijiake.activity.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.KeysEntity;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

public class DoorsListAdapter extends RecyclerView.Adapter<DoorsListHolder> {
    Context context;
    OnKeyItemClickListener onKeyItemClickListener;
    ArrayList<KeysEntity> keysEntities;

    public DoorsListAdapter(Context context) {
        this.context = context;
        keysEntities = new ArrayList<>();

    }

    @Override
    public DoorsListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.doors_keys_list_item, parent, false);
        // Each cell is two sevenths of the screen width, multiplied before the integer division;
        // for example, 1080 px gives 1080*2/7 = 308 px.
        int screenWidth = Constant.getScreenWidth(context) * 2 / 7;
        view.setLayoutParams(new ViewGroup.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new DoorsListHolder(view);
    }

    @Override
    public void onBindViewHolder(DoorsListHolder holder, int position) {
        final KeysEntity entity = keysEntities.get(position);
        holder.nameTxt.setText(entity.door_name);
        // The listener field is read at click time, so a listener set after binding still receives
        // clicks, and no listener means the click is ignored.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onKeyItemClickListener != null) {
                    onKeyItemClickListener.keyItemClick(entity);
                }
            }
        });
    }

    public void updateItemView(KeysEntity entity) {
        // Entries are not checked for duplicates, so adding the same entity twice shows it twice;
        // notifyDataSetChanged rebinds every cell, not just the new one.
        keysEntities.add(entity);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(keysEntities);
    }

    public void setOnItemClickListener(OnKeyItemClickListener onItemClickListener) {
        this.onKeyItemClickListener = onItemClickListener;
    }

    public interface OnKeyItemClickListener {
        public void keyItemClick(KeysEntity doorsEntity);
    }
}
