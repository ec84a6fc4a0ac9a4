/*
 * Feeds repair records into a list view. Each row shows the record's type and status names, looked
 * up through RepairModel, plus its creation time, content, a network avatar and a nine-photo grid
 * of attachments. The data is replaced by upData or extended by addMoreList, and both call
 * notifyDataSetChanged so the list redraws. getView reuses rows through a ViewHolder kept in each
 * row's tag, and passes the owning activity to every photo grid as its delegate.
 */
package com.jaltetec.zhijiake.activity.communityrepair.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.communityrepair.activity.CommunityRepairListActivity;
import com.jaltetec.zhijiake.activity.communityrepair.model.RepairModel;
import com.jaltetec.zhijiake.entity.RepairEntity;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;
import com.view.CircularImage;
import com.widget.bganinelayout.BGANinePhotoLayout;

import java.util.ArrayList;

public class RepairListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private CommunityRepairListActivity context;
    private ArrayList<RepairEntity> entities;
    private String img;

    /**
     * Keeps the caller's list object itself, not a copy.
     */
    public RepairListAdapter(CommunityRepairListActivity context, ArrayList<RepairEntity> arrayList, String img) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.entities = arrayList;
        this.img = img;
    }

    /**
     * The old list is cleared before the reference is swapped, so a caller still holding that list
     * object sees it emptied.
     */
    public void upData(ArrayList<RepairEntity> arrayList, String img) {
        entities.clear();
        entities = arrayList;
        this.img = img;
        notifyDataSetChanged();
    }

    /**
     * Appends in place to the current list object, which is the one last passed to the constructor
     * or to upData, so the caller's list grows too.
     */
    public void addMoreList(ArrayList<RepairEntity> list) {
        entities.addAll(list);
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
        // The position serves as the id, so an id names a slot in the list and not a particular
        // record after upData or addMoreList.
        return position;
    }

    @Override
    public View getView(int position, View converView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A null converView means there is no row to recycle, so a fresh one is inflated without
        // attaching it, because the list adds it itself. Its holder is stored in the tag;
        // otherwise the holder saved there is reused.
        if (converView == null) {
            converView = inflater.inflate(R.layout.new_online_repair_list_item,viewGroup,false);
            holder = new ViewHolder(converView);
            converView.setTag(holder);
        } else {
            holder = (ViewHolder) converView.getTag();
        }
        // A recycled row still carries the visibility and text of its previous position, so every
        // field is set again on each call. The viewTv view is hidden only for the first row.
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

        ImageLoader.getImageLoader().showNetImage(repairEntity.getPortait(), holder.circularImage, R.drawable.person_center_owner_logo);


        // The delegate is set before setData, so the grid reports photo events for this row's
        // pictures to the owning activity.
        holder.bgaNinePhotoLayout.setDelegate(context);
        holder.bgaNinePhotoLayout.setData(repairEntity.getAttachmentpic());
        return converView;
    }

    /**
     * Holds the seven row views, looked up once when the constructor calls ButterKnife.bind, so
     * getView does not search the row again on each bind.
     */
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
