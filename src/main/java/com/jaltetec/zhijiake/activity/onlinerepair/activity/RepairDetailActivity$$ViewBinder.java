/*
 * Connects the repair-detail screen's views to a RepairDetailActivity. bind looks up each view by
 * resource id in the given source, casts it to the field's declared type and stores it on the
 * target. It also attaches debounced click listeners that forward to the activity's handlers.
 * unbind clears every view field that bind set, so bind must run once the layout exists, with
 * unbind after it. Both methods only write fields of the target, which the activity reads
 * afterwards.
 */
package com.jaltetec.zhijiake.activity.onlinerepair.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.view.CircularImage;
import com.view.CustomListView;
import com.view.ScrollViewExtend;
import com.view.loadview.LoadingView;
import com.widget.bganinelayout.BGANinePhotoLayout;

/**
 * The type parameter lets one binder serve RepairDetailActivity or any subclass, since it only
 * touches the package-access fields and methods declared there.
 */
public class RepairDetailActivity$$ViewBinder<T extends RepairDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched for views; with ButterKnife.bind(this) that is the activity
   * itself. The single local view is reused, so each listener must be attached right after its own
   * lookup and before the next findRequiredView overwrites view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description when the id is absent from the layout, and
    // castView throws the same way if the view is not of the field's type. A layout change that
    // drops or retypes any of these ids therefore fails at bind time, not later with a null.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleText'");
    target.titleText = (TextView) finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'titleText'");
    // The description names both the field and clickSendBtn because this one view serves both, so
    // an error message points at both uses.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_right_txt, "field 'rightTxt' and method 'clickSendBtn'");
    target.rightTxt = (TextView) finder.castView(view, R.id.pub_rgt_txt_right_txt, "field 'rightTxt'");
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a quick double tap opens one cancel confirmation rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSendBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.newonlinerepair_detail_item_photo_image, "field 'detailItemPhotoImage'");
    target.detailItemPhotoImage = (CircularImage) finder.castView(view, R.id.newonlinerepair_detail_item_photo_image, "field 'detailItemPhotoImage'");
    view = finder.findRequiredView(source, R.id.newonlinerepair_detail_item_type, "field 'detailItemType'");
    target.detailItemType = (TextView) finder.castView(view, R.id.newonlinerepair_detail_item_type, "field 'detailItemType'");
    view = finder.findRequiredView(source, R.id.newonlinerepair_detail_item_time, "field 'detailItemTime'");
    target.detailItemTime = (TextView) finder.castView(view, R.id.newonlinerepair_detail_item_time, "field 'detailItemTime'");
    view = finder.findRequiredView(source, R.id.newonlinerepair_detail_item_status, "field 'detailItemStatus'");
    target.detailItemStatus = (TextView) finder.castView(view, R.id.newonlinerepair_detail_item_status, "field 'detailItemStatus'");
    view = finder.findRequiredView(source, R.id.newonlinerepair_detail_item_content, "field 'detailItemContent'");
    target.detailItemContent = (TextView) finder.castView(view, R.id.newonlinerepair_detail_item_content, "field 'detailItemContent'");
    // The photo grid is only stored here; the activity later sets itself as its delegate so that
    // taps open the full-size viewer.
    view = finder.findRequiredView(source, R.id.newonlinerepair_detail_item_attach_pic, "field 'detailItemAttachPic'");
    target.detailItemAttachPic = (BGANinePhotoLayout) finder.castView(view, R.id.newonlinerepair_detail_item_attach_pic, "field 'detailItemAttachPic'");
    view = finder.findRequiredView(source, R.id.newonlinerepair_detail_replylistview, "field 'detailReplylistview'");
    target.detailReplylistview = (CustomListView) finder.castView(view, R.id.newonlinerepair_detail_replylistview, "field 'detailReplylistview'");
    view = finder.findRequiredView(source, R.id.newonlinerepair_detail_allok_text, "field 'detailAllokText'");
    target.detailAllokText = (TextView) finder.castView(view, R.id.newonlinerepair_detail_allok_text, "field 'detailAllokText'");
    view = finder.findRequiredView(source, R.id.newonlinerepair_detail_liucheng_listview, "field 'detailLiuchengListview'");
    target.detailLiuchengListview = (CustomListView) finder.castView(view, R.id.newonlinerepair_detail_liucheng_listview, "field 'detailLiuchengListview'");
    view = finder.findRequiredView(source, R.id.newonlinerepair_detail_reply_content_edt, "field 'detailReplyContentEdt'");
    target.detailReplyContentEdt = (EditText) finder.castView(view, R.id.newonlinerepair_detail_reply_content_edt, "field 'detailReplyContentEdt'");
    // Same pattern as the right text: one view backs both a field and the send handler.
    view = finder.findRequiredView(source, R.id.newonlinerepair_detail_reply_send_txt, "field 'detailReplySendTxt' and method 'sendreplayMsg'");
    target.detailReplySendTxt = (TextView) finder.castView(view, R.id.newonlinerepair_detail_reply_send_txt, "field 'detailReplySendTxt'");
    // Forwards to sendreplayMsg, which validates the text before submitting; debouncing cuts down
    // duplicate sends from a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendreplayMsg();
      }
    });
    view = finder.findRequiredView(source, R.id.newonlinerepair_detail_input_layout, "field 'detailInputLayout'");
    target.detailInputLayout = (LinearLayout) finder.castView(view, R.id.newonlinerepair_detail_input_layout, "field 'detailInputLayout'");
    view = finder.findRequiredView(source, R.id.newonlinerepair_detail_loading_view, "field 'loadingView'");
    target.loadingView = (LoadingView) finder.castView(view, R.id.newonlinerepair_detail_loading_view, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.newonlinerepair_detail_xscrollView, "field 'xScrollView'");
    target.xScrollView = (ScrollViewExtend) finder.castView(view, R.id.newonlinerepair_detail_xscrollView, "field 'xScrollView'");
    view = finder.findRequiredView(source, R.id.new_online_repair_detail_ratingbar, "field 'ratingBar'");
    target.ratingBar = (RatingBar) finder.castView(view, R.id.new_online_repair_detail_ratingbar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.new_online_repair_detail_opinion, "field 'opinion'");
    target.opinion = (TextView) finder.castView(view, R.id.new_online_repair_detail_opinion, "field 'opinion'");
    view = finder.findRequiredView(source, R.id.opinion_layout, "field 'opinionlayout'");
    target.opinionlayout = (LinearLayout) finder.castView(view, R.id.opinion_layout, "field 'opinionlayout'");
    view = finder.findRequiredView(source, R.id.ratingBar_layout, "field 'ratingBarLayout'");
    target.ratingBarLayout = (LinearLayout) finder.castView(view, R.id.ratingBar_layout, "field 'ratingBarLayout'");
    view = finder.findRequiredView(source, R.id.newonlinerepair_detail_jieguo_text, "field 'jiesuTxt'");
    target.jiesuTxt = (TextView) finder.castView(view, R.id.newonlinerepair_detail_jieguo_text, "field 'jiesuTxt'");
    view = finder.findRequiredView(source, R.id.evaluation_layout, "field 'evaluationLayout'");
    target.evaluationLayout = (LinearLayout) finder.castView(view, R.id.evaluation_layout, "field 'evaluationLayout'");
    view = finder.findRequiredView(source, R.id.new_online_repair_detail_evaluation, "field 'evaluationText' and method 'evaluation'");
    target.evaluationText = (TextView) finder.castView(view, R.id.new_online_repair_detail_evaluation, "field 'evaluationText'");
    // Unlike the two listeners above, this one passes the clicked view through, matching the
    // signature of evaluation(View).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.evaluation(p0);
      }
    });
    // The back area gets only a listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'comebackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comebackClick(p0);
      }
    });
  }

  /**
   * Nulls all 23 view fields set in bind so the target no longer refers to the views. The click
   * listeners stay attached to the views and still reach the target through the captured final
   * parameter.
   */
  @Override public void unbind(T target) {
    target.titleText = null;
    target.rightTxt = null;
    target.detailItemPhotoImage = null;
    target.detailItemType = null;
    target.detailItemTime = null;
    target.detailItemStatus = null;
    target.detailItemContent = null;
    target.detailItemAttachPic = null;
    target.detailReplylistview = null;
    target.detailAllokText = null;
    target.detailLiuchengListview = null;
    target.detailReplyContentEdt = null;
    target.detailReplySendTxt = null;
    target.detailInputLayout = null;
    target.loadingView = null;
    target.xScrollView = null;
    target.ratingBar = null;
    target.opinion = null;
    target.opinionlayout = null;
    target.ratingBarLayout = null;
    target.jiesuTxt = null;
    target.evaluationLayout = null;
    target.evaluationText = null;
  }
}
