/*
 * Displays a list of mixed item types as centred white text rows, choosing each row's label by the
 * item's runtime type. Styling is applied once when a row is inflated and survives recycling, so
 * later calls only change the text.
 */
package com.jaltetec.zhijiake.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.entity.OwnerCircleTypeEntity;
import com.jaltetec.zhijiake.entity.TypeEntity;
import com.utils.tools.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class PopAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<?> list;

    public PopAdapter(Context context, ArrayList<?> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getItem is never called on it.
        return list == null ? 0 : list.size();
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

        TextView item = null;
        if (convertView == null) {
            // Inflating with a null parent skips the root layout params of the row XML.
            convertView = LayoutInflater.from(context).inflate(R.layout.pop_list_item, null);
            item = (TextView)convertView.findViewById(R.id.pop_list_item_text);
            item.setTextColor(context.getResources().getColor(R.color.white));
            // setTextSize(float) reads 20 as scaled pixels, so the size follows the user's font
            // scale.
            item.setTextSize(20);
            item.setGravity(Gravity.CENTER);
            convertView.setTag(item);
        } else {
            item = (TextView)convertView.getTag();
        }

        Object object= getItem(position);
        String string = null;
        // The checks run in order: a TypeEntity uses its name, a HashMap uses its "state" value
        // cast to String, an OwnerCircleTypeEntity uses its type name, and anything else uses
        // toString. A "state" value that is not a String throws ClassCastException.
        if (object instanceof TypeEntity) {
            string = ((TypeEntity)getItem(position)).getName();
        } else if(object instanceof java.util.HashMap<?, ?>){
            string = (String)((HashMap)getItem(position)).get("state");
        } else if(object instanceof OwnerCircleTypeEntity){
            string = ((OwnerCircleTypeEntity)object).getType_name();
        }else {
            string = getItem(position).toString();
        }
        item.setText(StringUtils.getNoEmpty(string));

        return convertView;
    }

}
