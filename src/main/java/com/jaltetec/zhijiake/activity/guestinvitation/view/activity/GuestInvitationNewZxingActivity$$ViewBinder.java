/*
 * Connects GuestInvitationNewZxingActivity to its layout: bind finds each view by id, casts it
 * into the activity's package-visible fields and attaches click listeners that call the activity's
 * handlers. unbind clears those fields again.
 */
package com.jaltetec.zhijiake.activity.guestinvitation.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class GuestInvitationNewZxingActivity$$ViewBinder<T extends GuestInvitationNewZxingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is missing from the
    // layout, so a renamed id breaks binding at once instead of leaving a null field.
    target.titleTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleTxt'"), R.id.pub_rgt_txt_center_title, "field 'titleTxt'");
    target.addressTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.guest_invitation_new_zxing_address_txt, "field 'addressTxt'"), R.id.guest_invitation_new_zxing_address_txt, "field 'addressTxt'");
    target.nameEdt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.guest_invitation_new_zxing_name_edt, "field 'nameEdt'"), R.id.guest_invitation_new_zxing_name_edt, "field 'nameEdt'");
    // One lookup serves both the field and the click handler, so the listener goes on the same
    // view object the field holds.
    view = (View) finder.findRequiredView(source, R.id.guest_invitation_new_zxing_left_radiobtn, "field 'leftRadiobtn' and method 'leftClick'");
    target.leftRadiobtn = (RadioButton) finder.castView(view, R.id.guest_invitation_new_zxing_left_radiobtn, "field 'leftRadiobtn'");
    // DebouncingOnClickListener drops a second click that arrives before the main thread resets
    // it, so a quick double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.leftClick();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.guest_invitation_new_zxing_right_btn, "field 'rightRadiobtn' and method 'rightClick'");
    target.rightRadiobtn = (RadioButton) finder.castView(view, R.id.guest_invitation_new_zxing_right_btn, "field 'rightRadiobtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rightClick();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.guest_invitation_new_zxing_btn, "field 'newZxingBtn' and method 'newZxing'");
    target.newZxingBtn = (TextView) finder.castView(view, R.id.guest_invitation_new_zxing_btn, "field 'newZxingBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.newZxing();
      }
    });
    // The back layout is looked up only for its listener and has no field, which is why unbind has
    // nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'goback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goback();
      }
    });
  }

  /**
   * Only fields are nulled here; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.titleTxt = null;
    target.addressTxt = null;
    target.nameEdt = null;
    target.leftRadiobtn = null;
    target.rightRadiobtn = null;
    target.newZxingBtn = null;
  }
}
