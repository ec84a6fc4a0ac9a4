/*
 * Lists paid property-fee records by year, and each row holds its own expandable list of that
 * year's orders. getView binds a row from the current entity list, and a ViewHolder caches the
 * row's two views. Each bind gives the inner list a fresh ProfeeNewpaidexAdapter built from that
 * year's order list.
 */
package com.jaltetec.zhijiake.activity.propertyfee.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.entity.PropertyFeeRcordEntity;
import com.utils.tools.ListUtils;
import com.view.CustomExpandableListView;

import java.util.ArrayList;

/**
 * Paid property fee records, one row per year: the year and its orders, each order expanding
 * into its fee lines.
 */
public class PropertyFeeNewpaidAdaper extends BaseAdapter {
    private Context context;
    private ArrayList<PropertyFeeRcordEntity> entities;

    public PropertyFeeNewpaidAdaper(Context context, ArrayList<PropertyFeeRcordEntity> entities) {
        this.context = context;
        this.entities = entities;
    }

    /**
     * Shows the given years in place of the current ones.
     */
    public void updateListView(ArrayList<PropertyFeeRcordEntity> entities) {
        // Keeps the reference that was passed in, so later changes the caller makes to that list
        // show up here.
        this.entities = entities;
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
        ViewHolder holder;
        // The row is inflated and its views looked up only once, then reached through the tag
        // whenever the row is recycled.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_property_fee_newpaid, parent, false);
            holder = new ViewHolder();
            holder.yearTxt = (TextView) convertView.findViewById(R.id.property_fee_newpaid_year_txt);
            holder.orderListView = (CustomExpandableListView) convertView.findViewById(R.id.property_fee_newpaid_exlistview);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PropertyFeeRcordEntity entity = entities.get(position);
        holder.yearTxt.setText(entity.getYear());
        // A new inner adapter on every bind makes a recycled row show only this year's orders.
        holder.orderListView.setAdapter(new ProfeeNewpaidexAdapter(context, entity.getList()));
        return convertView;
    }

    /**
     * Caches the year text and the inner order list of one row.
     */
    static class ViewHolder {
        TextView yearTxt;
        CustomExpandableListView orderListView;
    }
}
