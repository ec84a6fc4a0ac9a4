/*
 * List adapter for the repair list screen that turns RepairEntity items into rows of the
 * new_online_repair_list_item layout. The owning PoliceRepairListActivity supplies the first list,
 * later replaces it with upData or extends it with addMoreList, and each call redraws through
 * notifyDataSetChanged. getView reuses recycled rows through a ButterKnife-bound ViewHolder kept
 * in the row's tag. It then fills type, status, time, content, portrait and attached pictures from
 * the entity at that position.
 */
package com.jaltetec.zhijiake.activity.policeStationrepair.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.policeStationrepair.activity.PoliceRepairListActivity;
import com.jaltetec.zhijiake.activity.policeStationrepair.model.RepairModel;
import com.jaltetec.zhijiake.entity.RepairEntity;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;
import com.view.CircularImage;
import com.widget.bganinelayout.BGANinePhotoLayout;

import java.util.ArrayList;

/**
 * 小区报修main页面列表适配器
 */
public class RepairListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private PoliceRepairListActivity context;
    /**
     * Rows are read from this list by index, so getItem and getView index it directly.
     */
    private ArrayList<RepairEntity> entities;
    private String img;

    public RepairListAdapter(PoliceRepairListActivity context, ArrayList<RepairEntity> entities, String img){

        inflater = LayoutInflater.from(context);
        this.context = context;
        this.entities = entities;
        this.img = img;
    }

    /**
     * Empties the list the adapter held before and then points at the new list rather than copying
     * it. A list handed in earlier by the caller is therefore cleared as a side effect.
     */
    public void upData(ArrayList<RepairEntity> entities, String img){

        this.entities.clear();
        this.entities = entities;
        this.img = img;
        notifyDataSetChanged();
    }

    /**
     * Appends to whichever list the adapter currently holds, which after upData is the caller's
     * own list object.
     */
    public void addMoreList(ArrayList<RepairEntity> list){

        this.entities.addAll(list);

        notifyDataSetChanged();
    }

    public int getCount() {
        return ListUtils.getSize(entities);
    }

    @Override
    public Object getItem(int position) {
        return entities.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * A fresh row is inflated only when there is no recycled view. Otherwise the holder stored in
     * the tag is reused, so every field below must be set on every call to overwrite the previous
     * item's values.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.new_online_repair_list_item,
                    parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // viewTv is hidden only for the first row and shown for all others. Both branches are
        // needed because recycled rows keep their old visibility.
        if(position == 0){

            holder.viewTv.setVisibility(View.GONE);
        }else{
            holder.viewTv.setVisibility(View.VISIBLE);
        }

        // getItem returns Object, so the cast to RepairEntity relies on entities holding only
        // RepairEntity items.
        final RepairEntity entity = (RepairEntity) getItem(position);
        // The type and status codes are turned into display text by RepairModel, not shown as raw
        // values.
        holder.typeTv.setText(RepairModel.getTypeName(entity.getType()));
        holder.statusTv.setText(RepairModel.getStatuName(entity.getStatus()));
        holder.timeTv.setText(entity.getCreatetime());
        holder.contentTv.setText(entity.getContent());
        // The network portrait loads into the circular image, with person_center_owner_logo as the
        // fallback drawable.
        ImageLoader.getImageLoader().showNetImage(entity.getPortait(), holder.circularImage, R.drawable.person_center_owner_logo);
        // The activity itself acts as the nine-photo layout's delegate, so photo taps in any row
        // are handled by PoliceRepairListActivity.
        holder.bgaNinePhotoLayout.setDelegate(context);
        holder.bgaNinePhotoLayout.setData(entity.getAttachmentpic());


        return convertView;
    }

    static class ViewHolder {

        @Bind(R.id.newonlinerepair_item_photo_image)
        CircularImage circularImage;
        @Bind(R.id.newonlinerepair_item_type)
        TextView typeTv;
        @Bind(R.id.newonlinerepair_item_status)
        TextView statusTv;
        @Bind(R.id.newonlinerepair_item_time)
        TextView timeTv;
        @Bind (R.id.newonlinerepair_item_content)
        TextView contentTv;
        @Bind (R.id.newonlinerepair_item_attach_pic)
        BGANinePhotoLayout bgaNinePhotoLayout;
        @Bind(R.id.newonlinerepair_item_view)
        TextView viewTv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
