/*
 * Feeds a grid of limited-purchase products, one MikigooMainPageEntity per cell. getView inflates
 * ecom_main_page_xiangou_grid_item only when it is given no recycled view, and stores a ViewHolder
 * in that view's tag. It then rebinds the title, current price, struck-through original price and
 * image on every call, so a reused cell shows only the entity at its new position.
 */
package com.jaltetec.zhijiake.activity.mikigoo.adapter;

import android.content.Context;
import android.graphics.Paint;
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
import com.utils.tools.StringUtils;

import java.util.ArrayList;

public class MikigooXianGouGridAdapter extends BaseAdapter {

    private ArrayList<MikigooMainPageEntity> xiangouPicList;

    private Context context;

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list are what the grid
     * shows.
     */
    public MikigooXianGouGridAdapter(Context context, ArrayList<MikigooMainPageEntity> xiangouPicList) {
        super();
        this.context = context;
        this.xiangouPicList = xiangouPicList;
    }

    @Override
    public int getCount() {
        // Counts through ListUtils.getSize instead of calling size() on the list, while getItem
        // below indexes the list directly.
        return ListUtils.getSize(this.xiangouPicList);
    }

    @Override
    public Object getItem(int position) {
        return xiangouPicList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.ecom_main_page_xiangou_grid_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MikigooMainPageEntity entity = (MikigooMainPageEntity) getItem(position);

        String priceVaule = entity.price;
        String imgAddr = entity.img;
        String originalPriceValue = entity.miki_price;

        //标题
        holder.titleText.setText(StringUtils.getNoEmpty(entity.pname));
        //现价
        holder.priceText.setText(priceVaule == null ? "" : Constant.getStr(R.string.money_flag) + priceVaule);
        //原价
        if (StringUtils.isEmpty(originalPriceValue)) {
            // Both branches set visibility because a recycled view keeps whatever state its
            // previous item left, so an empty original price hides the text and any other value
            // shows it again.
            holder.originalPriceText.setVisibility(View.GONE);
        } else {
            holder.originalPriceText.setVisibility(View.VISIBLE);
            holder.originalPriceText.setText(Constant.getStr(R.string.money_flag) + originalPriceValue);
        }
        //添加中划线
        holder.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//设置中划线，防锯齿
        //加载图片
        ImageLoader.getImageLoader().showNetImage(imgAddr, holder.imageView);
        return convertView;
    }

    protected static class ViewHolder {
        @Bind(R.id.main_page_third_grid_image)
        ImageView imageView;
        @Bind(R.id.main_page_third_grid_title)
        TextView titleText;
        @Bind(R.id.main_page_third_grid_price)
        TextView priceText;
        @Bind(R.id.main_page_third_grid_yuan_price)
        TextView originalPriceText;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
