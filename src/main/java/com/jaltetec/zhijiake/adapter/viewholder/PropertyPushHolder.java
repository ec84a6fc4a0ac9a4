/*
 * Caches the title, time and two image views of one push item so an adapter can fill the row
 * directly.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.utils.adapter.ViewHolderAdapter;

public class PropertyPushHolder extends ViewHolderAdapter.ViewHolder {
    @Bind(R.id.property_push_title_txt)
    public TextView titleTxt;
    @Bind(R.id.property_push_item_type_image)
    public ImageView actionImg;
    @Bind(R.id.property_push_item_time_txt)
    public TextView timeTxt;
    @Bind(R.id.property_push_item_new_flag_img)
    public ImageView flagImg;


    public PropertyPushHolder(View view) {
        super(view);
        // Binding happens in the constructor, so no holder exists with its four fields unset. A
        // missing id throws instead.
        ButterKnife.bind(this,view);
    }
}
