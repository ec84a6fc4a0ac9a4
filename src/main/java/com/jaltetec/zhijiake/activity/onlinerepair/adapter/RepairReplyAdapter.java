/*
 * Lists the replies on a repair detail screen, one RepairReplyEntity per row, with rows and their
 * ViewHolders recycled through the view tag. A reply whose uname equals the literal "我" is drawn
 * on the right side with only its text and time. Any other reply goes on the left with the
 * sender's name. When that reply has pictures, it also gets a grid fed by a ShowPicAdapter whose
 * taps open BigImagePagerActivity at the tapped picture.
 */
package com.jaltetec.zhijiake.activity.onlinerepair.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.onlinerepair.activity.RepairDetailActivity;
import com.jaltetec.zhijiake.entity.RepairReplyEntity;
import com.support.bigimgview.BigImagePagerActivity;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;
import com.view.InitGridView;

import java.util.ArrayList;

public class RepairReplyAdapter extends BaseAdapter {
    private RepairDetailActivity activity;
    private ArrayList<RepairReplyEntity> replyEntities;
    /**
     * Holds the picture adapter made for the most recently bound row that had pictures, while each
     * such row's grid keeps its own instance.
     */
    private ShowPicAdapter adapter;


    public RepairReplyAdapter(RepairDetailActivity activity, ArrayList<RepairReplyEntity> replyEntities) {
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
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.new_online_comment_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final RepairReplyEntity repairReplyEntity = (RepairReplyEntity) getItem(position);
        // Both branches set the visibility of both sides and of the name, because a recycled row
        // may still show the layout of the reply it held before.
        if (StringUtils.isEquals(repairReplyEntity.getUname(), "我")) {
            holder.nameTxt.setVisibility(View.GONE);
            holder.newonlineCommentItemContentLeftLayout.setVisibility(View.GONE);
            holder.newonlineCommentItemContentRightLayout.setVisibility(View.VISIBLE);
            holder.newonlineCommentItemContentRight.setText(StringUtils.getNoEmpty(repairReplyEntity.getContent()));
            holder.right_timeTxt.setText(StringUtils.getNoEmpty(repairReplyEntity.getCreatetime()));
        } else {
            holder.nameTxt.setVisibility(View.VISIBLE);
            holder.newonlineCommentItemContentLeftLayout.setVisibility(View.VISIBLE);
            holder.newonlineCommentItemContentRightLayout.setVisibility(View.GONE);
            holder.newonlineCommentItemContentLift.setText(StringUtils.getNoEmpty(repairReplyEntity.getContent()));
            holder.left_timeTxt.setText(StringUtils.getNoEmpty(repairReplyEntity.getCreatetime()));
            holder.nameTxt.setText(StringUtils.getNoEmpty(repairReplyEntity.getUname()));
            // A new ShowPicAdapter is made on each bind so the grid shows this reply's pictures.
            // Otherwise the grid is hidden, so a reused row drops pictures left over from an
            // earlier reply.
            if (!ListUtils.isEmpty(repairReplyEntity.getPic())){
                adapter = new ShowPicAdapter(activity,repairReplyEntity.getPic());
                adapter.setImgListener(new ShowPicAdapter.ImgclickListener() {
                    @Override
                    public void showimg(int position) {
                        BigImagePagerActivity.startImagePagerActivity(activity,repairReplyEntity.getPic(),position);
                    }
                });
                holder.gridView.setVisibility(View.VISIBLE);
                holder.gridView.setAdapter(adapter);
            }else {
                holder.gridView.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Fields stay package-visible so the binder class in this package can assign them directly
     * when ButterKnife.bind runs in the constructor.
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
