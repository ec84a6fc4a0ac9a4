/*
 * Backs a list of rental listings. Each row shows a title, a method text, a price and a cover
 * image. When type is "1", a row also shows a colour-coded status and a take-down button, whose
 * clicks go to the registered OnPromotionItemClick. Rows reuse their views through a ViewHolder
 * kept in each view's tag. Data can be replaced with updateListView or appended with addData.
 */
package com.jaltetec.zhijiake.activity.houselease.adapter;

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
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.RentNewHouseEntity;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

public class HouseLeaseListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Held by reference, not copied, so the caller's list and this one are the same object.
     */
    private ArrayList<RentNewHouseEntity> entities;
    /**
     * "1" turns on the status text and the take-down button; any other value hides both. It must
     * be non-null, because getView calls type.equals.
     */
    String type;
    public HouseLeaseListAdapter(Context context, ArrayList<RentNewHouseEntity> entities,String type) {
        this.entities = entities;
        this.inflater = LayoutInflater.from(context);
        this.type = type;
    }


    /**
     * 数据加载更多
     *
     * @param entities
     */
    public void addData(ArrayList<RentNewHouseEntity> entities) {
        // Appends in place to the list already held, so the adapter must already hold a list; the
        // passed list itself is not kept.
        this.entities.addAll(entities);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return ListUtils.getSize(entities);
    }

    @Override
    public Object getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not stay fixed when data is added or replaced.
        return position;
    }

    /**
     * 更新列表数据
     *
     * @param entities 需要更新的列表
     */
    public void updateListView(ArrayList<RentNewHouseEntity> entities) {
        // For example, with the old list A and a new list B, A is cleared and then swapped for B,
        // which also empties A for anyone else holding it. If B is A itself, the clear is skipped
        // so the data is not wiped.
        if (this.entities == null) {
            this.entities = new ArrayList<RentNewHouseEntity>();
        } else if (this.entities != entities) {
            this.entities.clear();
        }

        this.entities = entities;

        notifyDataSetChanged();
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflating against the parent without attaching gives the row its layout params. The
        // holder is stored in the tag so recycled views skip the lookups.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.house_lease_list_item, parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RentNewHouseEntity entity= (RentNewHouseEntity) getItem(position);
        holder.houseallname.setText(StringUtils.getNoEmpty(entity.title));
        holder.houseType.setText(StringUtils.getNoEmpty(entity.method_txt));
        holder.housePrise.setText(StringUtils.getNoEmpty(entity.price));
        // Recycled rows keep their earlier colour and button visibility unless a branch sets them.
        // Statuses "1" to "3" show the take-down button and "4" hides it; any other status leaves
        // both as the reused row had them.
        if (type.equals("1")){
            if (StringUtils.getNoEmpty(entity.status).equals("1")){
                holder.houseStatus.setTextColor(Constant.getColor(R.color.new_titlebar_bg));
                holder.shelves.setVisibility(View.VISIBLE);
            }else if (StringUtils.getNoEmpty(entity.status).equals("2")){
                holder.houseStatus.setTextColor(Constant.getColor(R.color.property_house_approving_color));
                holder.shelves.setVisibility(View.VISIBLE);
            }else if (StringUtils.getNoEmpty(entity.status).equals("3")){
                holder.houseStatus.setTextColor(Constant.getColor(R.color.light_deep_red));
                holder.shelves.setVisibility(View.VISIBLE);
            }else if (StringUtils.getNoEmpty(entity.status).equals("4")){
                holder.houseStatus.setTextColor(Constant.getColor(R.color.light_deep_red));
                holder.shelves.setVisibility(View.GONE);
            }
            holder.houseStatus.setText(StringUtils.getNoEmpty(entity.status_txt));
        }else{
            holder.houseStatus.setVisibility(View.GONE);
            holder.shelves.setVisibility(View.GONE);
        }
        String coverUrl = StringUtils.getNoEmpty(entity.cover);
        ImageLoader.getImageLoader().showNetImage(coverUrl, holder.houseImg);

        // A new listener is made on every bind and captures this position and entity, so a
        // recycled row reports the item it currently shows.
        holder.shelves.setOnClickListener(new ClickShelvesListener(position,entity));
        return convertView;
    }

    /**
     * Static so it holds no reference to the adapter; it binds the six row views once per inflated
     * row.
     */
    protected static class ViewHolder {
        @Bind(R.id.house_lease_img)
        ImageView houseImg;
        @Bind(R.id.house_lease_allname)
        TextView houseallname;
        @Bind(R.id.house_lease_type)
        TextView houseType;
        @Bind(R.id.house_lease_prise)
        TextView housePrise;
        @Bind(R.id.house_lease_status)
        TextView houseStatus;
        @Bind(R.id.second_hand_shelves)
        TextView shelves;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * 点击了下架
     */
    public class ClickShelvesListener implements View.OnClickListener{
        private int position;
        private RentNewHouseEntity entity;
        public ClickShelvesListener(int position,RentNewHouseEntity entity){
            this.position = position;
            this.entity = entity;
        }
        @Override
        public void onClick(View v) {
            // Called without a null check, so setOnPromotionItemClick must be called before any
            // take-down button can be clicked.
            onPromotionItemClick.itemShelvesClick(position,entity);
        }
    }
    OnPromotionItemClick onPromotionItemClick;
    public interface OnPromotionItemClick {
        void itemShelvesClick(int position, RentNewHouseEntity entity);
    }

    public void setOnPromotionItemClick(OnPromotionItemClick onPromotionItemClick) {
        this.onPromotionItemClick = onPromotionItemClick;
    }
}
