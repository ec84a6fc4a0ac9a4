/*
 * Binds a two-level expandable list of communal facilities. Each group row shows one
 * CommunalFacilityEntity's name, and its children are the CommunalFacilityContentEntity records in
 * that entity's content list. Each child row shows a type, good and bad counts, a status label,
 * the checker, the time and the first attached picture. Data enters through the constructor,
 * updateData or addMoreList; the latter two call notifyDataSetChanged so the list redraws. Both
 * row kinds reuse recycled views through the ViewHolder stored in each view's tag. Taps on the
 * vote icons and the picture are wrapped in ItemsClicklistener objects and forwarded to the one
 * listener set through setCommonFacilityItemClickListener.
 */
package com.jaltetec.zhijiake.activity.communalfacilities;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.entity.CommunalFacilityContentEntity;
import com.jaltetec.zhijiake.entity.CommunalFacilityEntity;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * isChildSelectable returns false, so child rows take no selection; the only interactions are the
 * click listeners that getChildView attaches to the icons and the picture.
 */
public class CommunalFacilityAdapter extends BaseExpandableListAdapter {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Held by reference, so any change the caller makes to this list appears once
     * notifyDataSetChanged runs; every getter reads it fresh.
     */
    private ArrayList<CommunalFacilityEntity> list;
    public HashMap<Integer,Boolean> checkboxMap = new HashMap<Integer, Boolean>();

