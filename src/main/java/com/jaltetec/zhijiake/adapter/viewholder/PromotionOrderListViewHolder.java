/*
 * Holds direct references to the views of one promotion order list item, so an adapter can fill a
 * row without searching its layout again. Each public field is tied to a layout id by @Bind, and
 * the constructor's ButterKnife.bind call fills them all through the matching ViewBinder.
 */
package com.jaltetec.zhijiake.adapter.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.utils.adapter.ViewHolderAdapter;

public class PromotionOrderListViewHolder extends ViewHolderAdapter.ViewHolder {
    @Bind(R.id.promotion_order_list_item_sn_txt)
    public TextView orderSnTxt;
    @Bind(R.id.promotion_order_list_item_statu_txt)
    public TextView orderStatuTxt;
    @Bind(R.id.promotion_order_list_item_activity_name_txt)
    public TextView orderActivityNameTxt;
    @Bind(R.id.promotion_order_list_item_pay_way_txt)
    public TextView orderPayWayTxt;
    @Bind(R.id.promotion_order_list_item_need_paid_txt)
    public TextView orderNeedPaidTxt;
    @Bind(R.id.promotion_order_list_item_fact_paid_txt)
    public TextView orderFactPaidTxt;
    @Bind(R.id.promotion_order_list_item_pay_btn)
    public Button orderPayBtn;
    @Bind(R.id.promotion_order_list_item_time_txt)
    public TextView orderTimeTxt;
    @Bind(R.id.promotion_order_list_item_join_way_txt)
    public TextView orderJoinWayTxt;
    @Bind(R.id.promotion_order_list_item_owner_name_txt)
    public TextView orderOwnerNameTxt;
    @Bind(R.id.promotion_order_list_owner_mobile_txt)
    public TextView orderOwnerMobileTxt;
    @Bind(R.id.promotion_order_list_item_goods_img)
    public ImageView goodsImg;
    @Bind(R.id.promotion_order_list_item_goods_name_txt)
    public TextView goodsNameTxt;
    @Bind(R.id.promotion_order_list_item_goods_price_txt)
    public TextView priceTxt;
    /**
     * Typed as plain View, so the divider can be any kind of view in the layout.
     */
    @Bind(R.id.promotion_order_list_divide_line)
    public View lineView;
    @Bind(R.id.promotion_order_list_owner_order_msg_txt)
    public TextView ordermsgTxt;

    public PromotionOrderListViewHolder(View view) {
        super(view);
        // Binding runs once per holder, after super(view). It throws if the item layout lacks any
        // of the sixteen ids, because none of the fields is marked optional.
        ButterKnife.bind(this,view);
    }
}
