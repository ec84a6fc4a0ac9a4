/*
 * Feeds a grid of main-page entries, each shown as a network image with its price prefixed by the
 * currency string. A row is inflated only when no recycled view is given, and its views are
 * reached through the ButterKnife-bound ViewHolder stored as the row's tag.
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

import java.util.ArrayList;

public class MikigooForthGridAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<MikigooMainPageEntity> forthPicList;

    public MikigooForthGridAdapter(Context context,
                                      ArrayList<MikigooMainPageEntity> forthPicList) {
        this.context = context;
        this.forthPicList = forthPicList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return forthPicList == null ? 0 : forthPicList.size();
    }

    @Override
    public Object getItem(int position) {
        return forthPicList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (null == convertView) {
            convertView = LayoutInflater.from(this.context).inflate(
                    R.layout.ecom_main_page_forth_grid_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        MikigooMainPageEntity data = (MikigooMainPageEntity) getItem(position);
        String pic = data.img;
        String price = data.price;
        // A null price shows empty text rather than the currency sign alone.
        viewHolder.textView.setText(price == null ? "" : Constant
                .getStr(R.string.money_flag) + price);
        // Called on every bind, recycled rows included, with this position's image address.
        ImageLoader.getImageLoader().showNetImage(pic,
                viewHolder.imageView);
        return convertView;
    }


    protected static class ViewHolder {
        @Bind(R.id.main_page_forth_grid_image)
        ImageView imageView;
        @Bind(R.id.main_page_forth_grid_price)
        TextView textView;

        /**
         * Binds the annotated fields from this row view in the constructor, so they are set before
         * getView reads them.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
