/*
 * Fills the list of repair records for RepairListActivity, one row per RepairEntity, and recycles
 * each row view together with a ViewHolder kept in its tag. getView reads the entity at the
 * position and maps its type and status codes to names through RepairModel. It loads the portrait
 * through ImageLoader and hands the attachment pictures to a nine-photo grid whose taps are
 * delegated to the activity. upData swaps in a new list while addMoreList appends to the current
 * one, and both tell the list view to redraw.
 */
package com.jaltetec.zhijiake.activity.onlinerepair.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.onlinerepair.activity.RepairListActivity;
import com.jaltetec.zhijiake.activity.onlinerepair.model.RepairModel;
import com.jaltetec.zhijiake.entity.RepairEntity;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;
import com.view.CircularImage;
import com.widget.bganinelayout.BGANinePhotoLayout;

import java.util.ArrayList;

public class RepairListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<RepairEntity> entities;
    private RepairListActivity context;
    private String img;


    public RepairListAdapter(RepairListActivity context, ArrayList<RepairEntity> entities,String img) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.entities = entities;
        this.img = img;
    }

    /**
     * Replaces the rows with entities, so later addMoreList calls append to this new list and not
     * to the one passed earlier.
     */
    public void upData(ArrayList<RepairEntity>entities,String img){
        this.entities.clear();
        this.entities = entities;
        this.img = img;
        notifyDataSetChanged();
    }

    public void addMoreList(ArrayList<RepairEntity> list) {
        this.entities.addAll(list);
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The holder is created once per inflated view and found again through the tag each time
        // that view is reused for another position.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.new_online_repair_list_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only the first row hides viewTv. Both branches set the visibility because a recycled row
        // keeps the setting of the position it showed before. For example, a view first used at
        // position 3 and reused at position 0 would otherwise still show viewTv.
        if (position == 0) {
            holder.viewTv.setVisibility(View.GONE);
        } else {
            holder.viewTv.setVisibility(View.VISIBLE);
        }
        RepairEntity repairEntity = (RepairEntity) getItem(position);
        holder.typeTv.setText(RepairModel.getTypeName(repairEntity.getType()));
        holder.statusTv.setText(RepairModel.getStatuName(repairEntity.getStatus()));
        holder.timeTv.setText(repairEntity.getCreatetime());
        holder.contentTv.setText(repairEntity.getContent());
        /**
         * 用户头像
         */
        ImageLoader.getImageLoader().showNetImage(repairEntity.getPortait(),holder.circularImage, R.drawable.person_center_owner_logo);
        // The activity is the grid's delegate, so RepairListActivity has to implement the
        // BGANinePhotoLayout delegate type for this call to compile.
        holder.bgaNinePhotoLayout.setDelegate(context);
        holder.bgaNinePhotoLayout.setData(repairEntity.getAttachmentpic());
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
        @Bind(R.id.newonlinerepair_item_content)
        TextView contentTv;
        @Bind(R.id.newonlinerepair_item_attach_pic)
        BGANinePhotoLayout bgaNinePhotoLayout;
        @Bind(R.id.newonlinerepair_item_view)
        TextView viewTv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
