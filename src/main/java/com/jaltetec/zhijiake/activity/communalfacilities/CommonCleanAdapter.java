/*
 * Backs a two-level expandable list: each group row is one CommonCleanEntity showing its name,
 * checker, check time and good/bad counts, and its children are the entries of that entity's task
 * list, each showing a task name, a pass/fail icon and an optional thumbnail. Rows are recycled
 * through a ViewHolder stored in the view tag. Clicks on the good, bad and thumbnail images are
 * wrapped in ItemsClicklistener, which forwards them to the single CommonAreaItemClickListener set
 * on the adapter. The adapter itself never changes the ratings; the host must update the entity
 * and call notifyDataSetChanged.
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

import java.util.ArrayList;

/**
 * 公共保洁列表的adapter
 *
 */

public class CommonCleanAdapter extends BaseExpandableListAdapter {
    private LayoutInflater inflater;
    /**
     * Backing list of groups. Each group's task list supplies that group's children, so child
     * indexes are only valid within the group that owns them.
     */
    private ArrayList<CommonCleanEntity> entities;
    private Context context;



    /**
     * Keeps the caller's list reference rather than a copy, so later calls to updateData and
     * addMoreList act on that same list object.
     */
    public CommonCleanAdapter(Context context, ArrayList<CommonCleanEntity> entities) {
        this.context=context;
        this.entities=entities;
        inflater = LayoutInflater.from(context);
    }
    /**
     * Empties the list currently held, then holds the given list instead. A caller still holding
     * the previous reference will see it emptied. The redraw happens only after the swap.
     */
    public void updateData(ArrayList<CommonCleanEntity> entities){
        this.entities.clear();
        this.entities=entities;
        this.notifyDataSetChanged();
    }

