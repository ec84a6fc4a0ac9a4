/*
 * Connects an OwnerInformationActivity's views to its fields and click handlers. bind finds each
 * required id in source and casts it into its field. It then gives the two radio buttons, the back
 * area and the submit button debounced click listeners that call the activity's methods, and
 * unbind nulls the six fields. Fields read in initData, such as ownerNameEdit, exist only after
 * bind has run.
 */
package com.jaltetec.zhijiake.activity.houseinfo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class OwnerInformationActivity$$ViewBinder<T extends OwnerInformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.titleText = finder.castView((View) finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleText'"), R.id.pub_rgt_txt_center_title, "field 'titleText'");
    target.communityTxt = finder.castView((View) finder.findRequiredView(source, R.id.ownerinfor_house_select_community_txt, "field 'communityTxt'"), R.id.ownerinfor_house_select_community_txt, "field 'communityTxt'");
    target.houseTxt = finder.castView((View) finder.findRequiredView(source, R.id.ownerinfor_house_select_house_txt, "field 'houseTxt'"), R.id.ownerinfor_house_select_house_txt, "field 'houseTxt'");
    target.ownerNameEdit = finder.castView((View) finder.findRequiredView(source, R.id.ownerinfor_house_edit_name_txt, "field 'ownerNameEdit'"), R.id.ownerinfor_house_edit_name_txt, "field 'ownerNameEdit'");
    // Each radio button gets its own listener, so a tap calls leftClick or rightClick, which sets
    // the activity's ownerType.
    View view = finder.findRequiredView(source, R.id.ownerinfor_left_radiobtn, "field 'leftBtn' and method 'leftClick'");
    target.leftBtn = finder.castView(view, R.id.ownerinfor_left_radiobtn, "field 'leftBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.leftClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ownerinfor__right_btn, "field 'rightBtn' and method 'rightClick'");
    target.rightBtn = finder.castView(view, R.id.ownerinfor__right_btn, "field 'rightBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rightClick();
      }
    });
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'comebackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.comebackClick();
      }
    });
    // Submit is bound only as a listener; the activity keeps no field for it.
    view = finder.findRequiredView(source, R.id.owner_tijaio_next_to_btn, "method 'commitBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.commitBtnClick();
      }
    });
  }

  /**
   * Only the view fields are cleared here; the activity's subscription and dialog are released in
   * its own onDestroy.
   */
  @Override public void unbind(T target) {
    target.titleText = null;
    target.communityTxt = null;
    target.houseTxt = null;
    target.ownerNameEdit = null;
    target.leftBtn = null;
    target.rightBtn = null;
  }
}
