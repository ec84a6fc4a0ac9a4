/*
 * Connects a RepairReplyAdapter.ViewHolder to one reply row. bind finds each of the eight widgets
 * by resource id in source, casts it to its field's type and assigns it, and unbind clears those
 * eight fields again. The ids cover left-side and right-side text, time and layout, plus the name
 * and the picture grid. All of them are bound whichever side the adapter later shows.
 */
package com.jaltetec.zhijiake.activity.onlinerepair.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.view.InitGridView;

public class RepairReplyAdapter$ViewHolder$$ViewBinder<T extends RepairReplyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails, naming the quoted field, if an id is missing from source, and castView
   * fails the same way on a type mismatch. Because every id here is required, the row layout must
   * keep both sides even though only one is visible at a time.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
   * Clears exactly the fields that bind set, so the two methods must change together.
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
