/*
 * Holds the views of one used-car card. The constructor keeps the root view so a click listener
 * can go on the whole card, then lets ButterKnife fill the annotated fields from it.
 */
package com.jaltetec.zhijiake.activity.usedcar.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.utils.adapter.ViewHolderAdapter;

public class UserCarMainViewHolder extends ViewHolderAdapter.ViewHolder {
    public View view;

    @Bind(R.id.title)
    public TextView title;
    @Bind(R.id.mileage)
    public TextView mileage;
    @Bind(R.id.sale_price)
    public TextView price;
    @Bind(R.id.wcName)
    public TextView wcName;
    @Bind(R.id.pic)
    public ImageView pic;

    public UserCarMainViewHolder(View itemView) {
        super(itemView);
        view = itemView;
        ButterKnife.bind(this, itemView);
    }
}
