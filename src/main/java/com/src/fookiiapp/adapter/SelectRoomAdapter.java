/*
 * Backs a ListView of rooms, writing each SelectHouseEntity's housename field into a row. The
 * adapter holds the list object it is given: updateData replaces that reference, and addMoreList
 * grows the list in place.
 */
package com.src.fookiiapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.entity.SelectHouseEntity;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

/**
 * Lists room names of a building, page by page: updateData replaces the rows, addMoreList
 * appends the next page.
 */
public class SelectRoomAdapter extends BaseAdapter {
    private ArrayList<SelectHouseEntity> list;
    private LayoutInflater inflater;

    public SelectRoomAdapter(Context context, ArrayList<SelectHouseEntity> list) {
        inflater = LayoutInflater.from(context);
        this.list = list;
    }

    public void updateData(ArrayList<SelectHouseEntity> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends into the held list itself, so the list last passed in grows too. It needs a non-null
     * list from the constructor or updateData, or this throws.
     */
    public void addMoreList(ArrayList<SelectHouseEntity> more) {
        list.addAll(more);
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
        // The row position doubles as the id, so an item's id changes if rows are inserted before
        // it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.select_room_listview_item, parent, false);
        }
        TextView nameTxt = (TextView) convertView.findViewById(R.id.select_room_item_name_text);
        nameTxt.setText(list.get(position).housename);
        return convertView;
    }
}