    public CommunalFacilityAdapter(Context context, ArrayList<CommunalFacilityEntity> list) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }

    /**
     * Takes the given list by reference, not as a copy. A previous list that is a different object
     * is emptied first, so anything else still holding it sees it cleared.
     */
    public void updateData(ArrayList<CommunalFacilityEntity> list) {
        if (this.list != list) {
            this.list.clear();
        }
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends in place to the list the adapter holds, so the list first passed to the constructor
     * or updateData grows as well; the incoming list object itself is not kept.
     */
    public void addMoreList(ArrayList<CommunalFacilityEntity> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        // The group count follows the backing list's size, and getChildrenCount does the same for
        // one group's content list, so the two must stay in step with what getChildView indexes.
        return ListUtils.getSize(list);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return ListUtils.getSize(list.get(groupPosition).content);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Uses the same group-then-content indexing as getChildView, so the object returned is the
        // one that row displays.
        return list.get(groupPosition).content.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are bare positions; hasStableIds returns false, telling the list view these ids do
        // not follow the data when it changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A group layout is inflated only when the list has no recycled view to hand over;
        // otherwise the holder saved in the tag is reused, so findViewById runs once per view.
        // Group rows fill only facilityNameTxt.
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.communal_facility_group_item, parent, false);
            holder.facilityNameTxt = (TextView) convertView.findViewById(R.id.facility_name_txt);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CommunalFacilityEntity groupValue = list.get(groupPosition);
        holder.facilityNameTxt.setText(StringUtils.getNoEmpty(groupValue.name));
        return convertView;
    }

    public void inteCheckImg(){
    }
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.communal_facility_child_item, parent, false);
            holder.facilityChildItemGoodImg = (ImageView) convertView.findViewById(R.id.facility_child_item_good_img);
            holder.facilityChildItemType = (TextView) convertView.findViewById(R.id.facility_child_item_type);
            holder.facilityChildItemGoodTxt = (TextView) convertView.findViewById(R.id.facility_child_item_good_txt);
            holder.facilityChildItemBadImg = (ImageView) convertView.findViewById(R.id.facility_child_item_bad_img);
            holder.facilityChildItemBadTxt = (TextView) convertView.findViewById(R.id.facility_child_item_bad_txt);
            holder.facilityChildItemStatus = (TextView) convertView.findViewById(R.id.facility_child_item_status);
            holder.facilityChildItemChecker = (TextView) convertView.findViewById(R.id.facility_child_item_checker);
            holder.facilityChildItemTime = (TextView) convertView.findViewById(R.id.facility_child_item_time);
            holder.facilityChildItemImgList = (ImageView) convertView.findViewById(R.id.facility_child_item_img_list);
            holder.facilityChildItemImglistLayout = (FrameLayout) convertView.findViewById(R.id.facility_child_item_imglist_layout);
            holder.facility_line_view = (TextView) convertView.findViewById(R.id.facility_line_view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Looked up again on every bind, since a recycled view may last have shown a different
        // record.
        CommunalFacilityContentEntity childValue = list.get(groupPosition).content.get(childPosition);
        holder.facilityChildItemType.setText(childValue.type);

        int is_like = childValue.is_like;
        // Prefixing with an empty string turns the int counts into text; passing the int straight
        // to setText would be read as a string resource id.
        holder.facilityChildItemBadTxt.setText("" + childValue.bad);
        holder.facilityChildItemGoodTxt.setText("" + childValue.good);
        // The divider is hidden for the first child of each group and shown for every later one.
        // Both branches are needed because a recycled view keeps its last visibility.
        if (childPosition == 0) {
            holder.facility_line_view.setVisibility(View.GONE);
        } else {
            holder.facility_line_view.setVisibility(View.VISIBLE);
        }
        // Every branch sets both icons, the good-count color and both enabled flags, because a
        // recycled view still holds the previous row's state. With is_like 2 the bad icon takes
        // its _s drawable and both icons are disabled. With 1 the good icon is solid and its count
        // is recolored, and both are disabled. Any other value, such as 0, shows common_bad_n and
        // common_good_n and enables both. A disabled icon does not deliver clicks, so the vote
        // listeners set below only fire in that last case.
        if (is_like == 2) {
            holder.facilityChildItemBadImg.setImageResource(R.drawable.common_bad_s);
            holder.facilityChildItemGoodTxt.setTextColor(Color.parseColor("#999999"));
            holder.facilityChildItemGoodImg.setImageResource(R.drawable.common_good_n);

            holder.facilityChildItemBadImg.setEnabled(false);
            holder.facilityChildItemGoodImg.setEnabled(false);
        } else if (is_like == 1) {
            //说明点过赞
            holder.facilityChildItemBadImg.setImageResource(R.drawable.common_bad_n);
            holder.facilityChildItemGoodTxt.setTextColor(Color.parseColor("#73aeff"));
            holder.facilityChildItemGoodImg.setImageResource(R.drawable.common_good_solid);

            holder.facilityChildItemBadImg.setEnabled(false);
            holder.facilityChildItemGoodImg.setEnabled(false);
        } else {
            holder.facilityChildItemBadImg.setImageResource(R.drawable.common_bad_n);
            holder.facilityChildItemGoodTxt.setTextColor(Color.parseColor("#999999"));
            holder.facilityChildItemGoodImg.setImageResource(R.drawable.common_good_n);
            holder.facilityChildItemBadImg.setEnabled(true);
            holder.facilityChildItemGoodImg.setEnabled(true);
        }
        // Status 1, 2 and 3 each map to their own label. Any other value, including 0 or a
        // negative, falls to the last label. Only status 1 uses the first color; every other
        // status shares a single one.
        int status = childValue.status;
        if (status == 1) {
            holder.facilityChildItemStatus.setText("正常");
            holder.facilityChildItemStatus.setTextColor(Color.parseColor("#49e66e"));
        } else if (status == 2) {
            holder.facilityChildItemStatus.setText("故障");
            holder.facilityChildItemStatus.setTextColor(Color.parseColor("#e64949"));
        } else if (status == 3) {
            holder.facilityChildItemStatus.setText("维修中");
            holder.facilityChildItemStatus.setTextColor(Color.parseColor("#e64949"));
        } else {
            holder.facilityChildItemStatus.setText("正常停止");
            holder.facilityChildItemStatus.setTextColor(Color.parseColor("#e64949"));
        }
        // The checker prefix is picked by comparing type with the literal "巡检"; every other type
        // value gets the second prefix.
        if (StringUtils.isEquals(childValue.type, "巡检")) {
            holder.facilityChildItemChecker.setText("巡检人：" + childValue.checker);
        } else {
            holder.facilityChildItemChecker.setText("维保人：" + childValue.checker);
        }
        holder.facilityChildItemTime.setText("巡检时间：" + childValue.time);
        // The frame is hidden when the picture list is empty; otherwise only the first picture is
        // loaded as a preview, while a tap hands the whole list to showImg.
        if (ListUtils.isEmpty(childValue.attach_pic)) {
            holder.facilityChildItemImglistLayout.setVisibility(View.GONE);
        } else {
            holder.facilityChildItemImglistLayout.setVisibility(View.VISIBLE);
            ImageLoader.getImageLoader().showNetImage(childValue.attach_pic.get(0), holder.facilityChildItemImgList);
        }
        // 点击事件
        holder.facilityChildItemImgList.setOnClickListener(new ItemsClicklistener(2, null, null, childValue.attach_pic));
        // New listeners are created on every bind so they capture this row's entity and picture
        // list; a recycled view therefore never reports the record it showed before.
        holder.facilityChildItemBadImg.setOnClickListener(new ItemsClicklistener(1, holder.facilityChildItemBadImg, childValue, null));
        holder.facilityChildItemGoodImg.setOnClickListener(new ItemsClicklistener(0, holder.facilityChildItemGoodImg, childValue, null));

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * One listener for the whole adapter, null until set and replaced by each call to the setter.
     * ItemsClicklistener reads it at tap time, so rows bound before it was set still forward once
     * it exists.
     */
    CommonFacilityItemClickListener listener;

    public void setCommonFacilityItemClickListener(CommonFacilityItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * isGood and isBad receive the tapped icon and the row's entity, and showImg receives the
     * picture list exactly as the entity holds it. The adapter itself changes no counts or icons
     * on a tap.
     */
    public interface CommonFacilityItemClickListener {
        void showImg(ArrayList<String> lisiImage);

        void isGood(ImageView imageView, CommunalFacilityContentEntity entity);

        void isBad(ImageView imageView, CommunalFacilityContentEntity entity);
    }

    /**
     * One holder class serves both row kinds: a group view fills only facilityNameTxt, and a child
     * view fills the remaining fields.
     */
    public class ViewHolder {
        public TextView facilityNameTxt;

        public TextView facilityChildItemType;
        public TextView facilityChildItemGoodTxt;
        public ImageView facilityChildItemGoodImg;
        public TextView facilityChildItemBadTxt;
        public ImageView facilityChildItemBadImg;
        public TextView facilityChildItemStatus;
        public TextView facilityChildItemChecker;
        public TextView facilityChildItemTime;
        public ImageView facilityChildItemImgList;
        public FrameLayout facilityChildItemImglistLayout;
        public TextView facility_line_view;
    }

    /**
     * type picks the callback: 0 for good, 1 for bad and 2 for the picture; the switch ignores any
     * other value. The vote cases carry the icon and entity with imglist null, and the picture
     * case carries only imglist.
     */
    class ItemsClicklistener implements View.OnClickListener {
        private int type;
        private ImageView imageView;
        private CommunalFacilityContentEntity entity;
        private ArrayList<String> imglist;

        public ItemsClicklistener(int type, ImageView imageView, CommunalFacilityContentEntity entity, ArrayList<String> imglist) {
            this.type = type;
            this.imageView = imageView;
            this.entity = entity;
            this.imglist = imglist;
        }

        @Override
        public void onClick(View v) {
            // Taps before a listener is set are dropped without any callback.
            if (listener == null) return;
            switch (type) {
                case 0:
                    listener.isGood(imageView, entity);
                    break;
                case 1:
                    listener.isBad(imageView, entity);
                    break;
                case 2:
                    listener.showImg(imglist);
                    break;
            }
        }
    }

}
