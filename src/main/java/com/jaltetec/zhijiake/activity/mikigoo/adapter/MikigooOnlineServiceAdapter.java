/*
 * Lists customer service contacts, one row per user entity, showing its name, type and number in
 * three text views. Rows reuse their views through a ViewHolder kept in the row's tag.
 */
package com.jaltetec.zhijiake.activity.mikigoo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.entity.UserInfoEntity;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

/**
 * @Description:mikigoo在线客服适配器
 */
public class MikigooOnlineServiceAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference. getItem indexes into it directly.
     */
    private ArrayList<UserInfoEntity> list;

    public MikigooOnlineServiceAdapter(Context context, ArrayList<UserInfoEntity> list) {
        this.list = list;
        this.context = context;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.property_setting_inline_service_item, null);
            holder.salesText01 = (TextView) convertView.findViewById(R.id.saleText01);
            holder.salesText02 = (TextView) convertView.findViewById(R.id.saleText02);
            holder.salesText03 = (TextView) convertView.findViewById(R.id.saleText03);
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }
        UserInfoEntity data = (UserInfoEntity) getItem(position);
        String name = data.getName();
        String type = data.getType();
        String num = data.getNum();
        // Name and type get a trailing colon, and the number does not. For example, name "A", type
        // "B" and number "123" show as A:, B: and 123. Null values become empty text so a recycled
        // row is cleared.
        name = (name == null)? "" : name + ":";
        holder.salesText01.setText(name);
        type = (type == null)? "" : type + ":";
        holder.salesText02.setText(type);
        num = (num == null)? "" : num ;
        holder.salesText03.setText(num);
        return convertView;
    }

    /**
     * The three text views of one row, found once when the row is inflated.
     */
    class ViewHolder{

        private TextView salesText01; // 客服名字
        private TextView salesText02;// 客服类型
        private TextView salesText03;// 客服号码
    }
}
