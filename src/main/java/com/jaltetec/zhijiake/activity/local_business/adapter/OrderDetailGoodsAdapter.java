/*
 * Binds each LocalGoodsEntity to a text-only row showing the name, an "x"-prefixed quantity and a
 * "￥"-prefixed price, with no image.
 */
package com.jaltetec.zhijiake.activity.local_business.adapter;

import android.content.Context;

import cn.bingoogolapple.baseadapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.local_business.model.dao.LocalGoodsEntity;

public class OrderDetailGoodsAdapter extends BGAAdapterViewAdapter<LocalGoodsEntity> {
    public OrderDetailGoodsAdapter(Context context) {
        super(context, R.layout.order_detail_goods_item);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, LocalGoodsEntity model) {
        helper.setText(R.id.order_detail_goods_name_txt,model.getGoodsname());
        helper.setText(R.id.order_detail_goods_num_txt,"x"+model.getNums());
        helper.setText(R.id.order_detail_goods_price_txt,"￥"+model.getPrice());
    }
}
