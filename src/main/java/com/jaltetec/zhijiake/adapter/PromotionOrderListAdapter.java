/*
 * Renders a list of promotion orders, one promotion_order_list_item row per PromotionOrderEntity,
 * using the ViewHolderAdapter base for data and inflation. onBindViewHolder fills the order fields
 * and hands status text, status colour and pay-button visibility to showOrderStatu. The pay button
 * forwards its position and entity to the registered OnItemPayListener and filters rapid repeat
 * taps.
 */
package com.jaltetec.zhijiake.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.adapter.viewholder.PromotionOrderListViewHolder;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.PromotionOrderEntity;
import com.utils.adapter.ViewHolderAdapter;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.StringUtils;

public class PromotionOrderListAdapter extends ViewHolderAdapter<PromotionOrderListViewHolder, PromotionOrderEntity> {

    private OnItemPayListener onItemPayListener;

    public PromotionOrderListAdapter(Context context) {
        super(context);
    }

    @Override
    public PromotionOrderListViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = inflate(R.layout.promotion_order_list_item, parent);
        return new PromotionOrderListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PromotionOrderListViewHolder holder, int position) {
        PromotionOrderEntity entity = getDatas().get(position);

        holder.orderSnTxt.setText(entity.order_sn); //订单编号
        showOrderStatu(holder, entity); //订单状态
        //商品
        ImageLoader.getImageLoader().showNetImage(entity.goods_img, holder.goodsImg);
        holder.orderActivityNameTxt.setText(entity.title); //活动名称
        holder.orderPayWayTxt.setText(entity.pay_name); //支付方式
        // Both the amount-due and amount-paid lines show the same amount field.
        holder.orderNeedPaidTxt.setText(Constant.getStr(R.string.money_flag) + entity.amount); //应付金额
        holder.orderFactPaidTxt.setText(Constant.getStr(R.string.money_flag) + entity.amount); //实付金额
        holder.goodsNameTxt.setText(entity.goods_name); //商品名称
        // Unit price times quantity: sale_price 12 and nums 3 give the currency sign followed by
        // "12 x 3".
        holder.priceTxt.setText(Constant.getStr(R.string.money_flag) + entity.sale_price + " x " + entity.nums); //商品单价*数量
        holder.orderTimeTxt.setText(entity.create_time); //下单时间
        holder.orderJoinWayTxt.setText(entity.shipping_name); //参团方式
        holder.orderOwnerNameTxt.setText(entity.organizer_name); //负责人
        holder.orderOwnerMobileTxt.setText(entity.organizer_phone); //负责人电话
        holder.ordermsgTxt.setText(StringUtils.getNoEmpty(entity.order_msg)); //订单留言内容
        holder.orderPayBtn.setOnClickListener(new PayOnClickListener(position, entity)); //付款按钮

        // The separator is hidden only under the last row. It is set both ways because recycled
        // rows keep their old visibility.
        if (position == getCount() - 1) {
            holder.lineView.setVisibility(View.GONE);
        } else {
            holder.lineView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps the order_state text onto a label, a colour and pay-button visibility; for 付款中 it also
     * reads pay_state. order_state must be non-null, since equals is called on it.
     */
    private void showOrderStatu(PromotionOrderListViewHolder holder, PromotionOrderEntity entity) {

        String order_state = entity.order_state;
        int pay_state = entity.pay_state;
        String text = "";

        if (order_state.equals("未付款")) {
            text = "未支付";
            // An unpaid order keeps the pay button when pay_way is 1 or a prepay_id exists. For
            // example, pay_way 2 with an empty prepay_id hides it.
            if (entity.pay_way != 1 && StringUtils.isEmpty(entity.prepay_id)) {
                holder.orderPayBtn.setVisibility(View.GONE);
            } else {
                holder.orderPayBtn.setVisibility(View.VISIBLE);
            }
            holder.orderStatuTxt.setTextColor(Color.RED);
        } else if (order_state.equals("付款中")) {
            // Only pay_state 3 (failed) offers payment again. Any other pay_state leaves the text
            // empty and the button as it was last set.
            if (pay_state == 1) {
                text = "支付确认中";
                holder.orderPayBtn.setVisibility(View.GONE);
            } else if (pay_state == 2) {
                text = "待发货";
                holder.orderPayBtn.setVisibility(View.GONE);
            } else if (pay_state == 3) {
                text = "支付失败";
                holder.orderPayBtn.setVisibility(View.VISIBLE);
            }
            holder.orderStatuTxt.setTextColor(Color.BLACK);
        } else if (order_state.equals("发货中")) {
            text = "已发货";
            holder.orderPayBtn.setVisibility(View.GONE);
            holder.orderStatuTxt.setTextColor(getContext().getResources().getColor(R.color.light_blue));
        } else if (order_state.equals("已收货")) {
            text = "已收货";
            holder.orderPayBtn.setVisibility(View.GONE);
            holder.orderStatuTxt.setTextColor(Color.GRAY);
        } else if (order_state.equals("订单取消")) {
            holder.orderStatuTxt.setTextColor(Color.BLACK);
            text = "已取消";
            holder.orderPayBtn.setVisibility(View.GONE);
        } else if (order_state.equals("已付款")) {
            holder.orderStatuTxt.setTextColor(Color.BLACK);
            text = "已付款";
            holder.orderPayBtn.setVisibility(View.GONE);
        }

        // This expiry check runs after the state branches so it can override any of them. Time is
        // compared in whole seconds: a clock of 1000900 ms becomes 1000. The button is hidden only
        // when that is strictly past expire_time, which must parse as a decimal long or
        // Long.valueOf throws.
        long currTime = System.currentTimeMillis()/1000;
        long expire_time = Long.valueOf(entity.expire_time);
        if (currTime > expire_time) {
            holder.orderPayBtn.setVisibility(View.GONE);
        }

        holder.orderStatuTxt.setText(text);
    }


    /**
     * Captures position and entity at bind time. A tap is ignored when no listener is set or when
     * Constant.isFastDoubleClick returns true.
     */
    class PayOnClickListener implements View.OnClickListener {

        int position;
        PromotionOrderEntity entity;

        public PayOnClickListener(int position, PromotionOrderEntity entity) {
            this.position = position;
            this.entity = entity;
        }

        @Override
        public void onClick(View v) {
            if (onItemPayListener != null) {
                if (!Constant.isFastDoubleClick()) {
                    onItemPayListener.itemPay(position, entity);
                }
            }
        }
    }

    public void setOnItemPayListener(OnItemPayListener onItemPayListener) {
        this.onItemPayListener = onItemPayListener;
    }

    public interface OnItemPayListener {
        public void itemPay(int position, PromotionOrderEntity entity);
    }
}
