/*
 * Wires the detail activity's layout views to its fields and click handlers. bind looks up each
 * view by id in source, casts it to the field's type and stores it on target. It also attaches
 * three click listeners that forward to target methods. unbind then nulls the view fields. bind
 * can only succeed after the layout containing these ids has been set, because every lookup here
 * is required.
 */
package com.jaltetec.zhijiake.activity.business_circle;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class BusinessCircleDetailActivity$$ViewBinder<T extends BusinessCircleDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error quoting the description string if the id is absent from
   * source, so a layout missing any one of these ids stops binding at that lookup. castView fails
   * in the same way if the found view's class doesn't match the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.business_detail_img, "field 'businessDetailImg'");
    target.businessDetailImg = finder.castView(view, R.id.business_detail_img, "field 'businessDetailImg'");
    view = finder.findRequiredView(source, R.id.business_detail_name, "field 'businessDetailNameTxt'");
    target.businessDetailNameTxt = finder.castView(view, R.id.business_detail_name, "field 'businessDetailNameTxt'");
    view = finder.findRequiredView(source, R.id.business_detail_tel, "field 'businessDetailTelTxt'");
    target.businessDetailTelTxt = finder.castView(view, R.id.business_detail_tel, "field 'businessDetailTelTxt'");
    view = finder.findRequiredView(source, R.id.business_detail_address, "field 'businessDetailAddressTxt'");
    target.businessDetailAddressTxt = finder.castView(view, R.id.business_detail_address, "field 'businessDetailAddressTxt'");
    view = finder.findRequiredView(source, R.id.business_detail_time, "field 'businessDetailTimeTxt'");
    target.businessDetailTimeTxt = finder.castView(view, R.id.business_detail_time, "field 'businessDetailTimeTxt'");
    view = finder.findRequiredView(source, R.id.business_detail_product, "field 'businessDetailProductTxt'");
    target.businessDetailProductTxt = finder.castView(view, R.id.business_detail_product, "field 'businessDetailProductTxt'");
    // This single lookup serves both the comebackLayout field and its click handler, which is why
    // the description names both.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "field 'comebackLayout' and method 'comebackClick'");
    target.comebackLayout = finder.castView(view, R.id.pub_rgt_txt_left_layout, "field 'comebackLayout'");
    // DebouncingOnClickListener ignores further clicks until its posted reset runs, so rapid
    // repeated taps call comebackClick only once rather than finishing the activity several times.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.comebackClick();
        }
      });
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.business_detail_webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.business_detail_webview, "field 'webView'");
    view = finder.findRequiredView(source, R.id.business_circle_detail_loading_layout, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.business_circle_detail_loading_layout, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.business_circle_detail_scroll, "field 'scrollViewExtend'");
    target.scrollViewExtend = finder.castView(view, R.id.business_circle_detail_scroll, "field 'scrollViewExtend'");
    view = finder.findRequiredView(source, R.id.business_detail_main_banner, "field 'rollPagerView'");
    target.rollPagerView = finder.castView(view, R.id.business_detail_main_banner, "field 'rollPagerView'");
    // The call and see-address views are not kept in fields. Only their listeners are set, so
    // unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.business_detail_call, "method 'clickMobile'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickMobile();
        }
      });
    view = finder.findRequiredView(source, R.id.business_detail_see_address, "method 'stepToAddressMap'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.stepToAddressMap();
        }
      });
  }

  /**
   * Only the fields are nulled here. The click listeners stay on the views and keep holding target
   * until the views themselves are released.
   */
  @Override public void unbind(T target) {
    target.businessDetailImg = null;
    target.businessDetailNameTxt = null;
    target.businessDetailTelTxt = null;
    target.businessDetailAddressTxt = null;
    target.businessDetailTimeTxt = null;
    target.businessDetailProductTxt = null;
    target.comebackLayout = null;
    target.titleText = null;
    target.webView = null;
    target.loadingView = null;
    target.scrollViewExtend = null;
    target.rollPagerView = null;
  }
}
