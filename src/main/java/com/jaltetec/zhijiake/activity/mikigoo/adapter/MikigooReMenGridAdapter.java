/*
 * Adapts a list of main-page entities to grid cells, each showing the product image, name and a
 * currency-prefixed price. Cells are recycled through a ButterKnife-bound ViewHolder stored in the
 * view tag.
 */
package com.jaltetec.zhijiake.activity.mikigoo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.MikigooMainPageEntity;
import com.jaltetec.zhijiake.common.Constant;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

/**
 * 首页第三行数据自定义适配器
 */
public class MikigooReMenGridAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<MikigooMainPageEntity> remenPicList;

    public MikigooReMenGridAdapter(Context context, ArrayList<MikigooMainPageEntity> remenPicList) {
        this.context = context;
        this.remenPicList = remenPicList;
    }

    @Override
    public int getCount() {
        return ListUtils.getSize(remenPicList);
    }

    @Override
    public Object getItem(int position) {
        return remenPicList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflating against the parent with attachToRoot false lets the item's layout params
            // be resolved for the grid without adding the view to it yet.
            convertView = LayoutInflater.from(context).inflate(R.layout.ecom_main_page_third_grid_item,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MikigooMainPageEntity entity = (MikigooMainPageEntity) getItem(position);
        String pname = entity.pname;
        String price = entity.price;
        String img = entity.img;
        // A null name shows empty text.
        holder.titleText.setText(pname==null?"":pname);
        // A null price shows nothing at all, not a bare currency sign. Otherwise the money_flag
        // string is put before the price.
        holder.priceText.setText(price==null?"":Constant.getStr(R.string.money_flag) + price);
        ImageLoader.getImageLoader().showNetImage(img, holder.imageView);
        return convertView;
    }

    /**
     * Bound through the generated ViewBinder, so the grid item layout must contain all three ids.
     */
    protected static class ViewHolder {

        @Bind(R.id.mikigoo_goods_grid_pic_img) ImageView imageView;
        @Bind(R.id.mikigoo_goods_grid_name_txt) TextView titleText;
        @Bind(R.id.mikigoo_goods_grid_price_txt) TextView priceText;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this,itemView);
        }
    }
}
