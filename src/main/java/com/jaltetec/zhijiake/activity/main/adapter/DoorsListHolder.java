/*
 * Holds one door key cell: the root view, used by DoorsListAdapter for clicks, and the name text
 * and image frame, which stay null until ButterKnife.bind runs in the constructor.
 */
package com.jaltetec.zhijiake.activity.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class DoorsListHolder extends RecyclerView.ViewHolder{
    @Bind(R.id.doors_keys_list_name_txt)
    public TextView nameTxt;
    @Bind(R.id.doors_keys_list_image_layout)
    public FrameLayout frameLayout;
    public View view;
    public DoorsListHolder(View itemView) {
        super(itemView);
        this.view = itemView;
        ButterKnife.bind(this,view);
    }
}
