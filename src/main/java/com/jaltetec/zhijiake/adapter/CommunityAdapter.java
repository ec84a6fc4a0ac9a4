/*
 * Lists communities by name, one CorpEntity per row. getView inflates location_city_listview_item
 * for new rows and keeps the name TextView in a ViewHolder stored as the view's tag. On every call
 * it writes getCommunityname of the entity at that position. addMoreList appends to the held list
 * and asks for a redraw.
 */
package com.jaltetec.zhijiake.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.entity.CorpEntity;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

public class CommunityAdapter extends BaseAdapter {
    private ArrayList<CorpEntity> list;
    private LayoutInflater inflater;

    public CommunityAdapter(Context context, ArrayList<CorpEntity> list) {
        inflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        return ListUtils.getSize(list);
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    /**
     * Appends to the list passed to the constructor, so that list must be non-null and is changed
     * in place.
     */
    public void addMoreList(ArrayList<CorpEntity> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so layout parameters from the row's root element are not
            // applied against viewGroup.
            view = inflater.inflate(R.layout.location_city_listview_item, null);
            holder.nameTxt = (TextView) view.findViewById(R.id.location_city_item_name_text);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        CorpEntity entity = (CorpEntity) getItem(i);

        String name = entity.getCommunityname();
        holder.nameTxt.setText(name);
        return view;
    }

    static class ViewHolder {
        TextView nameTxt;
    }
}
