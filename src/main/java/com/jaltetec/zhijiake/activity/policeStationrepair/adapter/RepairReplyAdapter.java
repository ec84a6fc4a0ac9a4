/*
 * List adapter for the replies on the repair detail screen, shown as a two-sided conversation.
 * Each row reuses a ButterKnife-bound ViewHolder kept in the view tag. A reply whose uname equals
 * "我" is drawn in the right-hand block with the sender's name hidden. Every other reply is drawn
 * in the left-hand block with its name and, when it has pictures, a grid backed by a new
 * ShowPicAdapter. Tapping a picture in that grid opens BigImagePagerActivity on the owning
 * PoliceRepairDetailActivity.
 */
package com.jaltetec.zhijiake.activity.policeStationrepair.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.policeStationrepair.activity.PoliceRepairDetailActivity;
import com.jaltetec.zhijiake.entity.RepairReplyEntity;
import com.support.bigimgview.BigImagePagerActivity;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;
import com.view.InitGridView;

import java.util.ArrayList;

/**
 * 小区报修评论adapter
 */
public class RepairReplyAdapter extends BaseAdapter {

    private PoliceRepairDetailActivity activity;
    private ArrayList<RepairReplyEntity> replyEntities;
    /**
     * Only the most recently created grid adapter is kept here. Each left-hand row with pictures
     * replaces it, and the grid itself keeps its own adapter.
     */
    private ShowPicAdapter adapter;

    /**
     * The reply list is kept by reference, not copied, so changes the caller makes to it appear
     * once the list view redraws.
     */
    public RepairReplyAdapter(PoliceRepairDetailActivity activity, ArrayList<RepairReplyEntity> replyEntities){

        this.activity = activity;
        this.replyEntities = replyEntities;
    }

    @Override
    public int getCount() {
        return ListUtils.getSize(replyEntities);
    }

    @Override
    public Object getItem(int position) {
        return replyEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A recycled row keeps the holder in its tag, so only new rows pay for inflation and id
        // lookups.
        ViewHolder holder = null;
        if(convertView == null){

            convertView = LayoutInflater.from(activity).inflate(R.layout.new_online_comment_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{

            holder = (ViewHolder) convertView.getTag();
        }

        final RepairReplyEntity repairReplyEntity = (RepairReplyEntity) getItem(position);
        // The side is chosen by comparing the sender name with the literal "我". Both branches set
        // the visibility of both blocks and the name, because a recycled row may come from the
        // other side.
        if(StringUtils.isEquals(repairReplyEntity.getUname(), "我")){

            holder.nameTxt.setVisibility(View.GONE);
            holder.newonlineCommentItemContentLeftLayout.setVisibility(View.GONE);
            holder.newonlineCommentItemContentRightLayout.setVisibility(View.VISIBLE);
            holder.newonlineCommentItemContentRight.setText(StringUtils.getNoEmpty(repairReplyEntity.getContent()));
            holder.right_timeTxt.setText(StringUtils.getNoEmpty(repairReplyEntity.getCreatetime()));
        }else{

            holder.nameTxt.setVisibility(View.VISIBLE);
            holder.newonlineCommentItemContentLeftLayout.setVisibility(View.VISIBLE);
            holder.newonlineCommentItemContentRightLayout.setVisibility(View.GONE);
            holder.newonlineCommentItemContentLift.setText(StringUtils.getNoEmpty(repairReplyEntity.getContent()));
            holder.left_timeTxt.setText(StringUtils.getNoEmpty(repairReplyEntity.getCreatetime()));
            holder.nameTxt.setText(StringUtils.getNoEmpty(repairReplyEntity.getUname()));
            if(!ListUtils.isEmpty(repairReplyEntity.getPic())){

                // A new ShowPicAdapter is built for each bind, so the grid always shows this
                // reply's pictures even when the row was recycled.
                adapter = new ShowPicAdapter(activity, repairReplyEntity.getPic());
                adapter.setImgListener(new ShowPicAdapter.ImgclickListener() {
                    @Override
                    public void showimg(int position) {

                        BigImagePagerActivity.startImagePagerActivity(activity, repairReplyEntity.getPic(), position);
                    }
                });
                holder.gridView.setVisibility(View.VISIBLE);
                holder.gridView.setAdapter(adapter);
            }else{

                // Replies without pictures hide the grid, so a recycled row does not show another
                // reply's images.
                holder.gridView.setVisibility(View.GONE);
            }

        }
        return convertView;
    }

    /**
     * The constructor binds the annotated fields from the inflated row. getView creates one holder
     * per new row and stores it in the row's tag.
     */
    static class ViewHolder {

        @Bind(R.id.newonline_comment_item_name)
        TextView nameTxt;
        @Bind(R.id.newonline_comment_item_content_lift)
        TextView newonlineCommentItemContentLift;
        @Bind(R.id.newonline_comment_item_content_right)
        TextView newonlineCommentItemContentRight;
        @Bind(R.id.initlist)
        InitGridView gridView;
        @Bind(R.id.newonline_comment_item_content_right_layout)
        LinearLayout newonlineCommentItemContentRightLayout;
        @Bind(R.id.newonline_comment_item_content_left_layout)
        LinearLayout newonlineCommentItemContentLeftLayout;
        @Bind(R.id.newonline_comment_item_content_right_time)
        TextView right_timeTxt;
        @Bind(R.id.newonline_comment_item_content_left_time)
        TextView left_timeTxt;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
