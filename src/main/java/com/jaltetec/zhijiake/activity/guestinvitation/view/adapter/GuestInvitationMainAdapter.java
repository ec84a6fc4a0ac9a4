/*
 * Feeds invitation records to a list view. Each row shows the visitor name, the expiry as a
 * formatted date and the state text, which is green when it equals the active label and grey
 * otherwise. Rows are recycled through a ViewHolder kept in each view's tag. addData appends
 * records and updateListView replaces them, and both trigger a redraw.
 */
package com.jaltetec.zhijiake.activity.guestinvitation.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.entity.GuestInvitationListEntity;
import com.utils.tools.DateTimeUtil;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;

import java.text.ParseException;
import java.util.ArrayList;

public class GuestInvitationMainAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Holds the list it is given, not a copy, so the caller's later changes show on the next
     * redraw.
     */
    private ArrayList<GuestInvitationListEntity> entities;

    public GuestInvitationMainAdapter(Context context, ArrayList<GuestInvitationListEntity> entities) {
        this.entities = entities;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * 添加数据
     *
     * @param datas
     */
    public void addData(ArrayList<GuestInvitationListEntity> datas) {
        // Appends to whatever list is currently held, which after updateListView is the caller's
        // own list.
        this.entities.addAll(datas);
        this.notifyDataSetChanged();
    }

    /**
     * 刷新数据
     * @param datas
     */
    public void updateListView(ArrayList<GuestInvitationListEntity> datas) {
        if (this.entities == null) {
            this.entities = new ArrayList<>();
        } else {
            // The old list is emptied before the reference moves to datas, so any other holder of
            // the old list also sees it empty.
            this.entities.clear();
        }

        this.entities = datas;
        this.notifyDataSetChanged();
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
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.guest_invitation_main_list_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        GuestInvitationListEntity obj = (GuestInvitationListEntity) getItem(position);
        //赋值
        if(position == 0)
            viewHolder.topview.setVisibility(View.GONE);
        else
            viewHolder.topview.setVisibility(View.VISIBLE);
        viewHolder.name.setText(obj.visitor_name);
        try {
            // expire_time holds seconds and is scaled to milliseconds, e.g. 1700086400 becomes
            // 1,700,086,400,000; the 1000L keeps the product in long arithmetic.
            viewHolder.time.setText("有效期至："+DateTimeUtil.long2StrForMinute(obj.expire_time*1000L));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        viewHolder.state.setText(obj.state);
        //判断当前状态的颜色
        if(StringUtils.isEquals(obj.state,"生效中"))
            viewHolder.state.setTextColor(Color.parseColor("#4cbf4a"));
        else
            viewHolder.state.setTextColor(Color.parseColor("#a1a1a1"));


        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.guest_invatation_main_item_topview)
        View topview;
        @Bind(R.id.guest_invatation_main_item_name)
        TextView name;
        @Bind(R.id.guest_invatation_main_item_time)
        TextView time;
        @Bind(R.id.guest_invatation_main_item_state)
        TextView state;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
