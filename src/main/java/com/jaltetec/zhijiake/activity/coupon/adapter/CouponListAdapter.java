/*
 * Fills each coupon row from a CouponEntity. The amount, expiry date, title and full_amount values
 * go into text views. The integer state picks the text colours, the left background image and the
 * flag image. Rows are inflated from coupon_list_item and held in a CouponListHolder, and the data
 * comes from the list the base adapter keeps.
 */
package com.jaltetec.zhijiake.activity.coupon.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.CouponEntity;
import com.utils.adapter.ViewHolderAdapter;

public class CouponListAdapter extends ViewHolderAdapter<CouponListHolder, CouponEntity>{
    public CouponListAdapter(Context context) {
        super(context);
    }

    @Override
    public CouponListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflate(R.layout.coupon_list_item, parent);
        return new CouponListHolder(view);
    }

    @Override
    public void onBindViewHolder(CouponListHolder holder, int position) {
        // position indexes the base adapter's data list directly, so it must be below that list's
        // size.
        CouponEntity entity = getDatas().get(position);
        holder.priceTxt.setText(entity.amount);

        holder.functionTxt.setText(entity.expire_date);
        holder.timeTxt.setText(entity.title);
        holder.priceLimitTxt.setText(entity.full_amount);

        // Every branch below sets the colours of priceTxt, useTimeTxt and timeTxt, the left
        // background and the flag's visibility, so a recycled row never keeps the look of the
        // coupon it showed before.
        int state = entity.state;

        if(state == 1){//可用
            holder.useTimeTxt.setTextColor(Constant.getColor(R.color.titlebar_color));
            holder.timeTxt.setTextColor(Constant.getColor(R.color.titlebar_color));
            holder.priceTxt.setTextColor(Constant.getColor(R.color.white));
            holder.leftLayout.setBackgroundResource(R.mipmap.coupon_item_can_use_left_icon);
            // A usable coupon carries no stamp, so the flag image is hidden.
            holder.imageView.setVisibility(View.GONE);
        }else{//不可用
            holder.priceTxt.setTextColor(Constant.getColor(R.color.white));
            holder.leftLayout.setBackgroundResource(R.mipmap.coupon_can_no_use_left_icon);
            holder.useTimeTxt.setTextColor(Constant.getColor(R.color.light_grey));
            holder.timeTxt.setTextColor(Constant.getColor(R.color.light_grey));

            // Within the unusable look, state 2 shows the used stamp and state 3 the expired
            // stamp. Any other value, such as 0 or 4, gets the grey look with no stamp.
            if(state == 2){//已使用
                holder.imageView.setImageResource(R.mipmap.coupon_item_used_icon);
                holder.imageView.setVisibility(View.VISIBLE);
            }else if(state == 3){//已过期
                holder.imageView.setImageResource(R.mipmap.coupon_item_expire_icon);
                holder.imageView.setVisibility(View.VISIBLE);
            }else{
                holder.imageView.setVisibility(View.GONE);
            }
        }
    }


}
