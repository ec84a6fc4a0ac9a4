/*
 * Lists business types as single text rows for a pop-up list. getView inflates
 * business_circle_type_item and stores the name TextView itself as the view tag, with no holder
 * object. On recycled rows it takes the TextView back from the tag and writes the type's name.
 */
package com.jaltetec.zhijiake.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.entity.BusinessTypeEntity;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

public class BusinessCirclePopAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    ArrayList<BusinessTypeEntity> typeList;

    public BusinessCirclePopAdapter(Context context, ArrayList<BusinessTypeEntity> typeList) {
        this.context = context;
        this.typeList = typeList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return ListUtils.getSize(typeList);
    }

    @Override
    public Object getItem(int i) {
        // Returns the entity at i; getView casts it back to BusinessTypeEntity.
        return typeList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        TextView name_txt;
        // The tag must hold a TextView, so any view handed back here has to come from this
        // adapter.
        if (view == null) {
            view = inflater.inflate(R.layout.business_circle_type_item, viewGroup, false);
            name_txt = (TextView) view.findViewById(R.id.business_circle_type_name_txt);
            view.setTag(name_txt);
        } else {
            name_txt = (TextView) view.getTag();
        }
        BusinessTypeEntity entity = (BusinessTypeEntity) getItem(i);
        name_txt.setText(StringUtils.getNoEmpty(entity.getName()));
        return view;
    }
}
