/*
 * Fills the eight view fields of a RepairReplyAdapter.ViewHolder from one comment row and empties
 * them again. bind finds each id under source with findRequiredView and casts it to the field's
 * type with castView: TextViews for texts and times, LinearLayouts for the left and right blocks,
 * and an InitGridView for R.id.initlist. unbind sets the same eight fields to null.
 */
package com.jaltetec.zhijiake.activity.policeStationrepair.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.view.InitGridView;

public class RepairReplyAdapter$ViewHolder$$ViewBinder<T extends com.jaltetec.zhijiake.activity.policeStationrepair.adapter.RepairReplyAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * The left-hand content text goes into the field spelled newonlineCommentItemContentLift, and
     * the picture grid comes from the id initlist. A row layout lacking any of these ids makes
     * binding stop at that field.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.newonline_comment_item_content_lift, "field 'newonlineCommentItemContentLift'");
        target.newonlineCommentItemContentLift = finder.castView(view, R.id.newonline_comment_item_content_lift, "field 'newonlineCommentItemContentLift'");
        view = finder.findRequiredView(source, R.id.initlist, "field 'gridView'");
        target.gridView = finder.castView(view, R.id.initlist, "field 'gridView'");
        view = finder.findRequiredView(source, R.id.newonline_comment_item_content_left_layout, "field 'newonlineCommentItemContentLeftLayout'");
        target.newonlineCommentItemContentLeftLayout = finder.castView(view, R.id.newonline_comment_item_content_left_layout, "field 'newonlineCommentItemContentLeftLayout'");
        view = finder.findRequiredView(source, R.id.newonline_comment_item_content_right, "field 'newonlineCommentItemContentRight'");
        target.newonlineCommentItemContentRight = finder.castView(view, R.id.newonline_comment_item_content_right, "field 'newonlineCommentItemContentRight'");
        view = finder.findRequiredView(source, R.id.newonline_comment_item_content_right_layout, "field 'newonlineCommentItemContentRightLayout'");
        target.newonlineCommentItemContentRightLayout = finder.castView(view, R.id.newonline_comment_item_content_right_layout, "field 'newonlineCommentItemContentRightLayout'");
        view = finder.findRequiredView(source, R.id.newonline_comment_item_name, "field 'nameTxt'");
        target.nameTxt = finder.castView(view, R.id.newonline_comment_item_name, "field 'nameTxt'");
        view = finder.findRequiredView(source, R.id.newonline_comment_item_content_right_time, "field 'right_timeTxt'");
        target.right_timeTxt = finder.castView(view, R.id.newonline_comment_item_content_right_time, "field 'right_timeTxt'");
        view = finder.findRequiredView(source, R.id.newonline_comment_item_content_left_time, "field 'left_timeTxt'");
        target.left_timeTxt = finder.castView(view, R.id.newonline_comment_item_content_left_time, "field 'left_timeTxt'");
    }

    /**
     * Clears exactly the fields bind assigned, so the holder drops its references to the row's
     * views.
     */
    @Override public void unbind(T target) {
        target.newonlineCommentItemContentLift = null;
        target.gridView = null;
        target.newonlineCommentItemContentLeftLayout = null;
        target.newonlineCommentItemContentRight = null;
        target.newonlineCommentItemContentRightLayout = null;
        target.nameTxt = null;
        target.right_timeTxt = null;
        target.left_timeTxt = null;
    }
}
