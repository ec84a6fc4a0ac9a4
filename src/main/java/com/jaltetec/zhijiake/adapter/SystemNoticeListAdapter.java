package com.jaltetec.zhijiake.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.entity.SystemNoticeEntity;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

/**
 * Lists system notices, each with a title, a time and a new-flag image.
 */
public class SystemNoticeListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<SystemNoticeEntity> systemNoticeList;

    public SystemNoticeListAdapter(Context context, ArrayList<SystemNoticeEntity> list) {
        this.context = context;
        this.systemNoticeList = list;
    }

    @Override
    public int getCount() {
        return ListUtils.getSize(systemNoticeList);
    }

    @Override
    public Object getItem(int i) {
        return systemNoticeList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Empties the previous list object before taking the new one, so other holders of the old list
     * see it empty; the view then redraws.
     */
    public void updateSystemNotice( ArrayList<SystemNoticeEntity> list){
        this.systemNoticeList.clear();
        this.systemNoticeList = list;
        notifyDataSetChanged();
    }
    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if ( convertView == null){
            // Inflated against the parent without attaching, so the item's layout params resolve
            // and the ListView adds the row itself.
            convertView = LayoutInflater.from(context).inflate( R.layout.system_notice_list_item, viewGroup, false);
            holder = new ViewHolder( convertView );
            convertView.setTag( holder );
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        SystemNoticeEntity systemEntity = (SystemNoticeEntity) getItem(i);
        String title = systemEntity.title;
        String time = systemEntity.noticetime;
        holder.titleTxt.setText( StringUtils.getNoEmpty(title) );
        holder.timeTxt.setText( StringUtils.getNoEmpty(time) );
        String isread = systemEntity.isread;
        // The flag shows only when isread reads "1"; both branches set visibility because a
        // recycled row keeps its old state.
        if ( StringUtils.getNoEmpty(isread).equals("1") ){
            holder.newFlagImg.setVisibility(View.VISIBLE);
        }else {
            holder.newFlagImg.setVisibility(View.GONE);
        }
        return convertView;
    }
    static class ViewHolder {
        @Bind(R.id.zj_system_notice_item_title) TextView titleTxt;
        @Bind(R.id.zj_system_notice_item_new_flag) ImageView newFlagImg;
        @Bind(R.id.zj_system_notice_item_time_txt) TextView timeTxt;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
