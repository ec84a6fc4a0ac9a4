/*
 * Binds status entries to a vertical timeline row with a description and a time. The connecting
 * line above the first row and the one below the last row are hidden.
 */
package com.jaltetec.zhijiake.activity.local_business.adapter;

import android.content.Context;
import android.view.View;

import cn.bingoogolapple.baseadapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.local_business.model.dao.LocalBusinessOrderStatusEntity;

public class OrderStatusAdapter extends BGAAdapterViewAdapter<LocalBusinessOrderStatusEntity> {
    public OrderStatusAdapter(Context context) {
        super(context, R.layout.order_status_item);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, LocalBusinessOrderStatusEntity entity) {
        // Position 0 is checked first, so in a one-item list the only row hides its top line but
        // keeps its bottom line. With three items, row 0 hides the top line, row 2 hides the
        // bottom line and row 1 shows both.
        if(position==0){
            helper.getView(R.id.order_status_top_line).setVisibility(View.GONE);
            helper.getView(R.id.order_status_bottom_line).setVisibility(View.VISIBLE);
        }else if(position==getCount()-1){
            helper.getView(R.id.order_status_top_line).setVisibility(View.VISIBLE);
            helper.getView(R.id.order_status_bottom_line).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.order_status_top_line).setVisibility(View.VISIBLE);
            helper.getView(R.id.order_status_bottom_line).setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.order_status_item_name_txt,entity.getStatedes());
        helper.setText(R.id.order_status_item_time_txt,entity.getOptime());
    }
}
