/*
 * Connects the rent-listing form's views and click handlers to a PublishRentHouseActivity through
 * ButterKnife. bind finds each view by resource id in source, casts it to the type of the matching
 * target field and stores it there. For five of the views it also attaches a debouncing click
 * listener that calls a no-argument method on the activity. unbind sets the stored fields back to
 * null, so bind has to run before the activity reads any of these fields, and after unbind they
 * are null again.
 */
package com.jaltetec.zhijiake.activity.publish_of_mine;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

/**
 * T is bounded by PublishRentHouseActivity so the binder can assign that activity's
 * package-visible fields and call its package-visible click methods directly, for the activity or
 * any subclass.
 */
public class PublishRentHouseActivity$$ViewBinder<T extends PublishRentHouseActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, which throws if the id is absent from source, so a layout
   * missing any of these ids stops binding at that point; castView then converts the found view to
   * the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener below is attached right after its own
    // lookup, before the variable is overwritten.
    View view;
    // Description strings such as "field 'titleTxt'" are used only as the text of the failure
    // raised when a lookup or cast fails.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.publish_rent_house_comunity_name_txt, "field 'houseNameTxt'");
    target.houseNameTxt = finder.castView(view, R.id.publish_rent_house_comunity_name_txt, "field 'houseNameTxt'");
    view = finder.findRequiredView(source, R.id.publish_rent_house_more_layout, "field 'moreHouseLayout'");
    target.moreHouseLayout = finder.castView(view, R.id.publish_rent_house_more_layout, "field 'moreHouseLayout'");
    view = finder.findRequiredView(source, R.id.publish_rent_house_shape_layout, "field 'houseShapeLayout'");
    target.houseShapeLayout = finder.castView(view, R.id.publish_rent_house_shape_layout, "field 'houseShapeLayout'");
    view = finder.findRequiredView(source, R.id.publish_rent_house_bedroom_count_edit, "field 'bedroomCountEdit'");
    target.bedroomCountEdit = finder.castView(view, R.id.publish_rent_house_bedroom_count_edit, "field 'bedroomCountEdit'");
    view = finder.findRequiredView(source, R.id.publish_rent_house_hall_count_edit, "field 'hallCountEdit'");
    target.hallCountEdit = finder.castView(view, R.id.publish_rent_house_hall_count_edit, "field 'hallCountEdit'");
    view = finder.findRequiredView(source, R.id.publish_rent_house_bathroom_count_edit, "field 'bathroomEdit'");
    target.bathroomEdit = finder.castView(view, R.id.publish_rent_house_bathroom_count_edit, "field 'bathroomEdit'");
    view = finder.findRequiredView(source, R.id.publish_rent_house_joint_type_layout, "field 'jointTypeLayout'");
    target.jointTypeLayout = finder.castView(view, R.id.publish_rent_house_joint_type_layout, "field 'jointTypeLayout'");
    // A single lookup serves both the jointTypeTxt field and the clickJointTypeBtn handler, so the
    // description names both.
    view = finder.findRequiredView(source, R.id.publish_rent_house_joint_type_txt, "field 'jointTypeTxt' and method 'clickJointTypeBtn'");
    target.jointTypeTxt = finder.castView(view, R.id.publish_rent_house_joint_type_txt, "field 'jointTypeTxt'");
    // DebouncingOnClickListener drops further clicks, on this or any other debounced view, until
    // the main thread has processed the first one; target is final so the anonymous listener keeps
    // the bound activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The clicked view p0 is ignored because the handler takes no arguments.
        target.clickJointTypeBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.publish_rent_house_area_edit, "field 'areaEdit'");
    target.areaEdit = finder.castView(view, R.id.publish_rent_house_area_edit, "field 'areaEdit'");
    view = finder.findRequiredView(source, R.id.publish_rent_house_price_edit, "field 'priceEdit'");
    target.priceEdit = finder.castView(view, R.id.publish_rent_house_price_edit, "field 'priceEdit'");
    view = finder.findRequiredView(source, R.id.publish_rent_house_facilities_bed_check, "field 'facilitiesBedCheck'");
    target.facilitiesBedCheck = finder.castView(view, R.id.publish_rent_house_facilities_bed_check, "field 'facilitiesBedCheck'");
    view = finder.findRequiredView(source, R.id.publish_rent_house_facilities_wifi_check, "field 'facilitiesWifiCheck'");
    target.facilitiesWifiCheck = finder.castView(view, R.id.publish_rent_house_facilities_wifi_check, "field 'facilitiesWifiCheck'");
    view = finder.findRequiredView(source, R.id.publish_rent_house_facilities_tv_check, "field 'facilitiesTvCheck'");
    target.facilitiesTvCheck = finder.castView(view, R.id.publish_rent_house_facilities_tv_check, "field 'facilitiesTvCheck'");
    view = finder.findRequiredView(source, R.id.publish_rent_house_facilities_washer_check, "field 'facilitiesWasherCheck'");
    target.facilitiesWasherCheck = finder.castView(view, R.id.publish_rent_house_facilities_washer_check, "field 'facilitiesWasherCheck'");
    view = finder.findRequiredView(source, R.id.publish_rent_house_facilities_heating_check, "field 'facilitiesHeatingCheck'");
    target.facilitiesHeatingCheck = finder.castView(view, R.id.publish_rent_house_facilities_heating_check, "field 'facilitiesHeatingCheck'");
    view = finder.findRequiredView(source, R.id.publish_rent_house_facilities_air_conditioner_check, "field 'facilitiesAirConditionerCheck'");
    target.facilitiesAirConditionerCheck = finder.castView(view, R.id.publish_rent_house_facilities_air_conditioner_check, "field 'facilitiesAirConditionerCheck'");
    view = finder.findRequiredView(source, R.id.publish_rent_house_facilities_icebox_check, "field 'facilitiesIceboxCheck'");
    target.facilitiesIceboxCheck = finder.castView(view, R.id.publish_rent_house_facilities_icebox_check, "field 'facilitiesIceboxCheck'");
    view = finder.findRequiredView(source, R.id.publish_rent_house_facilities_heater_check, "field 'facilitiesHeaterCheck'");
    target.facilitiesHeaterCheck = finder.castView(view, R.id.publish_rent_house_facilities_heater_check, "field 'facilitiesHeaterCheck'");
    view = finder.findRequiredView(source, R.id.publish_rent_house_title_edit, "field 'titleEdit'");
    target.titleEdit = finder.castView(view, R.id.publish_rent_house_title_edit, "field 'titleEdit'");
    // This id is spelled pubilsh_rent_house_floor_layout, the same as in the activity's
    // annotation; the lookup succeeds only if the layout uses that exact id.
    view = finder.findRequiredView(source, R.id.pubilsh_rent_house_floor_layout, "field 'floorLayout'");
    target.floorLayout = finder.castView(view, R.id.pubilsh_rent_house_floor_layout, "field 'floorLayout'");
    view = finder.findRequiredView(source, R.id.publish_rent_house_floor_edit, "field 'floorEdit'");
    target.floorEdit = finder.castView(view, R.id.publish_rent_house_floor_edit, "field 'floorEdit'");
    view = finder.findRequiredView(source, R.id.publish_rent_house_total_floor_edit, "field 'totalFloorEdit'");
    target.totalFloorEdit = finder.castView(view, R.id.publish_rent_house_total_floor_edit, "field 'totalFloorEdit'");
    view = finder.findRequiredView(source, R.id.publish_rent_house_contact_name_edit, "field 'contactEdit'");
    target.contactEdit = finder.castView(view, R.id.publish_rent_house_contact_name_edit, "field 'contactEdit'");
    view = finder.findRequiredView(source, R.id.publish_rent_house_mobile_edit, "field 'mobileEdit'");
    target.mobileEdit = finder.castView(view, R.id.publish_rent_house_mobile_edit, "field 'mobileEdit'");
    // The add-image view is both stored in addImg and made clickable; the activity's performClick
    // depends on this listener to reach clickAddPhotoBtn.
    view = finder.findRequiredView(source, R.id.publish_rent_house_add_image, "field 'addImg' and method 'clickAddPhotoBtn'");
    target.addImg = finder.castView(view, R.id.publish_rent_house_add_image, "field 'addImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.clickAddPhotoBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.publish_rent_house_photo_layout, "field 'photoLayout'");
    target.photoLayout = finder.castView(view, R.id.publish_rent_house_photo_layout, "field 'photoLayout'");
    view = finder.findRequiredView(source, R.id.publish_rent_house_subcribe_edit, "field 'subcribeEdit'");
    target.subcribeEdit = finder.castView(view, R.id.publish_rent_house_subcribe_edit, "field 'subcribeEdit'");
    // The commit button's listener forwards to clickCommitBtn, which adds its own three-second
    // disable on top of this debouncing.
    view = finder.findRequiredView(source, R.id.publish_rent_house_commit_btn, "field 'commitBtn' and method 'clickCommitBtn'");
    target.commitBtn = finder.castView(view, R.id.publish_rent_house_commit_btn, "field 'commitBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.clickCommitBtn();
      }
    });
    // The back area and the community picker below have no field, so they are looked up only to
    // attach listeners, and unbind does not touch them.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'clickComebackBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.clickComebackBtn();
      }
    });
    // The clickable picker has its own id, separate from houseNameTxt, so taps reach
    // clickMoreHouseBtn through this view and not through houseNameTxt.
    view = finder.findRequiredView(source, R.id.publish_rent_house_comunity_name_txt_and_more, "method 'clickMoreHouseBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.clickMoreHouseBtn();
      }
    });
  }

  /**
   * Clears every field assigned in bind so the activity no longer holds these views; it only nulls
   * references and leaves the click listeners on the views in place.
   */
  @Override public void unbind(T target) {
    target.titleTxt = null;
    target.houseNameTxt = null;
    target.moreHouseLayout = null;
    target.houseShapeLayout = null;
    target.bedroomCountEdit = null;
    target.hallCountEdit = null;
    target.bathroomEdit = null;
    target.jointTypeLayout = null;
    target.jointTypeTxt = null;
    target.areaEdit = null;
    target.priceEdit = null;
    target.facilitiesBedCheck = null;
    target.facilitiesWifiCheck = null;
    target.facilitiesTvCheck = null;
    target.facilitiesWasherCheck = null;
    target.facilitiesHeatingCheck = null;
    target.facilitiesAirConditionerCheck = null;
    target.facilitiesIceboxCheck = null;
    target.facilitiesHeaterCheck = null;
    target.titleEdit = null;
    target.floorLayout = null;
    target.floorEdit = null;
    target.totalFloorEdit = null;
    target.contactEdit = null;
    target.mobileEdit = null;
    target.addImg = null;
    target.photoLayout = null;
    target.subcribeEdit = null;
    target.commitBtn = null;
  }
}
