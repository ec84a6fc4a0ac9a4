/*
 * Adapter that fills payment_list_item rows with an order's store name and order number, taken
 * from a list of MikigooOrderEntity. It uses a PaymentListHolder for each row.
 */
package com.jaltetec.zhijiake.activity.mikigoo.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.MikigooOrderEntity;
import com.utils.adapter.ViewHolderAdapter;

import java.util.ArrayList;

public class PamentInfoAdpter extends ViewHolderAdapter<PaymentListHolder,MikigooOrderEntity> {

    /**
     * Holds the same list reference that is handed to the superclass, and onBindViewHolder reads
     * from it, so positions here line up with the superclass's items.
     */
    private ArrayList<MikigooOrderEntity> list;
    public PamentInfoAdpter(Context mContext, ArrayList<MikigooOrderEntity> list) {
        super(mContext, list);
        this.list = list;
    }

    @Override
    public PaymentListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(R.layout.payment_list_item,parent);
        return new PaymentListHolder(view);
    }

    @Override
    public void onBindViewHolder(PaymentListHolder holder, int position) {
        MikigooOrderEntity entity = list.get(position);
        holder.nameTxt.setText(entity.store_name);
        // The order number is shown after a fixed order-number label.
        holder.ordersnTxt.setText("订单编号："+entity.order_sn);
    }
}
