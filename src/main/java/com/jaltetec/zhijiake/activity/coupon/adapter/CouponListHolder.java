/*
 * Holds the views of one coupon row. ButterKnife fills them from the ids in the @Bind annotations
 * when the holder is built.
 */
package com.jaltetec.zhijiake.activity.coupon.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.utils.adapter.ViewHolderAdapter;

public class CouponListHolder extends ViewHolderAdapter.ViewHolder {
    @Bind(R.id.coupon_item_price_txt)
    public TextView priceTxt;
    @Bind(R.id.coupon_item_function_txt)
    public TextView functionTxt;
    @Bind(R.id.coupon_item_time_txt)
    public TextView timeTxt;
    @Bind(R.id.coupon_item_use_time_txt)
    public TextView useTimeTxt;
    /**
     * imageView and leftLayout are package-private, which is enough for the adapter in the same
     * package to reach them.
     */
    @Bind(R.id.coupon_item_flag_img)
    ImageView imageView;
    @Bind(R.id.coupon_item_left_layout)
    FrameLayout leftLayout;
    @Bind(R.id.coupon_item_price_limit)
    public TextView priceLimitTxt;
    public CouponListHolder(View itemView) {
        super(itemView);
        // Binding in the constructor sets every field before the adapter first binds data to this
        // holder.
        ButterKnife.bind(this, itemView);
    }
}
