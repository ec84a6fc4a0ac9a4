/*
 * Shows the reply thread of a repair record as chat-style rows. A reply whose user name equals 我
 * uses the right-hand layout, showing content and time only. Any other reply uses the left-hand
 * layout with name, content and time. When that reply has pictures, the left layout also fills a
 * grid through a ShowPicAdapter, and tapping a picture opens BigImagePagerActivity at it. Rows are
 * recycled through a ViewHolder kept in the view tag, and text goes through StringUtils.getNoEmpty
 * before display.
 */
package com.jaltetec.zhijiake.activity.communityrepair.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.communityrepair.activity.CommunityRepairDetailActivity;
import com.jaltetec.zhijiake.entity.RepairReplyEntity;
import com.support.bigimgview.BigImagePagerActivity;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;
import com.view.InitGridView;

import java.util.ArrayList;

public class RepairReplyAdapter extends BaseAdapter {

    private ArrayList<RepairReplyEntity> replyEntities;
    private CommunityRepairDetailActivity activity;
    /**
     * Holds only the most recently created picture adapter; each left-hand row that has pictures
     * replaces it.
     */
    private ShowPicAdapter adapter;

    /**
     * Keeps the caller's list object, not a copy, so changes the caller makes to it are seen by
     * getCount and getView.
     */
    public RepairReplyAdapter(CommunityRepairDetailActivity activity, ArrayList<RepairReplyEntity> replyEntities) {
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
    public View getView(int position, View converView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // With no view to recycle, a row is inflated unattached and its holder is stored in the
        // tag; otherwise the stored holder is reused.
        if (converView == null) {
            converView = LayoutInflater.from(activity).inflate(R.layout.new_online_comment_item, viewGroup, false);
            holder = new ViewHolder(converView);
            converView.setTag(holder);
        } else {
            holder = (ViewHolder) converView.getTag();
        }
        final RepairReplyEntity repairReplyEntity = (RepairReplyEntity) getItem(position);
        // A recycled row may come from either side, so both branches set the visibility of the
        // name and of both layouts. Example: uname 我 hides the name and the left layout and shows
        // the right one; any other name does the opposite.
        if (StringUtils.isEquals(repairReplyEntity.getUname(),"我")){
            /***右边布局**/
            holder.nameTxt.setVisibility(View.GONE);
            holder.newonlineCommentItemContentLeftLayout.setVisibility(View.GONE);
            holder.newonlineCommentItemContentRightLayout.setVisibility(View.VISIBLE);
            holder.newonlineCommentItemContentRight.setText(StringUtils.getNoEmpty(repairReplyEntity.getContent()));
            holder.right_timeTxt.setText(StringUtils.getNoEmpty(repairReplyEntity.getCreatetime()));
        }else{
            /***左边布局**/
            holder.nameTxt.setVisibility(View.VISIBLE);
            holder.newonlineCommentItemContentLeftLayout.setVisibility(View.VISIBLE);
            holder.newonlineCommentItemContentRightLayout.setVisibility(View.GONE);
            holder.newonlineCommentItemContentLift.setText(StringUtils.getNoEmpty(repairReplyEntity.getContent()));
            holder.left_timeTxt.setText(StringUtils.getNoEmpty(repairReplyEntity.getCreatetime()));
            holder.nameTxt.setText(StringUtils.getNoEmpty(repairReplyEntity.getUname()));
            // The grid is hidden when the reply has no pictures, so a recycled left-hand row does
            // not keep showing an earlier reply's images.
            if (!ListUtils.isEmpty(repairReplyEntity.getPic())) {
                adapter = new ShowPicAdapter(activity, repairReplyEntity.getPic());
                // The callback's position is an index into this reply's picture list, and the
                // pager receives that same list, so it opens at the tapped image.
                adapter.setImgListener(new ShowPicAdapter.ImgclickListener() {
                    @Override
                    public void showimg(int position) {
                        BigImagePagerActivity.startImagePagerActivity(activity, repairReplyEntity.getPic(), position);
                    }
                });
                holder.gridView.setVisibility(View.VISIBLE);
                holder.gridView.setAdapter(adapter);
            } else {
                holder.gridView.setVisibility(View.GONE);
            }
        }
        return converView;
    }

    /**
     * Holds the eight row views found once by ButterKnife.bind in the constructor, for reuse each
     * time the row is recycled.
     */
    static class ViewHolder {
        @Bind(R.id.newonline_comment_item_content_lift)
        TextView newonlineCommentItemContentLift;
        @Bind(R.id.initlist)
        InitGridView gridView;
        @Bind(R.id.newonline_comment_item_content_left_layout)
        LinearLayout newonlineCommentItemContentLeftLayout;
        @Bind(R.id.newonline_comment_item_content_right)
        TextView newonlineCommentItemContentRight;
        @Bind(R.id.newonline_comment_item_content_right_layout)
        LinearLayout newonlineCommentItemContentRightLayout;
        @Bind(R.id.newonline_comment_item_name)
        TextView nameTxt;
        @Bind(R.id.newonline_comment_item_content_right_time)
        TextView right_timeTxt;
        @Bind(R.id.newonline_comment_item_content_left_time)
        TextView left_timeTxt;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
