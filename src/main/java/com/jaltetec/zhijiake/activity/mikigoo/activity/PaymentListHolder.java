/*
 * Row holder for the payment list that exposes the store-name and order-number TextViews for
 * PamentInfoAdpter to fill.
 */
package com.jaltetec.zhijiake.activity.mikigoo.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.utils.adapter.ViewHolderAdapter;

public class PaymentListHolder extends ViewHolderAdapter.ViewHolder {

    @Bind(R.id.order_storeName)
    public TextView nameTxt;
    @Bind(R.id.order_sn)
    public TextView ordersnTxt;

    public PaymentListHolder(View itemView) {
        super(itemView);
        // Because binding happens in the constructor, the fields are ready as soon as
        // onCreateViewHolder returns the holder.
        ButterKnife.bind(this,itemView);
    }
}