    /**
     * Appends a further page to the list already held, which keeps earlier groups in place for
     * paged loading.
     */
    public void addMoreList(ArrayList<CommonCleanEntity> entities){
        this.entities.addAll(entities);
        this.notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return ListUtils.getSize(entities);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group has as many children as its task list has entries.
        return ListUtils.getSize(entities.get(groupPosition).task);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return entities.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return entities.get(groupPosition).task.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions. Because hasStableIds returns false, the list does not rely on
        // them staying tied to the same item after the data changes.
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

    /**
     * Binds one group row. A new layout and holder are made only when no recycled view is given;
     * otherwise the holder is read back from the tag, and every field below is reset so no state
     * leaks from the row the view showed before.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView==null){
            convertView = inflater.inflate(R.layout.common_clean_list_group_item, parent,  false);
            holder = new ViewHolder();
            holder.cleanItemArea=(TextView)convertView.findViewById(R.id.clean_item_area);
            holder.cleanItemState=(TextView)convertView.findViewById(R.id.clean_item_state);
            holder.cleanItemGoodImg=(ImageView)convertView.findViewById(R.id.clean_item_good_img);
            holder.cleanItemGoodTxt=(TextView)convertView.findViewById(R.id.clean_item_good_txt);
            holder.cleanItemBadImg=(ImageView)convertView.findViewById(R.id.clean_item_bad_img);
            holder.cleanItemBadTxt=(TextView)convertView.findViewById(R.id.clean_item_bad_txt);
            holder.cleanItemXunjianName=(TextView)convertView.findViewById(R.id.clean_item_xunjian_name);
            holder.cleanItemXunjianTime=(TextView)convertView.findViewById(R.id.clean_item_xunjian_time);
            holder.cleanItemOpenCloesImg=(ImageView)convertView.findViewById(R.id.clean_item_open_cloes_img);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        CommonCleanEntity entity=entities.get(groupPosition);
        holder.cleanItemArea.setText(entity.name);
        holder.cleanItemXunjianName.setText("巡检人："+entity.checker);
        holder.cleanItemXunjianTime.setText("检查时间："+entity.time);
        // The state label is hidden on every group row, whatever the entity holds.
        holder.cleanItemState.setVisibility(View.INVISIBLE);
        // The arrow image follows the expansion state: the close image when expanded, the open
        // image when collapsed.
        if(isExpanded){
            holder.cleanItemOpenCloesImg.setImageResource(R.drawable.common_list_item_but_close);
        }else{
            holder.cleanItemOpenCloesImg.setImageResource(R.drawable.common_list_item_but_open);
        }
        // is_like selects one of three looks: 2 marks the bad image selected, 1 marks the good
        // image selected, and any other value, e.g. 0, shows both unselected. Both images are
        // disabled once a choice exists, so a rated entity can't be rated again from this row.
        int is_like=entity.is_like;
        holder.cleanItemGoodTxt.setText(entity.good+"");
        holder.cleanItemBadTxt.setText(entity.bad+"");
        if(is_like==2){//不满意
            holder.cleanItemBadImg.setImageResource(R.drawable.common_bad_s);
            holder.cleanItemGoodTxt.setTextColor(Color.parseColor("#999999"));
            holder.cleanItemGoodImg.setImageResource(R.drawable.common_good_n);
            holder.cleanItemBadImg.setEnabled(false);
            holder.cleanItemGoodImg.setEnabled(false);
        }else if(is_like==1) {//满意
            holder.cleanItemBadImg.setImageResource(R.drawable.common_bad_n);
            holder.cleanItemGoodTxt.setTextColor(Color.parseColor("#73aeff"));
            holder.cleanItemGoodImg.setImageResource(R.drawable.common_good_solid);
            holder.cleanItemBadImg.setEnabled(false);
            holder.cleanItemGoodImg.setEnabled(false);
        }else {//没选择
            holder.cleanItemBadImg.setImageResource(R.drawable.common_bad_n);
            holder.cleanItemGoodTxt.setTextColor(Color.parseColor("#999999"));
            holder.cleanItemGoodImg.setImageResource(R.drawable.common_good_n);
            holder.cleanItemBadImg.setEnabled(true);
            holder.cleanItemGoodImg.setEnabled(true);
        }
        // Listeners are rebuilt on every bind so that a recycled row reports the entity it shows
        // now. The image is passed along so the handler can disable it at once.
        holder.cleanItemGoodImg.setOnClickListener(new ItemsClicklistener(0,holder.cleanItemGoodImg,entity,null));
        holder.cleanItemBadImg.setOnClickListener(new ItemsClicklistener(1,holder.cleanItemBadImg,entity,null));
        return convertView;
    }

    /**
     * Binds one task row, with the same recycling scheme as getGroupView but from the child
     * layout. Children are looked up inside their own group's task list.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView==null){
            convertView = inflater.inflate(R.layout.common_clean_list_child_item, parent,  false);
            holder = new ViewHolder();
            holder.commonChildItemRenwuTxt=(TextView)convertView.findViewById(R.id.common_child_item_renwu_txt);
            holder.commonChildItemQingkuangTxt=(TextView)convertView.findViewById(R.id.common_child_item_qingkuang_txt);
            holder.commonChildItemQingkaungImg=(ImageView)convertView.findViewById(R.id.common_child_item_qingkaung_img);
            holder.commonChildItemImgList=(ImageView)convertView.findViewById(R.id.common_child_item_img_list);
            holder.imgslyout=(FrameLayout)convertView.findViewById(R.id.imgs_lyout);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        CommonCleanareaEntiyt entiyt=entities.get(groupPosition).task.get(childPosition);
        holder.commonChildItemRenwuTxt.setText("任务："+entiyt.task_name);
        // The status text is hidden; the outcome is shown only by the icon below.
        holder.commonChildItemQingkuangTxt.setVisibility(View.INVISIBLE);
        // A result_type of 0 shows the qualified icon, and any other value shows the fail icon.
        if(entiyt.result_type==0){
            ImageLoader.getImageLoader().showDrawableImage(R.drawable.common_clean_item_child_qualified,holder.commonChildItemQingkaungImg);
        }else{
            ImageLoader.getImageLoader().showDrawableImage(R.drawable.common_clean_item_child_fail,holder.commonChildItemQingkaungImg);
        }
        // Only the first picture becomes the thumbnail. The frame is hidden when there are no
        // pictures, so a recycled row doesn't keep showing the previous task's image.
        if(ListUtils.isEmpty(entiyt.attach_pic)){
            holder.imgslyout.setVisibility(View.INVISIBLE);
        }else {
            holder.imgslyout.setVisibility(View.VISIBLE);
            ImageLoader.getImageLoader().showNetImage(entiyt.attach_pic.get(0),holder.commonChildItemImgList);
        }
        // The click passes the whole picture list, not just the thumbnail, so the handler can page
        // through all of them.
        holder.commonChildItemImgList.setOnClickListener(new ItemsClicklistener(2,null,null,entiyt.attach_pic));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows report themselves as not selectable, so the list treats taps on tasks as no
        // selection.
        return false;
    }
    /**
     * One holder type serves both row layouts. A group row fills only the clean* fields and a
     * child row fills only the commonChild* fields and imgslyout; the rest stay null for that row.
     */
    class ViewHolder{
        public TextView cleanItemArea,cleanItemState,cleanItemGoodTxt,
                cleanItemBadTxt,cleanItemXunjianName,cleanItemXunjianTime;
        public ImageView cleanItemGoodImg,commonChildItemImgGo,commonChildItemQingkaungImg,
                cleanItemBadImg, commonChildItemImgList,cleanItemOpenCloesImg;
        public TextView commonChildItemRenwuTxt,commonChildItemQingkuangTxt;
        public FrameLayout imgslyout;
    }

    /**
     * type picks the callback: 0 calls isGood, 1 calls isBad and 2 calls showImg. The fields that
     * callback does not use are passed as null by the callers above.
     */
    class  ItemsClicklistener implements View.OnClickListener{
        private int type;//0:good;1:bad;2:imgslist
        private  ImageView imageView;
        private  CommonCleanEntity entity;
        private ArrayList<String> imglist;

        public ItemsClicklistener(int type, ImageView imageView, CommonCleanEntity entity, ArrayList<String> imglist){
            this.type=type;
            this.imageView=imageView;
            this.entity=entity;
            this.imglist=imglist;
        }

        @Override
        public void onClick(View view) {
            // The adapter's listener is read at click time, not at bind time, so a listener set
            // after the rows were drawn still gets clicks. With none set, the click does nothing.
            if(listener==null){
                return;
            }
            switch (type){
                case 0:
                    listener.isGood(imageView,entity);
                    break;
                case 1:
                    listener.isBad(imageView,entity);
                    break;
                case 2:
                    listener.showImg(imglist);
                    break;
            }
        }
    }
    /**
     * Single receiver for every row's clicks; replacing it through the setter affects all rows at
     * once.
     */
    CommonAreaItemClickListener listener;

    public void setCommonAreaItemClickListener(CommonAreaItemClickListener listener){
        this.listener=listener;
    }


    public interface  CommonAreaItemClickListener{
        public void isGood(ImageView imageView, CommonCleanEntity entity);
        public void isBad(ImageView imageView,CommonCleanEntity entity);
        public void showImg(ArrayList<String> imglist);
    }
}
