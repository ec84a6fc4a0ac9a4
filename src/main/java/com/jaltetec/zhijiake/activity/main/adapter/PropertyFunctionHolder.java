/*
 * Holds the icon, label and new-message badge views of one function cell for
 * PropertyFunctionAdapter.
 */
package com.jaltetec.zhijiake.activity.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;

public class PropertyFunctionHolder extends RecyclerView.ViewHolder{

    @Bind(R.id.property_function_imageView)
    public ImageView imageView;
    @Bind(R.id.property_function_txt)
    public TextView textView;
    @Bind(R.id.property_function_push_notice_img)
    public ImageView pushFlagImg;

    public PropertyFunctionHolder(View itemView) {
        super(itemView);
        // Fills the three @Bind fields through the matching ViewBinder; doing it in the
        // constructor sets them before the first bind.
        ButterKnife.bind(this, itemView);
    }
}
