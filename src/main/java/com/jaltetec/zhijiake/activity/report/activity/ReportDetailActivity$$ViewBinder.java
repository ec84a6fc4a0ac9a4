/*
 * Connects the report detail screen's layout to its activity: bind looks up each view by id in the
 * given source, casts it to the field's type and stores it on the target, then wires click
 * handlers that call the target's methods; unbind clears those fields again. The binder writes the
 * fields directly, so the target's bound fields must not be private. bind must run before the
 * target touches any of these views, and after unbind the fields are null while the views keep
 * their click listeners.
 */
package com.jaltetec.zhijiake.activity.report.activity;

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
 * Generic over the activity type so the same binder also serves a subclass of the screen;
 * ButterKnife finds it through the class name plus the $$ViewBinder suffix.
 */
public class ReportDetailActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.report.activity.ReportDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required, so if the layout lacks one of these ids findRequiredView
   * throws, and the quoted description in the message names the field or method that needed the
   * view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup in turn, and each listener block attaches to whatever it
    // holds at that moment, so a listener must stay right after its own lookup.
    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'titleText'");
    // This view is both a field and a click target, so its description names both in case the
    // lookup fails.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_right_txt, "field 'rightTxt' and method 'clickSendBtn'");
    target.rightTxt = finder.castView(view, R.id.pub_rgt_txt_right_txt, "field 'rightTxt'");
    // The debouncing listener drops taps that arrive before the main thread re-enables it, so a
    // quick double tap on the revoke text calls clickSendBtn only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickSendBtn();
      }
    });
    // Lookups without handlers only store the view; castView throws if the layout's view is not of
    // the field's declared type, for example a plain image view where CircularImage is expected.
    view = finder.findRequiredView(source, R.id.newonlinerepair_detail_item_photo_image, "field 'detailItemPhotoImage'");
    target.detailItemPhotoImage = finder.castView(view, R.id.newonlinerepair_detail_item_photo_image, "field 'detailItemPhotoImage'");
    view = finder.findRequiredView(source, R.id.newonlinerepair_detail_item_type, "field 'detailItemType'");
    target.detailItemType = finder.castView(view, R.id.newonlinerepair_detail_item_type, "field 'detailItemType'");
    view = finder.findRequiredView(source, R.id.newonlinerepair_detail_item_time, "field 'detailItemTime'");
    target.detailItemTime = finder.castView(view, R.id.newonlinerepair_detail_item_time, "field 'detailItemTime'");
    view = finder.findRequiredView(source, R.id.newonlinerepair_detail_item_status, "field 'detailItemStatus'");
    target.detailItemStatus = finder.castView(view, R.id.newonlinerepair_detail_item_status, "field 'detailItemStatus'");
    view = finder.findRequiredView(source, R.id.newonlinerepair_detail_item_content, "field 'detailItemContent'");
    target.detailItemContent = finder.castView(view, R.id.newonlinerepair_detail_item_content, "field 'detailItemContent'");
    view = finder.findRequiredView(source, R.id.newonlinerepair_detail_item_attach_pic, "field 'detailItemAttachPic'");
    target.detailItemAttachPic = finder.castView(view, R.id.newonlinerepair_detail_item_attach_pic, "field 'detailItemAttachPic'");
    view = finder.findRequiredView(source, R.id.newonlinerepair_detail_replylistview, "field 'detailReplylistview'");
    target.detailReplylistview = finder.castView(view, R.id.newonlinerepair_detail_replylistview, "field 'detailReplylistview'");
    view = finder.findRequiredView(source, R.id.newonlinerepair_detail_allok_text, "field 'detailAllokText'");
    target.detailAllokText = finder.castView(view, R.id.newonlinerepair_detail_allok_text, "field 'detailAllokText'");
    view = finder.findRequiredView(source, R.id.newonlinerepair_detail_liucheng_listview, "field 'detailLiuchengListview'");
    target.detailLiuchengListview = finder.castView(view, R.id.newonlinerepair_detail_liucheng_listview, "field 'detailLiuchengListview'");
    view = finder.findRequiredView(source, R.id.newonlinerepair_detail_reply_content_edt, "field 'detailReplyContentEdt'");
    target.detailReplyContentEdt = finder.castView(view, R.id.newonlinerepair_detail_reply_content_edt, "field 'detailReplyContentEdt'");
    view = finder.findRequiredView(source, R.id.newonlinerepair_detail_reply_send_txt, "field 'detailReplySendTxt' and method 'sendreplayMsg'");
    target.detailReplySendTxt = finder.castView(view, R.id.newonlinerepair_detail_reply_send_txt, "field 'detailReplySendTxt'");
    // The same debouncing keeps a quick double tap on send from starting two reply submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sendreplayMsg();
      }
    });
    view = finder.findRequiredView(source, R.id.newonlinerepair_detail_input_layout, "field 'detailInputLayout'");
    target.detailInputLayout = finder.castView(view, R.id.newonlinerepair_detail_input_layout, "field 'detailInputLayout'");
    view = finder.findRequiredView(source, R.id.newonlinerepair_detail_loading_view, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.newonlinerepair_detail_loading_view, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.newonlinerepair_detail_xscrollView, "field 'xScrollView'");
    target.xScrollView = finder.castView(view, R.id.newonlinerepair_detail_xscrollView, "field 'xScrollView'");
    view = finder.findRequiredView(source, R.id.new_online_repair_detail_ratingbar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.new_online_repair_detail_ratingbar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.new_online_repair_detail_opinion, "field 'opinion'");
    target.opinion = finder.castView(view, R.id.new_online_repair_detail_opinion, "field 'opinion'");
    view = finder.findRequiredView(source, R.id.opinion_layout, "field 'opinionlayout'");
    target.opinionlayout = finder.castView(view, R.id.opinion_layout, "field 'opinionlayout'");
    view = finder.findRequiredView(source, R.id.evaluation_layout, "field 'evaluationLayout'");
    target.evaluationLayout = finder.castView(view, R.id.evaluation_layout, "field 'evaluationLayout'");
    view = finder.findRequiredView(source, R.id.new_online_repair_detail_evaluation, "field 'evaluationText' and method 'evaluation'");
    target.evaluationText = finder.castView(view, R.id.new_online_repair_detail_evaluation, "field 'evaluationText'");
    // Unlike the other handlers this one passes the clicked view on, matching evaluation(View),
    // which then calls the no-argument evaluation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.evaluation(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ratingBar_layout, "field 'ratingBar_layout'");
    target.ratingBar_layout = finder.castView(view, R.id.ratingBar_layout, "field 'ratingBar_layout'");
    view = finder.findRequiredView(source, R.id.newonlinerepair_detail_jieguo_text, "field 'jiesuTxt'");
    target.jiesuTxt = finder.castView(view, R.id.newonlinerepair_detail_jieguo_text, "field 'jiesuTxt'");
    // The back area has only a handler and no field, which is why unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'comebackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.comebackClick(p0);
      }
    });
  }

  /**
   * Only drops the references so the target no longer holds these views; the click listeners set
   * in bind stay on the views.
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
    target.evaluationLayout = null;
    target.evaluationText = null;
    target.ratingBar_layout = null;
    target.jiesuTxt = null;
  }
}
