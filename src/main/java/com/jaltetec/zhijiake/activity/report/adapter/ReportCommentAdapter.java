/*
 * Shows the replies of a report as a chat-style list inside ReportDetailActivity. getView inflates
 * or reuses a row, takes the reply at that position and compares its rname with the current user's
 * name from PropertyHomepageDao. A match fills the right-hand bubble and hides the name. Any other
 * reply fills the left-hand bubble and shows the sender's uname. The list is held by reference, so
 * changes the activity makes to it appear after a notifyDataSetChanged call.
 */
package com.jaltetec.zhijiake.activity.report.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.onlinerepair.adapter.ShowPicAdapter;
import com.jaltetec.zhijiake.activity.report.activity.ReportDetailActivity;
import com.jaltetec.zhijiake.entity.ReportReplyEntity;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.utils.tools.ListUtils;
import com.utils.tools.StringUtils;
import com.view.InitGridView;

import java.util.ArrayList;

public class ReportCommentAdapter extends BaseAdapter {
    private ReportDetailActivity activity;
    /**
     * getItem indexes this list directly, so a position past its end throws
     * IndexOutOfBoundsException.
     */
    private ArrayList<ReportReplyEntity> commentEntities;
    private ShowPicAdapter adapter;

    public ReportCommentAdapter(ReportDetailActivity activity, ArrayList<ReportReplyEntity> commentEntities) {
        this.activity = activity;
        this.commentEntities = commentEntities;
    }

    @Override
    public int getCount() {
        return ListUtils.getSize(commentEntities);
    }

    @Override
    public Object getItem(int position) {
        return commentEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means the list has no row to recycle. A new row is inflated against
        // the parent without being attached to it, and its holder is stored as the tag so that
        // recycled rows skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.new_online_comment_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ReportReplyEntity commentEntity = (ReportReplyEntity) getItem(position);
        String realname = PropertyHomepageDao.getUserName();
        // getRname() must not be null, because equals is called on it. Example: if the user name
        // is A, a reply whose rname is A goes to the right bubble, and one whose rname is B goes
        // to the left with its uname shown.
        if (commentEntity.getRname().equals(StringUtils.getNoEmpty(realname))) {
            // Both branches set the visibility of the name and of both bubbles, because a recycled
            // row may still show the other side's layout.
            viewHolder.nameTxt.setVisibility(View.GONE);
            viewHolder.newonlineCommentItemContentLeftLayout.setVisibility(View.GONE);
            viewHolder.newonlineCommentItemContentRightLayout.setVisibility(View.VISIBLE);
            viewHolder.newonlineCommentItemContentRight.setText(StringUtils.getNoEmpty(commentEntity.getContent()));
            viewHolder.right_timeTxt.setText(StringUtils.getNoEmpty(commentEntity.getCreatetime()));
        } else {
            viewHolder.nameTxt.setVisibility(View.VISIBLE);
            viewHolder.newonlineCommentItemContentLeftLayout.setVisibility(View.VISIBLE);
            viewHolder.newonlineCommentItemContentRightLayout.setVisibility(View.GONE);
            viewHolder.newonlineCommentItemContentLift.setText(StringUtils.getNoEmpty(commentEntity.getContent()));
            viewHolder.left_timeTxt.setText(StringUtils.getNoEmpty(commentEntity.getCreatetime()));
            viewHolder.nameTxt.setText(StringUtils.getNoEmpty(commentEntity.getUname()));
        }
        return convertView;
    }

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
