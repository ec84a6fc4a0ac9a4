/*
 * Supplies category names from a TypeEntity list as single-line text rows. Each row has only one
 * child, so the TextView itself is stored as the view's tag instead of a holder object, and a
 * recycled row is updated with just a cast and setText.
 */
package com.jaltetec.zhijiake.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.entity.TypeEntity;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

public class OwnerCirclePopAdapter extends BaseAdapter {
    private Context context;
    ArrayList<TypeEntity> typeList;

    private LayoutInflater inflater;

    public OwnerCirclePopAdapter(Context context, ArrayList<TypeEntity> typeList) {
        this.context = context;
        this.typeList = typeList;
        // The inflater is built once from the context and reused for every new row.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return ListUtils.getSize(typeList);
    }

    @Override
    public Object getItem(int i) {
        return typeList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        TextView textView;
        if (view == null) {
            // Passing the parent with attachToRoot false keeps the row XML's layout params without
            // attaching the view.
            view = inflater.inflate(R.layout.business_circle_type_item, viewGroup, false);
            textView = (TextView)view.findViewById(R.id.business_circle_type_name_txt);
            view.setTag(textView);
        } else {
            textView = (TextView)view.getTag();
        }

        TypeEntity typeEntity = (TypeEntity)getItem(i);
        // The name is set on every call because recycled rows still hold the text of an earlier
        // item.
        textView.setText(StringUtils.getNoEmpty(typeEntity.getName()));
        return view;
    }
}
