/*
 * Lists phone categories as one text row each, with one row marked as selected. mCurrentPos holds
 * the selected position, and getView colors each row's text by comparing its position with it.
 * Each row also gets a ClickListener, which records the tapped position and passes the position
 * and entity to the OnTypeItemClick set through setOnTypeItemClick.
 */
package com.jaltetec.zhijiake.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.CommonTelActivity;
import com.jaltetec.zhijiake.entity.ConvenientTypeEntity;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

public class CommonTypeAdapter extends BaseAdapter {
    LayoutInflater inflater;
    OnTypeItemClick onTypeItemClick;
    private ArrayList<ConvenientTypeEntity> list;
    private CommonTelActivity activity;
    /**
     * Starts at 0, so the first row is shown as selected before any tap.
     */
    private int mCurrentPos = 0;

    public CommonTypeAdapter(CommonTelActivity activity, ArrayList<ConvenientTypeEntity> list) {
        this.activity = activity;
        this.list = list;
        inflater = LayoutInflater.from(activity);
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
     * Appends to the held list, which must then be non-null. Lists that ListUtils.isEmpty reports
     * empty are ignored, with no redraw.
     */
    public void addData(ArrayList<ConvenientTypeEntity> list) {
        if (!ListUtils.isEmpty(list)) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.common_type_list_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Both branches set a color, because a recycled row may still carry the selected color
        // from another position.
        if (mCurrentPos == i) {
            holder.type.setBackgroundColor(Color.parseColor("#dcdcdc"));
        } else {
            holder.type.setBackgroundColor(Color.parseColor("#f2f2f2"));
        }
        ConvenientTypeEntity ce = (ConvenientTypeEntity) getItem(i);
        String title = ce.typename;
        holder.type.setText(StringUtils.getNoEmpty(title));
        holder.type.setOnClickListener(new ClickListener(i, ce));
        return view;
    }

    public class ClickListener implements View.OnClickListener {
        private int position;
        private ConvenientTypeEntity entity;

        public ClickListener(int position, ConvenientTypeEntity entity) {
            this.position = position;
            this.entity = entity;
        }

        @Override
        public void onClick(View view) {
            // The new position is stored, but the adapter is not notified here, so the colors
            // change only when getView runs again. onTypeItemClick must be set before any tap,
            // since it is called without a null check.
            mCurrentPos = position;
            onTypeItemClick.itemClick(position, entity);
        }
    }

    public void setOnTypeItemClick(CommonTypeAdapter.OnTypeItemClick onTypeItemClick) {
        this.onTypeItemClick = onTypeItemClick;
    }

    protected static class ViewHolder {
        @Bind(R.id.type)
        TextView type;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnTypeItemClick {
        void itemClick(int position, ConvenientTypeEntity entity);
    }
}
