/*
 * Shows site booking orders in a list view. Each row has a date, a status, a place name, a
 * horizontal nested list of area and time entries, and cancel and call buttons. Rows are recycled
 * through a ButterKnife-bound ViewHolder kept as the view tag. Each getView builds a fresh layout
 * manager and SiteBookitemAdapter for the nested RecyclerView from the entity's area_list. Button
 * taps go through btnClickListener to the single SiteBookorderClicklistener, which receives the
 * row position and entity. updateData replaces the list and addMoreList appends to it, and both
 * refresh the view.
 */
package com.jaltetec.zhijiake.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.entity.SiteOrderEntity;
import com.utils.tools.ListUtils;
import com.view.FullyLinearLayoutManager;

import java.util.ArrayList;

public class SiteBookOrderAdapter extends BaseAdapter {
    private LayoutInflater inflater;

    private ArrayList<SiteOrderEntity> list;

    private Context context;

    public SiteBookOrderAdapter(Context context, ArrayList<SiteOrderEntity> list) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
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

    /**
     * Empties the previous list object, unless it is the one passed in, before swapping in the new
     * one, so anyone else holding the old list sees it empty.
     */
    public void updateData( ArrayList<SiteOrderEntity> list){
        // The identity check matters because clearing the incoming list itself would empty the new
        // data before it is shown.
        if (this.list != list) this.list.clear();
        this.list = list;
        notifyDataSetChanged();
    }
    public void addMoreList( ArrayList<SiteOrderEntity> list){
        // Appends into whichever list object was last passed to the constructor or updateData, so
        // that caller-held list grows as well.
        this.list.addAll(list);
        notifyDataSetChanged();
    }
    /**
     * Reassigned on every getView call, so it only refers to the nested adapter of the most
     * recently bound row.
     */
    private SiteBookitemAdapter mAdapter;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if ( convertView == null){
            convertView = inflater.inflate(R.layout.site_order_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The group label is hidden for position 0 only and shown on every later row.
        if ( position != 0 ){
            holder.groptxt.setVisibility(View.VISIBLE);
        }else {
            holder.groptxt.setVisibility(View.GONE);
        }

        SiteOrderEntity entity = (SiteOrderEntity) getItem(position);
        holder.time.setText(entity.date);
        holder.state.setText(entity.status);
        holder.name.setText(entity.place_name);
        // A new layout manager and nested adapter are built on every bind, recycled rows included,
        // so the inner list always shows this position's area_list and never a previous row's.
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new SiteBookitemAdapter(context, entity.area_list);
        holder.recyclerView.setAdapter(mAdapter);
         /* 订单操作 */
        holder.cancle_btn.setOnClickListener( new btnClickListener( 0, position, entity));
        // The cancel listener uses type 0 and this one uses type 1, matching the switch in
        // btnClickListener.onClick; setting fresh listeners on each bind replaces the ones left
        // from the row's previous position.
        holder.call_btn.setOnClickListener( new btnClickListener( 1, position, entity));

        // A cancelable value of 0 hides the cancel button; any other value shows it.
        if ( entity.cancelable == 0 ){
            holder.cancle_btn.setVisibility(View.GONE);
        }else {
            holder.cancle_btn.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.site_order_groptxt) TextView groptxt;
        @Bind(R.id.site_order_item_time) TextView time;
        @Bind(R.id.site_order_state) TextView state;
        @Bind(R.id.site_order_name) TextView name;
        @Bind(R.id.site_order_item_grid) RecyclerView recyclerView;
        @Bind(R.id.site_cancle_btn) Button cancle_btn;
        @Bind(R.id.site_call_btn) Button call_btn;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /*****************点击操作*******************/
    public  interface SiteBookorderClicklistener {
        void  cancleSiteOrder(int groupIndex, SiteOrderEntity entity);
        void  callSiteOrder(int groupIndex, SiteOrderEntity entity);
    }
    /**
     * Only one listener is held; a later call to the setter replaces it, and while it is null
     * every button tap is ignored.
     */
    SiteBookorderClicklistener clicklistener;
    public  void setSiteOrderClickListener(SiteBookorderClicklistener clicklistener){
        this.clicklistener = clicklistener;
    }
    /**
     * Captures type, position and entity when the row is bound, so a tap reports the order the
     * button was attached to; a type other than 0 or 1 does nothing.
     */
    class btnClickListener implements View.OnClickListener {
        private int type, position;
        private SiteOrderEntity entity;
        public btnClickListener(int type, int position, SiteOrderEntity entity) {
            this.type = type;
            this.position = position;
            this.entity = entity;
        }
        public void onClick(View v) {
            if ( clicklistener == null ) return;
            switch (type) {
                case 0:
                    clicklistener.cancleSiteOrder(position, entity);
                    break;
                case 1:
                    clicklistener.callSiteOrder(position, entity);
                    break;
            }
        }
    }
}
