/*
 * Looks up each view the place-detail screen needs in the given source, casts it to the field's
 * type and stores it on the target activity. It then attaches click handlers to the book button
 * and the back layout. bind must run before the activity touches any of these fields, and unbind
 * clears them afterwards. Every lookup is required, so a missing id or a view of the wrong type
 * makes the finder fail, with the quoted description in its message.
 */
package com.jaltetec.zhijiake.activity.sitebook;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.view.loadview.LoadingView;

/**
 * T lets the same binder fill the package-visible fields of SiteBookDetailActivity or of any
 * subclass of it.
 */
public class SiteBookDetailActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.sitebook.SiteBookDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two steps: findRequiredView locates the view by id, then castView checks
    // its type. The quoted description only feeds the failure message, and the local view variable
    // is reused for every lookup.
    view = finder.findRequiredView(source, R.id.place_name_txt, "field 'placeNameTxt'");
    target.placeNameTxt = (TextView) finder.castView(view, R.id.place_name_txt, "field 'placeNameTxt'");
    view = finder.findRequiredView(source, R.id.place_desc_wv, "field 'placeDescWv'");
    target.placeDescWv = (WebView) finder.castView(view, R.id.place_desc_wv, "field 'placeDescWv'");
    view = finder.findRequiredView(source, R.id.place_num_txt, "field 'placeNumTxt'");
    target.placeNumTxt = (TextView) finder.castView(view, R.id.place_num_txt, "field 'placeNumTxt'");
    view = finder.findRequiredView(source, R.id.min_unit_txt, "field 'minUnitTxt'");
    target.minUnitTxt = (TextView) finder.castView(view, R.id.min_unit_txt, "field 'minUnitTxt'");
    view = finder.findRequiredView(source, R.id.cancel_rule_txt, "field 'cancelRuleTxt'");
    target.cancelRuleTxt = (TextView) finder.castView(view, R.id.cancel_rule_txt, "field 'cancelRuleTxt'");
    view = finder.findRequiredView(source, R.id.place_pic_iv, "field 'placePicIv'");
    target.placePicIv = (ImageView) finder.castView(view, R.id.place_pic_iv, "field 'placePicIv'");
    view = finder.findRequiredView(source, R.id.pic_num_txt, "field 'picNumTxt'");
    target.picNumTxt = (TextView) finder.castView(view, R.id.pic_num_txt, "field 'picNumTxt'");
    view = finder.findRequiredView(source, R.id.img_fl, "field 'imgFl'");
    target.imgFl = (FrameLayout) finder.castView(view, R.id.img_fl, "field 'imgFl'");
    view = finder.findRequiredView(source, R.id.phone_number_txt, "field 'phoneNumberTxt'");
    target.phoneNumberTxt = (TextView) finder.castView(view, R.id.phone_number_txt, "field 'phoneNumberTxt'");
    view = finder.findRequiredView(source, R.id.place_address_txt, "field 'placeAddressTxt'");
    target.placeAddressTxt = (TextView) finder.castView(view, R.id.place_address_txt, "field 'placeAddressTxt'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'pubRgtImgCenterTitle'");
    target.pubRgtImgCenterTitle = (TextView) finder.castView(view, R.id.pub_rgt_img_center_title, "field 'pubRgtImgCenterTitle'");
    view = finder.findRequiredView(source, R.id.pr_rule_ll, "field 'prRuleLl'");
    target.prRuleLl = (LinearLayout) finder.castView(view, R.id.pr_rule_ll, "field 'prRuleLl'");
    // The description names both the field and the click method because the same view serves both,
    // so one lookup covers them.
    view = finder.findRequiredView(source, R.id.book_now_btn, "field 'bookNowBtn' and method 'clickBookBtn'");
    target.bookNowBtn = (Button) finder.castView(view, R.id.book_now_btn, "field 'bookNowBtn'");
    // ButterKnife's debouncing listener filters out taps that come too close after a previous one
    // before it forwards to clickBookBtn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickBookBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.welfare_mine_list_loading_layout, "field 'loadingLayout'");
    target.loadingLayout = (LoadingView) finder.castView(view, R.id.welfare_mine_list_loading_layout, "field 'loadingLayout'");
    // The back layout is looked up only so a listener can be hung on it; it has no field, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'comebackBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.comebackBtnClick();
      }
    });
  }

  /**
   * Drops the activity's references to the bound views; the click listeners set in bind stay
   * attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.placeNameTxt = null;
    target.placeDescWv = null;
    target.placeNumTxt = null;
    target.minUnitTxt = null;
    target.cancelRuleTxt = null;
    target.placePicIv = null;
    target.picNumTxt = null;
    target.imgFl = null;
    target.phoneNumberTxt = null;
    target.placeAddressTxt = null;
    target.pubRgtImgCenterTitle = null;
    target.prRuleLl = null;
    target.bookNowBtn = null;
    target.loadingLayout = null;
  }
}
