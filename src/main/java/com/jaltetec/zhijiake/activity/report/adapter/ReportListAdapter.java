/*
 * Fills the report list of ReportListActivity with one row per ReportEntity. upData swaps in a
 * fresh list and addMoreList appends a page; both then call notifyDataSetChanged so the ListView
 * redraws. getView reuses a tagged row holder and turns type and status into display names through
 * ReportModel. It loads the portrait and the attached pictures, and shows a red mark only for
 * reports with unread replies.
 */
package com.jaltetec.zhijiake.activity.report.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.report.activity.ReportListActivity;
import com.jaltetec.zhijiake.activity.report.model.ReportModel;
import com.jaltetec.zhijiake.entity.ReportEntity;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;
import com.view.CircularImage;
import com.widget.bganinelayout.BGANinePhotoLayout;

import java.util.ArrayList;

public class ReportListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<ReportEntity> entities;
    /**
     * Kept as the activity type because it also serves as the delegate of each row's nine-photo
     * layout.
     */
    private ReportListActivity context;

    public ReportListAdapter(ReportListActivity context, ArrayList<ReportEntity> entities) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.entities = entities;
    }

    /**
     * The old list is emptied before the reference is replaced, so any other holder of that same
     * list object sees it cleared. The new list is kept by reference, and later addMoreList calls
     * append to it.
     */
    public void upData(ArrayList<ReportEntity> entities) {
        this.entities.clear();
        this.entities = entities;
        this.notifyDataSetChanged();
    }

    public void addMoreList(ArrayList<ReportEntity> list) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.new_online_repair_list_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Only the first row hides viewTv and every other row shows it. Both cases are set because
        // rows are recycled.
        if (position == 0) {
            holder.viewTv.setVisibility(View.GONE);
        } else {
            holder.viewTv.setVisibility(View.VISIBLE);
        }

        ReportEntity reportEntity = (ReportEntity) getItem(position);
        holder.typeTv.setText(ReportModel.getTypeName(reportEntity.getType()));
        holder.statusTv.setText(ReportModel.getStatusName(reportEntity.getStatus()));
        holder.timeTv.setText(reportEntity.getCreate_time());
        holder.contentTv.setText(reportEntity.getContent());
        ImageLoader.getImageLoader().showNetImage(reportEntity.getPortait(), holder.circularImage, R.drawable.person_center_owner_logo);

        // The delegate is set again on every bind so that a recycled row's photo layout goes to
        // this adapter's activity. setData then replaces the previous entity's pictures.
        holder.bgaNinePhotoLayout.setDelegate(context);
        holder.bgaNinePhotoLayout.setData(reportEntity.getPicData());

        // un_read_count is compared as a string: exactly "0" hides the mark, and any other value,
        // such as "3", shows it. INVISIBLE keeps the mark's space so the row layout does not
        // shift. A null count would throw here.
        if (reportEntity.getUn_read_count().equals("0")) {
            holder.red.setVisibility(View.INVISIBLE);
        } else {
            holder.red.setVisibility(View.VISIBLE);
        }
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
        @Bind(R.id.newonlinerepair_item_red)
        ImageView red;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
