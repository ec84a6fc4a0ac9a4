/*
 * Binds the seller detail activity's views and its back button. bind looks up each required view
 * by id in the source and casts it into the matching field on the target, then attaches a
 * debounced click listener to the back layout that calls the activity's onClick. unbind sets the
 * six view fields back to null, so bind must run before any of them is read.
 */
package com.jaltetec.zhijiake.activity.promotion;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class PromotionSellerDetailActivity$$ViewBinder<T extends PromotionSellerDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error instead of returning null when the id is missing, and the
    // quoted description names the field in that error.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.promotion_seller_pic_img, "field 'sellerImg'");
    target.sellerImg = finder.castView(view, R.id.promotion_seller_pic_img, "field 'sellerImg'");
    view = finder.findRequiredView(source, R.id.promotion_seller_detail_name_txt, "field 'activityNameTxt'");
    target.activityNameTxt = finder.castView(view, R.id.promotion_seller_detail_name_txt, "field 'activityNameTxt'");
    view = finder.findRequiredView(source, R.id.promotion_seller_detail_organization_name_txt, "field 'organizationNameTxt'");
    target.organizationNameTxt = finder.castView(view, R.id.promotion_seller_detail_organization_name_txt, "field 'organizationNameTxt'");
    view = finder.findRequiredView(source, R.id.promotion_seller_detail_address_txt, "field 'addressTxt'");
    target.addressTxt = finder.castView(view, R.id.promotion_seller_detail_address_txt, "field 'addressTxt'");
    view = finder.findRequiredView(source, R.id.promotion_seller_detail_intro_txt, "field 'introTxt'");
    target.introTxt = finder.castView(view, R.id.promotion_seller_detail_intro_txt, "field 'introTxt'");
    // The back layout is looked up only to receive the click listener, so no field keeps it and
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'onClick'");
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled, so rapid taps reach onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
  }

  /**
   * Only the fields are nulled here; the click listener stays on the view.
   */
  @Override
  public void unbind(T target) {
    target.titleTxt = null;
    target.sellerImg = null;
    target.activityNameTxt = null;
    target.organizationNameTxt = null;
    target.addressTxt = null;
    target.introTxt = null;
  }
}
