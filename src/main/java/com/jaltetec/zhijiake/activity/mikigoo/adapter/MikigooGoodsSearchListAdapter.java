/*
 * Shows goods search results as a list, one row per entity with its image, name, price and sales
 * count. Each row's child views are found once, kept in a ViewHolder stored as the row's tag, and
 * reused when the list recycles that row. The adapter keeps the list it was built with, not a
 * copy, and addData appends into that same list, so each added page adds rows after the ones
 * already shown.
 */
package com.jaltetec.zhijiake.activity.mikigoo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.MikigooGoodsSearchEntity;
import com.jaltetec.zhijiake.common.Constant;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

/**
 * @Description mikigoo商品搜索列表
 */
public class MikigooGoodsSearchListAdapter extends BaseAdapter {
    
    private Context context;
    /**
     * The backing list is shared with the caller, and getCount, getItem and addData all work on it
     * directly.
     */
    private ArrayList<MikigooGoodsSearchEntity> searchList;
    
    public MikigooGoodsSearchListAdapter(Context context, ArrayList<MikigooGoodsSearchEntity> data) {
        
        this.context = context;
        this.searchList = data;
    }

    @Override
    public int getCount() {

        return ListUtils.getSize(searchList);
    }
    
    /**
     * Appends in place, so the adapter must have been built with a non-null list and moreData must
     * be non-null, or addAll throws.
     */
    public void addData(ArrayList<MikigooGoodsSearchEntity> moreData){
        searchList.addAll(moreData);
    }

    @Override
    public Object getItem(int position) {

        return searchList.get(position);
    }

    @Override
    public long getItemId(int position) {
        
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        
        ViewHolder holder = null;
        
        // A null convertView means there is no row to recycle, so a new row is inflated and its
        // views are cached in the holder. Otherwise the holder is read back from the tag.
        if(convertView == null){
            
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.ecom_search_result_list_item, null);
            holder.imageView = (ImageView)convertView.findViewById(R.id.search_result_list_item_image);
            holder.titleText = (TextView)convertView.findViewById(R.id.search_result_item_goods_name);
            holder.currentPriceText = (TextView)convertView.findViewById(R.id.search_result_item_current_price);
            holder.numText = (TextView)convertView.findViewById(R.id.search_result_list_sell_num);
            convertView.setTag(holder);
        }else{
            
            holder = (ViewHolder)convertView.getTag();
        }
        
        MikigooGoodsSearchEntity data = (MikigooGoodsSearchEntity) getItem(position);
        
        String imgUrl = data.img;
        String title = data.pname;
        String price = data.price;
        String num = data.sell_num;
        
        // Null fields become empty text so a recycled row never keeps the previous item's values.
        // For example, price "12.5" shows the money flag followed by 12.5, and a null price shows
        // nothing.
        title = title == null? "" : title;
        holder.titleText.setText(title);
        price = price == null ? "" : Constant.getStr(R.string.money_flag) + price;
        holder.currentPriceText.setText(price);
        // A non-null sell_num of "30" becomes the sales label, then 30, then the unit character. A
        // null sell_num clears the field.
        num = num == null ? "" : "销售量：" + num + "件";
        holder.numText.setText(num);
        
        // The image is set through the shared ImageLoader on every bind, with property_logo passed
        // as the drawable argument, so a recycled row gets the current item's image.
        ImageLoader.getImageLoader().showNetImage(context, imgUrl, holder.imageView, R.drawable.property_logo);
        
        return convertView;
    }
    
    /**
     * Holds the four views of one row so that findViewById runs only when the row is inflated.
     */
    private class ViewHolder{
        
        ImageView imageView;
        TextView titleText;
        TextView currentPriceText;
        TextView numText;
    }
}
