/*
 * Shows a list of businesses, one BusinessListEntity per row, with a logo, a name and an address.
 * getView inflates business_circle_list_item only for new rows, keeps a ViewHolder in the view's
 * tag, and refills it from the entity at that position. addData appends to the held list and
 * updateListView swaps in another list; both end with notifyDataSetChanged so the list redraws.
 */
package com.jaltetec.zhijiake.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.entity.BusinessListEntity;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

public class BusinessAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<BusinessListEntity> entities;

    public BusinessAdapter(Context context, ArrayList<BusinessListEntity> list) {
        this.entities = list;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Appends to the held list, so entities must be non-null here, and a null argument fails in
     * addAll.
     */
    public void addData(ArrayList<BusinessListEntity> list) {
        entities.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return ListUtils.getSize(entities);
    }

    @Override
    public Object getItem(int i) {
        return entities.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row is inflated against viewGroup without being attached, and its holder is saved
        // in the tag. A recycled row takes its holder back from the tag, so both paths end with a
        // bound holder.
        if (view == null) {
            view = inflater.inflate(R.layout.business_circle_list_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        BusinessListEntity entity = (BusinessListEntity) getItem(i);
        String name = entity.getName();
        // The name is parsed as HTML, so tags in it are rendered. An empty name still sets blank
        // text, because a recycled row would otherwise keep the previous row's name.
        if (StringUtils.isEmpty(name)) {
            holder.businessName.setText("");
        } else {
            holder.businessName.setText(Html.fromHtml(name));
        }
        holder.businessAddress.setText(StringUtils.getNoEmpty(entity.getAddress()));
        ImageLoader.getImageLoader().showNetImage(entity.getLogo(), holder.businessImg);
        return view;
    }

    /**
     * Afterwards the adapter holds cdList itself, shared with the caller. If the previous list was
     * a different object, it is emptied first.
     */
    public void updateListView(ArrayList<BusinessListEntity> cdList) {
        if (entities == null) {
            entities = new ArrayList<BusinessListEntity>();
        } else if (entities != cdList) {
            entities.clear();
        }
        entities = cdList;
        notifyDataSetChanged();
    }

    protected static class ViewHolder {
        @Bind(R.id.business_img)
        ImageView businessImg;
        @Bind(R.id.business_name)
        TextView businessName;
        @Bind(R.id.business_address)
        TextView businessAddress;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
