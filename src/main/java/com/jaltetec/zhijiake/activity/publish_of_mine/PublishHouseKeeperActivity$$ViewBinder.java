/*
 * Connects the housekeeper publish screen's layout to its activity through ButterKnife's Finder.
 * bind looks up each view by resource id, casts it to the field's type and stores it on the
 * target. It also puts debouncing click listeners on four views, which forward clicks to the
 * activity's handler methods. unbind nulls the stored view fields afterwards. bind needs the
 * activity's content view to be set first, because every lookup here is required and ButterKnife
 * raises an error when the id is not found.
 */
package com.jaltetec.zhijiake.activity.publish_of_mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

/**
 * Typed on T so the same binding code serves this activity or any subclass of it, writing to its
 * package-private fields directly.
 */
public class PublishHouseKeeperActivity$$ViewBinder<T extends PublishHouseKeeperActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text is used only in the error message when the view is missing or has the wrong
    // type; it names the field or method that needed it.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.publish_nanny_pic_imageview, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.publish_nanny_pic_imageview, "field 'imageView'");
    // This view is both a stored field and a click source, so one lookup feeds the field and also
    // gets the listener.
    view = finder.findRequiredView(source, R.id.publish_nanny_service_type_layout, "field 'linearLayout' and method 'clickServiceTypeBtn'");
    target.linearLayout = finder.castView(view, R.id.publish_nanny_service_type_layout, "field 'linearLayout'");
    // The debouncing listener filters rapid repeated clicks before calling the handler, so a
    // double tap does not open the service type screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickServiceTypeBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.publish_nanny_service_type_txt, "field 'serviceTypeTxt'");
    target.serviceTypeTxt = finder.castView(view, R.id.publish_nanny_service_type_txt, "field 'serviceTypeTxt'");
    view = finder.findRequiredView(source, R.id.publish_nanny_owner_name_edit, "field 'ownerNameEdit'");
    target.ownerNameEdit = finder.castView(view, R.id.publish_nanny_owner_name_edit, "field 'ownerNameEdit'");
    view = finder.findRequiredView(source, R.id.publish_nanny_mobile_edit, "field 'mobileTxt'");
    target.mobileTxt = finder.castView(view, R.id.publish_nanny_mobile_edit, "field 'mobileTxt'");
    view = finder.findRequiredView(source, R.id.publish_nanny_address_edit, "field 'addressEdit'");
    target.addressEdit = finder.castView(view, R.id.publish_nanny_address_edit, "field 'addressEdit'");
    view = finder.findRequiredView(source, R.id.publish_nanny_intro_edit, "field 'introEdit'");
    target.introEdit = finder.castView(view, R.id.publish_nanny_intro_edit, "field 'introEdit'");
    view = finder.findRequiredView(source, R.id.publish_nanny_time_radiobtn1, "field 'timeRadioBtn1'");
    target.timeRadioBtn1 = finder.castView(view, R.id.publish_nanny_time_radiobtn1, "field 'timeRadioBtn1'");
    view = finder.findRequiredView(source, R.id.publish_nanny_time_radiobtn2, "field 'timeRadioBtn2'");
    target.timeRadioBtn2 = finder.castView(view, R.id.publish_nanny_time_radiobtn2, "field 'timeRadioBtn2'");
    view = finder.findRequiredView(source, R.id.publish_nanny_living_home_radiobtn1, "field 'livingHomeRadioBtn1'");
    target.livingHomeRadioBtn1 = finder.castView(view, R.id.publish_nanny_living_home_radiobtn1, "field 'livingHomeRadioBtn1'");
    view = finder.findRequiredView(source, R.id.publish_nanny_living_home_radiobtn2, "field 'livingHomeRadioBtn2'");
    target.livingHomeRadioBtn2 = finder.castView(view, R.id.publish_nanny_living_home_radiobtn2, "field 'livingHomeRadioBtn2'");
    // The commit button is stored as commitBtn so the activity can change its text, and its clicks
    // go to clickCommitBtn.
    view = finder.findRequiredView(source, R.id.publish_family_education_commit_btn, "field 'commitBtn' and method 'clickCommitBtn'");
    target.commitBtn = finder.castView(view, R.id.publish_family_education_commit_btn, "field 'commitBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCommitBtn();
      }
    });
    // The back layout and the photo view are only click sources with no field, so unbind has
    // nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'clickComebackBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickComebackBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.publish_nanny_photo_imageview, "method 'clickSelectPhotoBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSelectPhotoBtn();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // unbind nulls the same thirteen fields that bind set; the click listeners stay attached to
    // the views themselves.
    target.titleTxt = null;
    target.imageView = null;
    target.linearLayout = null;
    target.serviceTypeTxt = null;
    target.ownerNameEdit = null;
    target.mobileTxt = null;
    target.addressEdit = null;
    target.introEdit = null;
    target.timeRadioBtn1 = null;
    target.timeRadioBtn2 = null;
    target.livingHomeRadioBtn1 = null;
    target.livingHomeRadioBtn2 = null;
    target.commitBtn = null;
  }
}
