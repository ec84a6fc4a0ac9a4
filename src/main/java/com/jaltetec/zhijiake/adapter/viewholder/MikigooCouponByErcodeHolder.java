/*
 * Holds four coupon text views for one row. It keeps no field for the row view itself, only the
 * bound widgets.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.utils.adapter.ViewHolderAdapter;

public class MikigooCouponByErcodeHolder extends ViewHolderAdapter.ViewHolder {

    @Bind(R.id.mikigoo_scanner_coupon_title)
    public TextView titleTxt;
    @Bind(R.id.mikigoo_scanner_coupon_price)
    public TextView priceTxt;
    @Bind(R.id.mikigoo_scanner_coupon_use_limit)
    public TextView useLimitTxt;
    @Bind(R.id.mikigoo_scanner_coupon_time)
    public TextView timeTxt;

    public MikigooCouponByErcodeHolder(View convertView) {
        super(convertView);
        // Binds against the constructor parameter directly, since there is no view field to hold
        // it.
        ButterKnife.bind(this,convertView);
    }
}
