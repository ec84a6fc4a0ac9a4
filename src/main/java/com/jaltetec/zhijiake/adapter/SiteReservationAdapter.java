/*
 * Backs the site list with generated data-binding rows. Each row shows an entity's name, type,
 * address and first picture. updateData swaps in a new list, and addMoreList appends a further
 * page onto the list already held.
 */
package com.jaltetec.zhijiake.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.databinding.SiteReservationMainListItemBinding;
import com.jaltetec.zhijiake.entity.SiteReservationEntity;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

/**
 * Bookable sites: first picture, name, type and address of each.
 */
public class SiteReservationAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<SiteReservationEntity> list;

    public SiteReservationAdapter(Context context, ArrayList<SiteReservationEntity> list) {
        inflater = LayoutInflater.from(context);
        this.list = list;
    }

    /**
     * Shows the given sites in place of the current ones.
     */
    public void updateData(ArrayList<SiteReservationEntity> list) {
        // Keeps the caller's list itself, and later appends go into that same object.
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends the next page of sites.
     */
    public void addMoreList(ArrayList<SiteReservationEntity> list) {
        // Appends into the list currently held, so the existing rows keep their positions.
        this.list.addAll(list);
        notifyDataSetChanged();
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
        SiteReservationMainListItemBinding binding;
        // The binding is created once per inflated row and kept in the tag, so a recycled row
        // skips the view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.site_reservation_main_list_item, parent, false);
            // The binding is built directly on the inflated view with the default component.
            binding = new SiteReservationMainListItemBinding(DataBindingUtil.getDefaultComponent(), convertView);
            convertView.setTag(binding);
        } else {
            binding = (SiteReservationMainListItemBinding) convertView.getTag();
        }
        SiteReservationEntity entity = list.get(position);
        binding.siteReservationItemName.setText(entity.name);
        binding.siteReservationItemType.setText(entity.restype);
        binding.siteReservationItemAddress.setText(entity.address);
        // Sites without pictures show an empty image.
        String pic = ListUtils.getSize(entity.pics) > 0 ? entity.pics.get(0) : "";
        // The first picture is read only when the list has at least one entry, so a site with no
        // pictures never reads index 0.
        ImageLoader.getImageLoader().showNetImage(pic, binding.siteReservationItemPic);
        return convertView;
    }
}
