/*
 * Feeds OwnerCircleEntity items to a list view, with one row per item. Each row shows the title,
 * an image loaded from the network and an intro rendered from HTML. getView inflates a row once,
 * caches its three child views in a ViewHolder kept as the view's tag, and reuses them on later
 * calls. setData appends to the same list object the constructor received, so the caller and the
 * adapter share it.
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

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.entity.OwnerCircleEntity;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

/**
 * 便民信息等item
 */
public class OwnerCircleMainAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<OwnerCircleEntity> list;

    public OwnerCircleMainAdapter(Context context, ArrayList<OwnerCircleEntity> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Adds to the existing list instead of replacing it. No notifyDataSetChanged is called here,
     * so a redraw needs a separate call.
     */
    public void setData(ArrayList<OwnerCircleEntity> list) {
        this.list.addAll(list);
    }

    @Override
    public int getCount() {
        return ListUtils.getSize(list);
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        if(view == null) {
            holder = new ViewHolder();
            // Inflating with a null parent means the root layout params in the item XML are not
            // applied.
            view = LayoutInflater.from(context).inflate(R.layout.fookiiapp_convenient_info_item, null);
            holder.upContentTv = (TextView) view.findViewById(R.id.convenient_up_msg);
            holder.downContentTv = (TextView)view.findViewById(R.id.convenient_down_msg);
            holder.info_img = (ImageView)view.findViewById(R.id.convenient_up_img);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        OwnerCircleEntity entity = (OwnerCircleEntity)getItem(i);
        String title = entity.title;
        String intro = entity.intro;
        holder.upContentTv.setText(StringUtils.getNoEmpty(title));
        // The shared ImageLoader is handed the item's image address and the recycled ImageView on
        // every call, so the view is retargeted to the current item.
        ImageLoader.getImageLoader().showNetImage(entity.image, holder.info_img);
        // A non-empty intro is parsed with Html.fromHtml, so its markup shows as styled text. An
        // empty one clears the text, so a recycled row does not keep the last item's intro.
        if (!StringUtils.isEmpty(intro)) {
            holder.downContentTv.setText(Html.fromHtml(intro));
        } else {
            holder.downContentTv.setText("");
        }

        return view;
    }


    /**
     * Holds the row's child views so findViewById runs only once per inflated row.
     */
    class ViewHolder {
        private ImageView info_img;
        private TextView upContentTv;
        private TextView downContentTv;
    }
}
