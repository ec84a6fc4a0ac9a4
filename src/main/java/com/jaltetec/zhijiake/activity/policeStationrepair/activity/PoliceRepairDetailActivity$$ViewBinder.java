/*
 * Wires the detail screen's layout to PoliceRepairDetailActivity. bind looks up each view by
 * resource id in source, casts it to the target field's type and stores it, then attaches click
 * listeners that forward to the activity's handler methods. unbind clears the stored view
 * references again. ButterKnife.bind(this) in the activity's findView reaches this class, so the
 * activity's view fields are only usable after that call.
 */
package com.jaltetec.zhijiake.activity.policeStationrepair.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

/**
 * T is bounded to the activity so the binder can write its package-private fields directly and
 * call its non-public click handlers such as clickSendBtn and sendreplayMsg.
 */
public class PoliceRepairDetailActivity$$ViewBinder<T extends PoliceRepairDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The single local is reused for every lookup, so each setOnClickListener call must come right
    // after its own findRequiredView and before the next lookup overwrites view.
    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field in that error. A removed or renamed view therefore fails at bind time
    // instead of as a later null dereference. castView likewise fails when the view's class
    // doesn't match the field type.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_right_txt, "field 'rightTxt' and method 'clickSendBtn'");
    target.rightTxt = finder.castView(view, R.id.pub_rgt_txt_right_txt, "field 'rightTxt'");
    // After one debounced click, the listener drops further clicks on any debounced view until a
    // posted re-enable step runs on the main thread. A quick double tap on the cancel text
    // therefore opens the confirmation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickSendBtn();
      }
    });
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
    // Tapping send calls sendreplayMsg, which validates the text in the edit field bound just
    // above before posting a reply.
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
    view = finder.findRequiredView(source, R.id.ratingBar_layout, "field 'ratingBarLayout'");
    target.ratingBarLayout = finder.castView(view, R.id.ratingBar_layout, "field 'ratingBarLayout'");
    view = finder.findRequiredView(source, R.id.newonlinerepair_detail_jieguo_text, "field 'jiesuTxt'");
    target.jiesuTxt = finder.castView(view, R.id.newonlinerepair_detail_jieguo_text, "field 'jiesuTxt'");
    view = finder.findRequiredView(source, R.id.evaluation_layout, "field 'evaluationLayout'");
    target.evaluationLayout = finder.castView(view, R.id.evaluation_layout, "field 'evaluationLayout'");
    view = finder.findRequiredView(source, R.id.new_online_repair_detail_evaluation, "field 'evaluationText' and method 'evaluation'");
    target.evaluationText = finder.castView(view, R.id.new_online_repair_detail_evaluation, "field 'evaluationText'");
    // evaluation receives the clicked view, unlike the two handlers above that take no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.evaluation(p0);
      }
    });
    // This view is looked up only to attach the back handler. It has no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'comebackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.comebackClick(p0);
      }
    });
  }

  /**
   * Nulls all 23 field references so the activity no longer holds its views after unbinding. The
   * click listeners set in bind stay on their views and are not removed here.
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
