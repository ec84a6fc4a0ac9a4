/*
 * Wires the views of one comment-list row into a ReportCommentAdapter.ViewHolder and clears them
 * again. bind looks up each of eight views by resource id inside the row passed as source, casts
 * it to the type of the matching holder field and stores it there. unbind sets the same eight
 * fields back to null. ButterKnife.bind in the holder's constructor runs bind. Each field declared
 * with @Bind in the holder therefore has one lookup here, and adding or renaming a bound field
 * means changing both places together.
 */
package com.jaltetec.zhijiake.activity.report.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.view.InitGridView;

public class ReportCommentAdapter$ViewHolder$$ViewBinder<T extends ReportCommentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception naming the quoted field when the id is absent from
        // the row, so every id here must exist in the inflated layout. castView likewise names
        // that field if the view has a different widget type. Field names are kept exactly as the
        // holder spells them.
        view = finder.findRequiredView(source, R.id.newonline_comment_item_content_lift, "field 'newonlineCommentItemContentLift'");
        target.newonlineCommentItemContentLift = (TextView) finder.castView(view, R.id.newonline_comment_item_content_lift, "field 'newonlineCommentItemContentLift'");
        view = finder.findRequiredView(source, R.id.initlist, "field 'gridView'");
        target.gridView = (InitGridView) finder.castView(view, R.id.initlist, "field 'gridView'");
        view = finder.findRequiredView(source, R.id.newonline_comment_item_content_left_layout, "field 'newonlineCommentItemContentLeftLayout'");
        target.newonlineCommentItemContentLeftLayout = (LinearLayout) finder.castView(view, R.id.newonline_comment_item_content_left_layout, "field 'newonlineCommentItemContentLeftLayout'");
        view = finder.findRequiredView(source, R.id.newonline_comment_item_content_right, "field 'newonlineCommentItemContentRight'");
        target.newonlineCommentItemContentRight = (TextView) finder.castView(view, R.id.newonline_comment_item_content_right, "field 'newonlineCommentItemContentRight'");
        view = finder.findRequiredView(source, R.id.newonline_comment_item_content_right_layout, "field 'newonlineCommentItemContentRightLayout'");
        target.newonlineCommentItemContentRightLayout = (LinearLayout) finder.castView(view, R.id.newonline_comment_item_content_right_layout, "field 'newonlineCommentItemContentRightLayout'");
        view = finder.findRequiredView(source, R.id.newonline_comment_item_name, "field 'nameTxt'");
        target.nameTxt = (TextView) finder.castView(view, R.id.newonline_comment_item_name, "field 'nameTxt'");
        view = finder.findRequiredView(source, R.id.newonline_comment_item_content_right_time, "field 'right_timeTxt'");
        target.right_timeTxt = (TextView) finder.castView(view, R.id.newonline_comment_item_content_right_time, "field 'right_timeTxt'");
        view = finder.findRequiredView(source, R.id.newonline_comment_item_content_left_time, "field 'left_timeTxt'");
        target.left_timeTxt = (TextView) finder.castView(view, R.id.newonline_comment_item_content_left_time, "field 'left_timeTxt'");
    }

    /**
     * Clearing each reference stops the holder from pointing at the row's views. A caller must
     * bind again before touching these fields.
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
