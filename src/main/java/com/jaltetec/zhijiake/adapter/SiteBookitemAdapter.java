/*
 * Backs a nested RecyclerView with area and time-range entries, one item per entry showing
 * area_name and time_range. The list is kept as given, the item count comes from
 * ListUtils.getSize, and each bind reads the entry at its position. ViewHolder binds its two text
 * views through ButterKnife in its constructor, before any bind call.
 */
package com.jaltetec.zhijiake.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.entity.SiteBookOrderItemEntity;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

public class SiteBookitemAdapter extends RecyclerView.Adapter<SiteBookitemAdapter.ViewHolder> {

    private Context context;
    private ArrayList<SiteBookOrderItemEntity> numtimeList;

    public SiteBookitemAdapter( Context context, ArrayList<SiteBookOrderItemEntity> numtimeList){
        this.context = context;
        this.numtimeList = numtimeList;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false applies the parent's layout params without attaching the
        // view, since the RecyclerView attaches item views itself.
        View view = LayoutInflater.from(context).inflate(R.layout.site_book_item_num_time, parent, false);
        return new ViewHolder( view );
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SiteBookOrderItemEntity entity = numtimeList.get(position);
        holder.placenumTxt.setText( entity.area_name );
        holder.timeTxt.setText( entity.time_range );
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(numtimeList);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.site_book_item_placenum) public TextView placenumTxt;
        @Bind(R.id.site_book_item_tiem) public TextView timeTxt;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
