/*
 * Connects the eight view fields of a reply-row holder to the views in an inflated row. bind finds
 * each id in the source view with the ButterKnife finder, casts the result to the field's declared
 * type (TextView, LinearLayout or InitGridView) and assigns it to the target. unbind resets the
 * same eight fields to null. The holder's fields are usable only between these two calls.
 */
package com.jaltetec.zhijiake.activity.communityrepair.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.view.InitGridView;

public class RepairReplyAdapter$ViewHolder$$ViewBinder<T extends RepairReplyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from the inflated layout instead of leaving the
   * field null, and the quoted field name identifies which field caused the failure. Each lookup
   * is independent of the others, so their order does not matter.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.newonline_comment_item_content_lift, "field 'newonlineCommentItemContentLift'");
    target.newonlineCommentItemContentLift = finder.castView(view, R.id.newonline_comment_item_content_lift, "field 'newonlineCommentItemContentLift'");
    // The grid field is found under the id initlist, and castView fails unless the view with that
    // id is an InitGridView.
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
   * Clears the same eight references that bind filled, so the holder no longer points at row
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
