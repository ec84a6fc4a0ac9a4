/*
 * Fills a list of housekeeper rows from HouseKeeperEntity items. Each row shows a photo, a name,
 * one line joining gender, age and service type, and the service region. getView inflates a row
 * only when no recycled view is offered, keeps the ViewHolder in the view's tag, and rebinds every
 * field on each call. addData and updateListView change the shared entities list and then ask the
 * list view to redraw.
 */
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
import com.jaltetec.zhijiake.entity.HouseKeeperEntity;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

public class HouseKeeperListAdapter extends BaseAdapter {

    /**
     * Holds the same list object the caller passed in, not a copy, so changes made here also
     * appear in the caller's list.
     */
    private ArrayList<HouseKeeperEntity> entities;
    private LayoutInflater inflater;

    public HouseKeeperListAdapter(Context context, ArrayList<HouseKeeperEntity> entities) {
        this.entities = entities;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Appends to the current list in place, so the list must not be null. The list given to the
     * constructor or to updateListView grows along with it.
     */
    public void addData(ArrayList<HouseKeeperEntity> data) {
        this.entities.addAll(data);
        notifyDataSetChanged();
    }


    /**
     * The given list replaces the stored reference as it is, and the view is then redrawn. Any
     * later addData appends to this new list.
     */
    public void updateListView(ArrayList<HouseKeeperEntity> entities) {
        if (this.entities == null) {
            this.entities = new ArrayList<HouseKeeperEntity>();

        }
        this.entities = entities;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return ListUtils.getSize(entities);
    }

    @Override
    public Object getItem(int position) {
        return this.entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the row position, so an id stays tied to a position and does not follow
        // an item when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled row already carries its holder in its tag, which avoids a new inflate and a
        // new view lookup. Only a fresh row is inflated and tagged.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.house_keeper_list_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        HouseKeeperEntity en = (HouseKeeperEntity) getItem(position);
        // Only a sex value of "1" maps to 男, and any other value, including an empty one, maps to
        // 女.
        String gender = StringUtils.getNoEmpty(en.sex).equals("1") ? "男" : "女";

        holder.housekeeperName.setText(StringUtils.getNoEmpty(en.fullname));
        // The three parts are joined with two spaces. For example, sex "1", age "35" and service
        // type "cleaning" give "男  35  cleaning".
        holder.housekeeperGenderAgeService.setText(gender + "  " + StringUtils.getNoEmpty(en.age) + "  " + StringUtils.getNoEmpty(en.service_type));
        holder.housekeeperServiceAddress.setText(StringUtils.getNoEmpty(en.region));

        // Uses the first picture URL, or an empty string when the entity has no pictures.
        // showNetImage is still called on every bind.
        String houseImgUrl =ListUtils.getSize(en.picture) > 0 ? en.picture.get(0) : "";
        ImageLoader.getImageLoader().showNetImage(houseImgUrl, holder.houseImg);
        return convertView;

    }

    /**
     * These fields are filled by the generated ViewBinder when ButterKnife.bind runs in the
     * constructor.
     */
    protected static class ViewHolder {

        @Bind(R.id.housekeeper_img)
        ImageView houseImg;
        @Bind(R.id.housekeeper_name)
        TextView housekeeperName;
        @Bind(R.id.housekeeper_gender_age_service)
        TextView housekeeperGenderAgeService;
        @Bind(R.id.housekeeper_service_address)
        TextView housekeeperServiceAddress;

        public ViewHolder(View view) {

            ButterKnife.bind(this, view);
        }
    }

}
