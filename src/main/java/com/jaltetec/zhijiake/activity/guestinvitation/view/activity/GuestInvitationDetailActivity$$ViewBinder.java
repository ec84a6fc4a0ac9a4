/*
 * Connects the detail screen's layout to its activity. bind looks up each view by resource id,
 * casts it into the matching package-private field of the activity, and attaches debounced click
 * listeners that call the activity's cancel, share and back methods. unbind only clears the nine
 * fields and leaves the listeners on the views. ButterKnife.bind(this) in the activity reaches
 * this class, so the ids here must stay in step with the @Bind and @OnClick annotations there.
 */
package com.jaltetec.zhijiake.activity.guestinvitation.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class GuestInvitationDetailActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.guestinvitation.view.activity.GuestInvitationDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the inflated
    // layout, so a renamed id breaks the screen at bind time instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_right_txt, "field 'rightTxt' and method 'cancelInvitation'");
    target.rightTxt = finder.castView(view, R.id.pub_rgt_txt_right_txt, "field 'rightTxt'");
    // The listener goes onto the view just found, so each setOnClickListener must stay directly
    // after the lookup it belongs to, because the next lookup overwrites the shared view variable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.cancelInvitation();
      }
    });
    view = finder.findRequiredView(source, R.id.zxing_imgview, "field 'zxingImgview'");
    target.zxingImgview = finder.castView(view, R.id.zxing_imgview, "field 'zxingImgview'");
    view = finder.findRequiredView(source, R.id.guest_invitation_detail_address, "field 'addressTxt'");
    target.addressTxt = finder.castView(view, R.id.guest_invitation_detail_address, "field 'addressTxt'");
    view = finder.findRequiredView(source, R.id.guest_invitation_detail_time, "field 'timeTxt'");
    target.timeTxt = finder.castView(view, R.id.guest_invitation_detail_time, "field 'timeTxt'");
    view = finder.findRequiredView(source, R.id.guest_invitation_detail_visitor_name, "field 'visitorName'");
    target.visitorName = finder.castView(view, R.id.guest_invitation_detail_visitor_name, "field 'visitorName'");
    view = finder.findRequiredView(source, R.id.guest_invitation_detail_visitor_gender, "field 'visitorgender'");
    target.visitorgender = finder.castView(view, R.id.guest_invitation_detail_visitor_gender, "field 'visitorgender'");
    view = finder.findRequiredView(source, R.id.guest_invitation_detail_share_btn, "field 'linearLayoutshare' and method 'shareZxing'");
    target.linearLayoutshare = finder.castView(view, R.id.guest_invitation_detail_share_btn, "field 'linearLayoutshare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.shareZxing();
      }
    });
    view = finder.findRequiredView(source, R.id.scroview, "field 'scroview'");
    target.scroview = finder.castView(view, R.id.scroview, "field 'scroview'");
    // The back area gets a click handler but no field, which is why unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'clickComebackbtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.clickComebackbtn();
      }
    });
  }

  /**
   * Nulls every bound field so the activity keeps no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.titleTxt = null;
    target.rightTxt = null;
    target.zxingImgview = null;
    target.addressTxt = null;
    target.timeTxt = null;
    target.visitorName = null;
    target.visitorgender = null;
    target.linearLayoutshare = null;
    target.scroview = null;
  }
}
