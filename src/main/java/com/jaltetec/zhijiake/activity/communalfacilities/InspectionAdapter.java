/*
 * Binds a two-level expandable list of common-area hygiene inspections. Each group row shows one
 * CommonCleanEntity: area name, a status label, checker, check time, good and bad counts, and an
 * expand indicator. Its children are the CommonCleanareaEntiyt tasks in that entity's task list,
 * each with a task name, a result text, a result icon and the first attached picture. Voting sits
 * on group rows here, and only the picture sits on child rows. Data arrives through the
 * constructor, updateData or addMoreList, and rows reuse views through the ViewHolder kept in each
 * view's tag. Taps go through ItemsClicklistener to the listener set by
 * setCommonInspectionItemClickListener.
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
import com.jaltetec.zhijiake.entity.CommonCleanEntity;
import com.jaltetec.zhijiake.entity.CommonCleanareaEntiyt;
import com.utils.imageloader.ImageLoader;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;

import java.util.ArrayList;

/**
 * 公共区域卫生检查Adapter
 */
public class InspectionAdapter extends BaseExpandableListAdapter {
    private Context context;
    private LayoutInflater inflater;// 布局装载器对象
    /**
     * Held by reference and not copied, so changes the caller makes show after
     * notifyDataSetChanged; every getter reads it fresh.
     */
    private ArrayList<CommonCleanEntity> entities;

