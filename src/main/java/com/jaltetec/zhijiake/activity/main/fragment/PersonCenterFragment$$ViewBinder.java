/*
 * Connects PersonCenterFragment's annotated fields and click handlers to the views in its layout.
 * bind looks up each id in source, casts the view into the matching field, and attaches a
 * debouncing click listener that forwards to the fragment method. unbind clears only the five view
 * fields. bind must run before any of those fields is used, and after unbind they are null again.
 */
package com.jaltetec.zhijiake.activity.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.view.CircularImage;

public class PersonCenterFragment$$ViewBinder<T extends PersonCenterFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing from source, so a
    // layout lacking any of these ids stops binding at that point.
    target.ownerPhotoImg = finder.castView(finder.findRequiredView(source, R.id.person_center_photo_image, "field 'ownerPhotoImg'"), R.id.person_center_photo_image, "field 'ownerPhotoImg'");
    // One lookup serves both the field and the click handler, so the view stored in imageView is
    // the same one that receives the listener.
    view = finder.findRequiredView(source, R.id.person_center_photo_error_image, "field 'imageView' and method 'stepToLogin'");
    target.imageView = finder.castView(view, R.id.person_center_photo_error_image, "field 'imageView'");
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap opens the login screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stepToLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.person_center_username_text, "field 'ownerNameTxt' and method 'stepToLogins'");
    target.ownerNameTxt = finder.castView(view, R.id.person_center_username_text, "field 'ownerNameTxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stepToLogins();
      }
    });
    target.scrollView = finder.castView(finder.findRequiredView(source, R.id.person_center_scrollview, "field 'scrollView'"), R.id.person_center_scrollview, "field 'scrollView'");
    target.titalBar = finder.castView(finder.findRequiredView(source, R.id.person_center_bar, "field 'titalBar'"), R.id.person_center_bar, "field 'titalBar'");
    // From here on, the views are looked up only to receive click listeners; no field on the
    // fragment holds them.
    view = finder.findRequiredView(source, R.id.person_center_common_setting_layout, "method 'stepToCommonSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stepToCommonSet();
      }
    });
    view = finder.findRequiredView(source, R.id.person_center_title_layout, "method 'stepToOwnerDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stepToOwnerDetail();
      }
    });
    view = finder.findRequiredView(source, R.id.person_center_local_order_layout, "method 'clickLocalOrderBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLocalOrderBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.person_center_promotion_order_layout, "method 'clickPromotionOrderBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPromotionOrderBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.person_center_key_of_mine, "method 'stepToKeysOfMine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stepToKeysOfMine();
      }
    });
  }

  /**
   * The listeners set in bind stay on the views; only the references held by the fragment are
   * dropped.
   */
  @Override public void unbind(T target) {
    target.ownerPhotoImg = null;
    target.imageView = null;
    target.ownerNameTxt = null;
    target.scrollView = null;
    target.titalBar = null;
  }
}
