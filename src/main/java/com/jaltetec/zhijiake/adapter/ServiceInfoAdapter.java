/*
 * Feeds a list view with notice entries, one row each showing a title and an update time. The
 * adapter keeps the caller's list by reference, and loadMoreData appends into that same list.
 * getView inflates the row layout only when no recycled view is given and caches its two text
 * views in a ViewHolder stored as the view's tag. It then fills them for the position, passing
 * each field through StringUtils.getNoEmpty first.
 */
package com.jaltetec.zhijiake.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.entity.NoticeEntity;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

public class ServiceInfoAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<NoticeEntity> list;

    public ServiceInfoAdapter(Context context, ArrayList<NoticeEntity> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Adds to the list object given to the constructor and does not refresh the view, so new rows
     * appear only after the caller calls notifyDataSetChanged.
     */
    public void loadMoreData(ArrayList<NoticeEntity> list) {
        this.list.addAll(list);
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
        if ( convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from( context).inflate( R.layout.ziizaa_property_info_list_item, null);
            holder.titleTxt = (TextView) convertView.findViewById(R.id.ziizaa_property_info_title_txt);
            holder.timeTxt = (TextView) convertView.findViewById(R.id.ziizaa_property_info_time);
            // Keeping the holder as the tag lets a recycled convertView take the else branch and
            // skip both findViewById lookups.
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        NoticeEntity entity = (NoticeEntity) getItem(position);
        String title = entity.title;
        String time = entity.updatetime;
        holder.titleTxt.setText(StringUtils.getNoEmpty(title));
        holder.timeTxt.setText(StringUtils.getNoEmpty(time));
        return convertView;
    }

    private static class ViewHolder {
        TextView titleTxt;
        TextView timeTxt;
    }
}
