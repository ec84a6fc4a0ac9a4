/*
 * Shows a grid of goods from MikigooMainPageEntity items, each with an image, a name and a price.
 * updateGoodsView replaces the whole list and refreshes the grid. getView reuses recycled cells
 * through a ViewHolder stored in the cell's tag, loads the image with Glide and fills the two text
 * views.
 */
package com.jaltetec.zhijiake.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.MikigooMainPageEntity;
import com.jaltetec.zhijiake.common.Constant;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

public class PropertyMikigooAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<MikigooMainPageEntity> goodList;

    public PropertyMikigooAdapter(Context context) {
        this.context = context;
        goodList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return ListUtils.getSize(goodList);
    }

    @Override
    public Object getItem(int i) {
        return goodList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list do
     * not show until this is called again.
     */
    public void updateGoodsView(ArrayList<MikigooMainPageEntity> goodList) {
        this.goodList.clear();
        this.goodList.addAll(goodList);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view;

        // A new cell is inflated only when no recycled one is offered; otherwise its holder is
        // taken from its tag.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.ecom_main_page_third_grid_item, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        MikigooMainPageEntity entity = (MikigooMainPageEntity) getItem(i);
        String imgUrl = entity.img;
        String name = entity.pname;
        String price = entity.price;

        // Glide shows the property logo while the image loads. Because the load targets the same
        // ImageView, a recycled cell's earlier request is replaced.
        Glide.with(context).load(imgUrl).placeholder(R.drawable.property_logo).into(viewHolder.imageView);

        viewHolder.goodsNameTxt.setText(name);
        // The price is prefixed with the app's money flag string.
        viewHolder.goodsPriceTxt.setText(Constant.getStr(R.string.money_flag) + price);

        return view;
    }

    /**
     * Holds one cell's three views, bound by ButterKnife in the constructor.
     */
    static class ViewHolder {

        @Bind(R.id.mikigoo_goods_grid_pic_img)
        ImageView imageView;
        @Bind(R.id.mikigoo_goods_grid_name_txt)
        TextView goodsNameTxt;
        @Bind(R.id.mikigoo_goods_grid_price_txt)
        TextView goodsPriceTxt;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
