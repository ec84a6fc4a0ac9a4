/*
 * Binds OwnerInfoSexActivity's title and its three check-mark images, and attaches click handlers
 * to the back area and to the three option rows. The images and the rows have separate ids: the
 * rows receive the clicks, while the images only show the selection. Each lookup is required, so
 * bind throws if any id is missing or a view has the wrong type.
 */
package com.jaltetec.zhijiake.activity.personal;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class OwnerInfoSexActivity$$ViewBinder<T extends OwnerInfoSexActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.zj_owner_info_sex_men_img, "field 'menImage'");
    target.menImage = finder.castView(view, R.id.zj_owner_info_sex_men_img, "field 'menImage'");
    view = finder.findRequiredView(source, R.id.zj_owner_info_sex_women_img, "field 'womenImage'");
    target.womenImage = finder.castView(view, R.id.zj_owner_info_sex_women_img, "field 'womenImage'");
    view = finder.findRequiredView(source, R.id.zj_owner_info_sex_privacy_img, "field 'privacyImage'");
    target.privacyImage = finder.castView(view, R.id.zj_owner_info_sex_privacy_img, "field 'privacyImage'");
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'comebackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.comebackClick();
      }
    });
    // Each option row calls its own handler, which marks that row and then commits the matching
    // choice. The debouncing listener keeps a quick double tap from committing twice.
    view = finder.findRequiredView(source, R.id.zj_owner_info_sex_men_layout, "method 'setSexToMen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.setSexToMen();
      }
    });
    view = finder.findRequiredView(source, R.id.zj_owner_info_sex_women_layout, "method 'setSexToWomen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.setSexToWomen();
      }
    });
    view = finder.findRequiredView(source, R.id.zj_owner_info_sex_privacy_layout, "method 'setSexToPrivacy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.setSexToPrivacy();
      }
    });
  }

  /**
   * Clears only the four fields. The row listeners remain set on their views.
   */
  @Override public void unbind(T target) {
    target.titleTxt = null;
    target.menImage = null;
    target.womenImage = null;
    target.privacyImage = null;
  }
}
