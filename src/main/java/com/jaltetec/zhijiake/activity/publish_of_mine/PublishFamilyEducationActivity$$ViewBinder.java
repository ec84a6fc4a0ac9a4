/*
 * Wires the views of a PublishFamilyEducationActivity to its fields and click handlers through
 * ButterKnife's Finder. bind looks up each view by resource id in source, casts it to the field's
 * declared type and stores it on the target. It then attaches debounced click listeners that call
 * back into the activity, and unbind clears the stored field references. bind must run before any
 * target code reads these fields, and a layout lacking any of these ids makes bind fail rather
 * than leave a field null.
 */
package com.jaltetec.zhijiake.activity.publish_of_mine;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class PublishFamilyEducationActivity$$ViewBinder<T extends PublishFamilyEducationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the quoted description when the id is absent from
   * source, so a missing view names the field or method it was meant for at bind time. The one
   * local view variable is reused for every lookup, so each listener is set right after its own
   * lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.publish_family_education_pic_imageview, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.publish_family_education_pic_imageview, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.publish_family_education_subject_edit, "field 'subjectEdit'");
    target.subjectEdit = finder.castView(view, R.id.publish_family_education_subject_edit, "field 'subjectEdit'");
    view = finder.findRequiredView(source, R.id.publish_family_education_contact_edit, "field 'contactTxt'");
    target.contactTxt = finder.castView(view, R.id.publish_family_education_contact_edit, "field 'contactTxt'");
    view = finder.findRequiredView(source, R.id.publish_family_education_identity_edit, "field 'identityEdit'");
    target.identityEdit = finder.castView(view, R.id.publish_family_education_identity_edit, "field 'identityEdit'");
    view = finder.findRequiredView(source, R.id.publish_family_education_tel_txt, "field 'mobileTxt'");
    target.mobileTxt = finder.castView(view, R.id.publish_family_education_tel_txt, "field 'mobileTxt'");
    view = finder.findRequiredView(source, R.id.publish_family_education_address_edit, "field 'addressEdit'");
    target.addressEdit = finder.castView(view, R.id.publish_family_education_address_edit, "field 'addressEdit'");
    view = finder.findRequiredView(source, R.id.publish_family_education_intro_edit, "field 'introEdit'");
    target.introEdit = finder.castView(view, R.id.publish_family_education_intro_edit, "field 'introEdit'");
    // Both radio buttons share one handler; castParam hands over the clicked view cast to
    // RadioButton, so the activity tells which button fired by its id.
    view = finder.findRequiredView(source, R.id.publish_family_education_radio_btn1, "field 'radioButton1' and method 'onGroupRadiCohange'");
    target.radioButton1 = finder.castView(view, R.id.publish_family_education_radio_btn1, "field 'radioButton1'");
    // DebouncingOnClickListener drops rapid repeat clicks before doClick runs, on top of any check
    // the handler makes itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGroupRadiCohange( finder.<RadioButton>castParam(p0, "doClick", 0, "onGroupRadiCohange", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.publish_family_education_radio_btn2, "field 'radioButton2' and method 'onGroupRadiCohange'");
    target.radioButton2 = finder.castView(view, R.id.publish_family_education_radio_btn2, "field 'radioButton2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGroupRadiCohange( finder.<RadioButton>castParam(p0, "doClick", 0, "onGroupRadiCohange", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.publish_family_education_organization_name_edit, "field 'organizationaNameEdit'");
    target.organizationaNameEdit = finder.castView(view, R.id.publish_family_education_organization_name_edit, "field 'organizationaNameEdit'");
    view = finder.findRequiredView(source, R.id.publish_family_education_organization_layout, "field 'organizationLayout'");
    target.organizationLayout = finder.castView(view, R.id.publish_family_education_organization_layout, "field 'organizationLayout'");
    view = finder.findRequiredView(source, R.id.publish_family_education_commit_btn, "field 'commitBtn' and method 'clickCommitBtn'");
    target.commitBtn = finder.castView(view, R.id.publish_family_education_commit_btn, "field 'commitBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCommitBtn();
      }
    });
    // The photo view and the back layout get only a listener and no field, so unbind has nothing
    // of theirs to clear.
    view = finder.findRequiredView(source, R.id.publish_family_education_photo_imageview, "method 'clickPhotoBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPhotoBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'clickComebackBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickComebackBtn();
      }
    });
  }

  /**
   * Sets each of the thirteen bound fields back to null; the listeners attached in bind stay on
   * the views themselves.
   */
  @Override public void unbind(T target) {
    target.titleTxt = null;
    target.imageView = null;
    target.subjectEdit = null;
    target.contactTxt = null;
    target.identityEdit = null;
    target.mobileTxt = null;
    target.addressEdit = null;
    target.introEdit = null;
    target.radioButton1 = null;
    target.radioButton2 = null;
    target.organizationaNameEdit = null;
    target.organizationLayout = null;
    target.commitBtn = null;
  }
}
