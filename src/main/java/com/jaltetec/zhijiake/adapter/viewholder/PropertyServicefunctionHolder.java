/*
 * Holds the name label, icon and root view of one service function item. Unlike the other holders
 * here, it extends RecyclerView.ViewHolder directly, so it serves a RecyclerView adapter rather
 * than ViewHolderAdapter.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class PropertyServicefunctionHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.property_service_function_item_txt)
    public TextView functionNameTxt;

    @Bind(R.id.property_service_function_item_img)
    public ImageView functionImg;

    /**
     * The same View that RecyclerView.ViewHolder keeps as itemView, stored again here as a public
     * field and left set by unbind.
     */
    public View view;


    public PropertyServicefunctionHolder(View view) {
        super(view);
        this.view=view;
        ButterKnife.bind(this,view);
    }

}
