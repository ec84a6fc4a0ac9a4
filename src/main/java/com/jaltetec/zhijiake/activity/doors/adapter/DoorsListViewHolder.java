/*
 * Holds one key row's views for the adapter: the name and key texts, the layout whose background
 * marks selection, and the whole row in view, which takes clicks and visibility.
 */
package com.jaltetec.zhijiake.activity.doors.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.utils.adapter.ViewHolderAdapter;

public class DoorsListViewHolder extends ViewHolderAdapter.ViewHolder{

    @Bind(R.id.door_list_name_txt)
    public TextView nameTxt;
    @Bind(R.id.door_list_key_txt)
    public TextView keyTxt;
    @Bind(R.id.door_list_item_layout)
    public LinearLayout linearLayout;
    public View view;

    public DoorsListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.view = itemView;
    }
}
