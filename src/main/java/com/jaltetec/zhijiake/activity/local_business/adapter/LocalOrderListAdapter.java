/*
 * Binds each LocalOrderEntity to an order row: logo, shop name, prefixed creation time, prefixed
 * amount and state text. The numeric state then decides which of the tips text and the two action
 * buttons appear. The base adapter forwards taps on both buttons as item-child clicks.
 */
package com.jaltetec.zhijiake.activity.local_business.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.baseadapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.local_business.model.dao.LocalOrderEntity;
import com.utils.imageloader.ImageLoader;

public class LocalOrderListAdapter extends BGAAdapterViewAdapter<LocalOrderEntity> {
    public LocalOrderListAdapter(Context context) {
        super(context, R.layout.local_order_item);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, LocalOrderEntity model) {
        ImageLoader.getImageLoader().showNetImage(model.getLogo(),helper.getImageView(R.id.local_order_goods_img));
        helper.setText(R.id.local_order_store_name_txt,model.getShopname());
        helper.setText(R.id.local_order_time_txt,"下单时间："+model.getCreatetime());
        helper.setText(R.id.local_order_price_txt,"总价："+model.getAmount());
        helper.setText(R.id.local_order_status_txt,model.getStatetext());
        int state = model.getState();
        TextView tipsTxt = helper.getTextView(R.id.local_order_tips_txt);
        TextView firstBtn = (TextView)helper.getView(R.id.local_order_first_btn);
        TextView secondBtn = (TextView)helper.getView(R.id.local_order_second_btn);
        // Every branch sets the visibility of all three views, because rows are reused and would
        // otherwise keep another order's buttons. Only state 0 shows both buttons and the tips
        // text. States 1 and 2, and state 4, show only the second button, each with its own label.
        // Any other state, such as 3, hides all three. The first button's label is set only in
        // state 0, the one case where it is visible.
        if(state==0){
            firstBtn.setText("取消订单");
            secondBtn.setText("付款");
            tipsTxt.setVisibility(View.VISIBLE);
            firstBtn.setVisibility(View.VISIBLE);
            secondBtn.setVisibility(View.VISIBLE);
        }else if(state==1 || state==2){
            secondBtn.setText("申请退款");
            tipsTxt.setVisibility(View.GONE);
            firstBtn.setVisibility(View.GONE);
            secondBtn.setVisibility(View.VISIBLE);
        }else if(state==4){
            secondBtn.setText("确认收货");
            tipsTxt.setVisibility(View.GONE);
            firstBtn.setVisibility(View.GONE);
            secondBtn.setVisibility(View.VISIBLE);
        }else{
            tipsTxt.setVisibility(View.GONE);
            firstBtn.setVisibility(View.GONE);
            secondBtn.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper) {
        helper.setItemChildClickListener(R.id.local_order_first_btn);
        helper.setItemChildClickListener(R.id.local_order_second_btn);
    }
}
