/*
 * Builds coupon rows for ViewHolderAdapter from CouponByErcodeEntity items. onCreateViewHolder
 * inflates the row layout and wraps it in a MikigooCouponByErcodeHolder, and onBindViewHolder
 * writes the title, price, usage limit and expiry date of the entity at the given position.
 */
package com.jaltetec.zhijiake.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.adapter.viewholder.MikigooCouponByErcodeHolder;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.CouponByErcodeEntity;
import com.utils.adapter.ViewHolderAdapter;

public class MikigooCouponByErcodeAdapter extends ViewHolderAdapter<MikigooCouponByErcodeHolder, CouponByErcodeEntity> {

    public MikigooCouponByErcodeAdapter(Context context) {
        super(context);
    }

    @Override
    public MikigooCouponByErcodeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(R.layout.mikigoo_scanner_promotion_item, parent);
        return new MikigooCouponByErcodeHolder(view);
    }

    @Override
    public void onBindViewHolder(MikigooCouponByErcodeHolder holder, int position) {
        // Reads the entity from the adapter's data list at the bound position.
        CouponByErcodeEntity entity = getDatas().get(position);
        holder.titleTxt.setText(entity.title);

        // The price text is the string resource jinqian_fu followed directly by the amount. For
        // example, an amount of "10" gives that resource's text plus "10".
        String strPrice = Constant.getStr(R.string.jinqian_fu) + entity.amount;
        holder.priceTxt.setText(strPrice);
        // full_amount and expire_date are shown exactly as stored.
        holder.useLimitTxt.setText(entity.full_amount);

        holder.timeTxt.setText(entity.expire_date);

    }

}
