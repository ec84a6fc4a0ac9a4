/*
 * Backs a ListView of cities: getView writes each CityEntity's city name into a row, and
 * updateAdapter swaps the held list and tells the list view to redraw.
 */
package com.src.fookiiapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.entity.CityEntity;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

/**
 * Lists city names; updateAdapter swaps in another list, such as a search result.
 */
public class CityAdapter extends BaseAdapter {
    private ArrayList<CityEntity> list;
    private LayoutInflater inflater;

    public CityAdapter(Context context, ArrayList<CityEntity> list) {
        inflater = LayoutInflater.from(context);
        this.list = list;
    }

    /**
     * The new list is held by reference, not copied, so later changes the caller makes to it show
     * after the next notifyDataSetChanged.
     */
    public void updateAdapter(ArrayList<CityEntity> list) {
        this.list = list;
        notifyDataSetChanged();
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
        // A row is inflated only when the list view offers no recycled view; a recycled row just
        // has its text overwritten.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.location_city_listview_item, parent, false);
        }
        TextView nameTxt = (TextView) convertView.findViewById(R.id.location_city_item_name_text);
        nameTxt.setText(list.get(position).getCityname());
        return convertView;
    }
}