    public InspectionAdapter(Context context, ArrayList<CommonCleanEntity> entities) {
        this.context = context;
        this.entities = entities;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Takes the given list by reference, not as a copy. A previous list that is a different object
     * is emptied first, so anything else still holding it sees it cleared.
     */
    public void updateData(ArrayList<CommonCleanEntity> entities) {
        if (this.entities != entities) {
            this.entities.clear();
        }
        this.entities = entities;
        notifyDataSetChanged();
    }

    /**
     * Appends in place to the list the adapter holds, so the list first passed in grows too; the
     * incoming list object is not kept.
     */
    public void addMoreList(ArrayList<CommonCleanEntity> list) {
        this.entities.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        // The group count follows the backing list's size, and each group's child count follows
        // its own task list.
        return ListUtils.getSize(entities);
    }

    /**
     * 获取组中Item子项的数量
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // Children are the task list of the group entity, the same list getChild and getChildView
        // index into.
        return ListUtils.getSize(entities.get(groupPosition).task);
    }

    /**
     * 返回一个与给定位置的组关联的数据对象
     */
    @Override
    public Object getGroup(int groupPosition) {
        return entities.get(groupPosition);
    }

    /**
     * 从给定的组和组中的子项Item位置返回数据对象
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return entities.get(groupPosition).task.get(childPosition);
    }

    /**
     * 返回给定位置组的ID
     */
    @Override
    public long getGroupId(int groupPosition) {
        // Ids are bare positions, and hasStableIds returns false, so they are not tied to the
        // records.
        return groupPosition;
    }

    /**
     * 从给定的组和组中孩子的位置返回一个子Item的ID
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * 指示背后的基础数据的ID是否是稳定的-即在ID的变化
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * 获取显示给定分组的视图对象
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A group layout is inflated only when no recycled view is supplied; otherwise the tagged
        // holder is reused. Group rows fill only the clean* fields of the holder.
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.common_clean_list_group_item, parent, false);
            holder = new ViewHolder();
            holder.cleanItemArea = (TextView) convertView.findViewById(R.id.clean_item_area);
            holder.cleanItemState = (TextView) convertView.findViewById(R.id.clean_item_state);
            holder.cleanItemGoodImg = (ImageView) convertView.findViewById(R.id.clean_item_good_img);
            holder.cleanItemGoodTxt = (TextView) convertView.findViewById(R.id.clean_item_good_txt);
            holder.cleanItemBadImg = (ImageView) convertView.findViewById(R.id.clean_item_bad_img);
            holder.cleanItemBadTxt = (TextView) convertView.findViewById(R.id.clean_item_bad_txt);
            holder.cleanItemXunjianName = (TextView) convertView.findViewById(R.id.clean_item_xunjian_name);
            holder.cleanItemXunjianTime = (TextView) convertView.findViewById(R.id.clean_item_xunjian_time);
            holder.cleanItemOpenCloesImg = (ImageView) convertView.findViewById(R.id.clean_item_open_cloes_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CommonCleanEntity entity = entities.get(groupPosition);
        holder.cleanItemArea.setText(entity.name);
        // The indicator follows the isExpanded flag the list passes on each bind: an expanded
        // group shows the close drawable, a collapsed one the open drawable.
        if (isExpanded) {
            holder.cleanItemOpenCloesImg.setImageResource(R.drawable.common_list_item_but_close);
        } else {
            holder.cleanItemOpenCloesImg.setImageResource(R.drawable.common_list_item_but_open);
        }
        // The label is made visible on every bind. Status 1 gets the first label and color, and
        // any other value, including 0, gets the second pair.
        holder.cleanItemState.setVisibility(View.VISIBLE);
        if (entity.status == 1) {
            holder.cleanItemState.setText("正常");
            holder.cleanItemState.setTextColor(Color.parseColor("#49e66e"));
        } else {
            holder.cleanItemState.setText("异常");
            holder.cleanItemState.setTextColor(Color.parseColor("#e64949"));
        }
        holder.cleanItemXunjianName.setText("巡检人：" + entity.checker);
        holder.cleanItemXunjianTime.setText("检查时间：" + entity.time);

        int is_like = entity.is_like;
        // The empty-string prefix turns the int counts into text; an int passed straight to
        // setText would be treated as a string resource id.
        holder.cleanItemGoodTxt.setText("" + entity.good);
        holder.cleanItemBadTxt.setText("" + entity.bad);
        //点赞
        if (is_like == 2) {
            holder.cleanItemBadImg.setImageResource(R.drawable.common_bad_s);
            holder.cleanItemGoodTxt.setTextColor(Color.parseColor("#999999"));
            holder.cleanItemGoodImg.setImageResource(R.drawable.common_good_n);

            holder.cleanItemBadImg.setEnabled(false);
            holder.cleanItemGoodImg.setEnabled(false);
        } else if (is_like == 1) {
            //说明点过赞
            holder.cleanItemBadImg.setImageResource(R.drawable.common_bad_n);
            holder.cleanItemGoodTxt.setTextColor(Color.parseColor("#73aeff"));
            holder.cleanItemGoodImg.setImageResource(R.drawable.common_good_solid);

            holder.cleanItemBadImg.setEnabled(false);
            holder.cleanItemGoodImg.setEnabled(false);
        } else {
            holder.cleanItemBadImg.setImageResource(R.drawable.common_bad_n);
            holder.cleanItemGoodTxt.setTextColor(Color.parseColor("#999999"));
            holder.cleanItemGoodImg.setImageResource(R.drawable.common_good_n);
            holder.cleanItemBadImg.setEnabled(true);
            holder.cleanItemGoodImg.setEnabled(true);
        }
        // New listeners on each bind capture this group's entity, so a recycled group view reports
        // the record it now shows.
        holder.cleanItemGoodImg.setOnClickListener(new ItemsClicklistener(0, holder.cleanItemGoodImg, entity, null));
        holder.cleanItemBadImg.setOnClickListener(new ItemsClicklistener(1, holder.cleanItemBadImg, entity, null));
        return convertView;
    }

    /**
     * 获取一个视图对象，显示于给定分组的列表项列表中
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup
            parent) {
        // Child rows inflate their own layout, and the holder fills only the common* fields.
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.common_clean_list_child_item, parent, false);
            holder = new ViewHolder();
            holder.commonChildItemRenwuTxt = (TextView) convertView.findViewById(R.id.common_child_item_renwu_txt);
            holder.commonChildItemQingkuangTxt = (TextView) convertView.findViewById(R.id
                    .common_child_item_qingkuang_txt);
            holder.commonChildItemQingkaungImg = (ImageView) convertView.findViewById(R.id
                    .common_child_item_qingkaung_img);
            holder.commonChildItemImgList = (ImageView) convertView.findViewById(R.id.common_child_item_img_list);
            holder.imgslyout = (FrameLayout) convertView.findViewById(R.id.imgs_lyout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The task is fetched again on every bind, since the recycled view may have shown another
        // task.
        CommonCleanareaEntiyt entiyt = entities.get(groupPosition).task.get(childPosition);
        holder.commonChildItemRenwuTxt.setText("任务：" + entiyt.task_name);
        holder.commonChildItemQingkuangTxt.setText("情况：" + StringUtils.getNoEmpty(entiyt.result));
        // Forced visible on each bind so a recycled view never keeps an earlier visibility.
        holder.commonChildItemQingkuangTxt.setVisibility(View.VISIBLE);
        // result_type 1 selects one drawable, and every other value selects the other; both are
        // loaded through ImageLoader.showDrawableImage.
        if (entiyt.result_type == 1) {
            ImageLoader.getImageLoader().showDrawableImage(R.drawable.common_clean_item_child_narmal, holder
                    .commonChildItemQingkaungImg);
        } else {
            ImageLoader.getImageLoader().showDrawableImage(R.drawable.common_clean_item_child_unusual, holder
                    .commonChildItemQingkaungImg);
        }
        if (ListUtils.isEmpty(entiyt.attach_pic)) {
            // INVISIBLE still reserves the frame's space, so rows without pictures keep the same
            // height as rows with them.
            holder.imgslyout.setVisibility(View.INVISIBLE);
        } else {
            holder.imgslyout.setVisibility(View.VISIBLE);
            ImageLoader.getImageLoader().showNetImage(entiyt.attach_pic.get(0), holder.commonChildItemImgList);
        }
        // The listener is attached even when the frame is hidden. An invisible view receives no
        // touches, so showImg only fires when a picture is shown, and then it gets the full list.
        holder.commonChildItemImgList.setOnClickListener(new ItemsClicklistener(2, null, null, entiyt.attach_pic));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * One holder class serves both row kinds: group views use the clean* fields, and child views
     * use the common* fields and imgslyout.
     */
    class ViewHolder {
        //第二层Items
        public TextView commonChildItemRenwuTxt;
        public TextView commonChildItemQingkuangTxt;
        public ImageView commonChildItemQingkaungImg;
        public ImageView commonChildItemImgGo;
        public ImageView commonChildItemImgList;
        public FrameLayout imgslyout;

        public TextView cleanItemArea;
        public TextView cleanItemState;
        public ImageView cleanItemGoodImg;
        public TextView cleanItemGoodTxt;
        public ImageView cleanItemBadImg;
        public TextView cleanItemBadTxt;
        public TextView cleanItemXunjianName;
        public TextView cleanItemXunjianTime;
        public ImageView cleanItemOpenCloesImg;
    }

    /**
     * One listener per adapter, null until set and replaced by each call to the setter. It is read
     * at tap time, so rows bound earlier forward once it is set.
     */
    CommonInspectionItemClickListener listener;

    public void setCommonInspectionItemClickListener(CommonInspectionItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * isGood and isBad receive the tapped group icon and that group's entity, and showImg receives
     * the task's picture list as held by the entity. The adapter changes nothing itself on a tap.
     */
    public interface CommonInspectionItemClickListener {
        void showImg(ArrayList<String> lisiImage);

        void isGood(ImageView imageView, CommonCleanEntity entity);

        void isBad(ImageView imageView, CommonCleanEntity entity);
    }

    /**
     * type picks the callback: 0 for good, 1 for bad and 2 for the picture; any other value is
     * ignored. The vote cases carry icon and entity with imglist null, and the picture case
     * carries only imglist.
     */
    class ItemsClicklistener implements View.OnClickListener {
        private int type;
        private ImageView imageView;
        private CommonCleanEntity entity;
        private ArrayList<String> imglist;

        public ItemsClicklistener(int type, ImageView imageView, CommonCleanEntity entity, ArrayList<String> imglist) {
            this.type = type;
            this.imageView = imageView;
            this.entity = entity;
            this.imglist = imglist;
        }

        @Override
        public void onClick(View v) {
            // Taps made before a listener is set produce no callback.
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
