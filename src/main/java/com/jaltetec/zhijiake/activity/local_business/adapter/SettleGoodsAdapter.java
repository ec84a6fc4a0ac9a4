/*
 * Shows goods read-only in the same local_goods_item layout that LocalGoodsListAdapter binds:
 * image, name, price and attributes, plus an "X n" count. The local_goods_nums_layout area is
 * hidden in every row.
 */
package com.jaltetec.zhijiake.activity.local_business.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.baseadapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.local_business.model.dao.LocalGoodsEntity;
import com.utils.imageloader.ImageLoader;

public class SettleGoodsAdapter extends BGAAdapterViewAdapter<LocalGoodsEntity> {
    public SettleGoodsAdapter(Context context) {
        super(context, R.layout.local_goods_item);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, LocalGoodsEntity model) {
        ImageView img = helper.getImageView(R.id.local_goods_img);
        ImageLoader.getImageLoader().showNetImage(model.getPic(), img);
        helper.setText(R.id.local_goods_name_txt, model.getGoodsname());
        helper.setText(R.id.local_goods_price_txt, "￥"+model.getPrice());
        helper.setText(R.id.local_goods_attr_txt, model.getContent());
        helper.setText(R.id.local_goods_num, "X "+model.getNums());

        // Both visibilities are set on each bind, so a reused row always shows the count view and
        // never the local_goods_nums_layout area.
        helper.getView(R.id.local_goods_num).setVisibility(View.VISIBLE);
        helper.getView(R.id.local_goods_nums_layout).setVisibility(View.GONE);

    }
}
