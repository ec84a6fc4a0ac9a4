/*
 * Shows logistics tracking entries as a vertical timeline. The entry at position 0 is drawn
 * differently from the rest: its connecting line is hidden, its texts use the title bar colour and
 * it gets the destination icon. Every other row shows the line, the halfway icon and the text
 * colours its layout declared. Those declared colours are read from each newly inflated row and
 * kept in its holder, so a row recycled from position 0 can be put back to its original colours.
 */
package com.jaltetec.zhijiake.activity.mikigoo.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.mikigoo.model.entity.MikigooLogisticsTrackingEntity;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

/**
 * @Description:mikigoo物流信息追踪适配器
 */
public class MikigooLogisticsAdapter extends BaseAdapter {

    /**
     * The order of this list matters, because only the element at index 0 gets the first-row
     * styling.
     */
    private ArrayList<MikigooLogisticsTrackingEntity> list;
    private Context context;

    public MikigooLogisticsAdapter(Context context,ArrayList<MikigooLogisticsTrackingEntity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return ListUtils.getSize(list);

    }


    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.logistics_tracking_list_item, null);

            // view1 is the connecting line of the timeline, which is hidden only on the first row.
            holder.lineView = convertView.findViewById(R.id.view1);
            holder.iconImage = (ImageView) convertView.findViewById(R.id.imageview1);
            holder.trackingStatusText = (TextView) convertView.findViewById(R.id.logistics_status);
            holder.trackingTimeText = (TextView) convertView.findViewById(R.id.logistics_time);
            // The colours are captured here, before any setTextColor call on this row. A row that
            // is later recycled may already carry the first-row colour, so the originals can only
            // be read at inflation.
            holder.statusTextColors = holder.trackingStatusText.getTextColors();
            holder.timeTextColors = holder.trackingTimeText.getTextColors();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MikigooLogisticsTrackingEntity entity = (MikigooLogisticsTrackingEntity) getItem(position);
        holder.trackingTimeText.setText(entity.getTime());
        holder.trackingStatusText.setText(entity.getDesc());
        // With three entries, row 0 gets the destination icon and a hidden line, and rows 1 and 2
        // get the halfway icon and a visible line.
        if (position == 0) {// 快递追踪的第一条类容
            holder.lineView.setVisibility(View.INVISIBLE);
            // The colour resource is resolved on every bind through the context's Resources.
            holder.trackingStatusText.setTextColor(context.getResources().getColor(R.color.titlebar_color));
            holder.trackingTimeText.setTextColor(context.getResources().getColor(R.color.titlebar_color));
            holder.iconImage.setImageResource(R.drawable.icon_destination);
        } else {  // 快递追踪的其它条类容
            // Visibility, icon and text colours are set again on every bind, because a recycled
            // view may come from the first row.
            holder.lineView.setVisibility(View.VISIBLE);
            holder.trackingStatusText.setTextColor(holder.statusTextColors);
            holder.trackingTimeText.setTextColor(holder.timeTextColors);
            holder.iconImage.setImageResource(R.drawable.icon_halfway);
        }
        return convertView;
    }


    /**
     * Along with the views, the holder keeps the status and time texts' original ColorStateList
     * objects, which non-first rows restore.
     */
    private class ViewHolder {
        public View lineView;
        public ImageView iconImage;
        private TextView trackingStatusText;
        private TextView trackingTimeText;
        private ColorStateList statusTextColors;
        private ColorStateList timeTextColors;
    }

}
