/*
 * Shows door-opening records as list rows, each with the record's open time and door name. A row
 * is inflated once and then recycled. Its ButterKnife-filled ViewHolder is kept as the view's tag,
 * so later getView calls skip the id lookups. updateListView replaces the backing list and
 * addMoreListData appends a page. Each calls notifyDataSetChanged so the ListView redraws from the
 * current list.
 */
package com.jaltetec.zhijiake.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.entity.DoorsRecordEntity;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

public class OpenDoorsRecordAdapter extends BaseAdapter{
    private LayoutInflater layoutInflater;
    private ArrayList<DoorsRecordEntity> recordList;

    /**
     * The list passed in is kept by reference, not copied, so the caller and the adapter share it
     * until updateListView swaps it.
     */
    public OpenDoorsRecordAdapter(Context context, ArrayList<DoorsRecordEntity> recordList) {
        layoutInflater = LayoutInflater.from(context);
        this.recordList = recordList;
    }

    @Override
    public int getCount() {
        return ListUtils.getSize(recordList);
    }

    @Override
    public Object getItem(int i) {
        return recordList.get(i);
    }

    /**
     * A null or empty replacement is ignored and the current rows stay. Otherwise the old list is
     * cleared before the field is pointed at the new one.
     */
    public void updateListView(ArrayList<DoorsRecordEntity> recordList) {
        if (!ListUtils.isEmpty(recordList)) {
            this.recordList.clear();
            this.recordList = recordList;
            notifyDataSetChanged();
        }
    }

    /**
     * Items are appended only when both the current list and the new page have entries.
     * notifyDataSetChanged runs in every case.
     */
    public void addMoreListData(ArrayList<DoorsRecordEntity> list) {
        if (!ListUtils.isEmpty(recordList) && !ListUtils.isEmpty(list)) {
            this.recordList.addAll(list);
        }
        notifyDataSetChanged();
    }
    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids do not stay with a record when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        ViewHolder holder = null;
        if (convertView == null) {
            // Passing the parent with attachToRoot false applies the row XML's layout params
            // without adding the view to the parent twice.
            convertView = layoutInflater.inflate(R.layout.record_for_open_doors_item, viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        DoorsRecordEntity record = (DoorsRecordEntity)getItem(i);
        String time = record.open_time;
        String doorName = record.door_name;

        // Both texts are set on every call, because a recycled row would otherwise still show the
        // previous record.
        holder.timeTxt.setText(StringUtils.getNoEmpty(time));
        holder.doorsNameTxt.setText(StringUtils.getNoEmpty(doorName));
        return convertView;
    }


    protected static class ViewHolder {
        @Bind(R.id.record_for_open_doors_item_time_txt)
        TextView timeTxt;
        @Bind(R.id.record_for_open_doors_item_door_name_txt)
        TextView doorsNameTxt;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
