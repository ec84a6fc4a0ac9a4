/*
 * Connects the promotion goods detail layout to a PromotionGoodsDetailActivity. bind finds
 * seventeen views by id, casts each to its field's type and assigns it. It then hangs debounced
 * click listeners on four more views that forward to the target's click methods. unbind nulls the
 * seventeen fields. All twenty-one ids must exist in source, or findRequiredView throws at bind
 * time. Calling bind again on the same target reassigns every field and replaces each listener
 * rather than adding a second one.
 */
package com.jaltetec.zhijiake.activity.promotion;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class PromotionGoodsDetailActivity$$ViewBinder<T extends PromotionGoodsDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root being searched, which is the activity itself when the activity calls
   * ButterKnife.bind(this).
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titlebarTxt'");
    // castView throws if the view under this id is not the field's declared type, here a TextView.
    target.titlebarTxt = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titlebarTxt'");
    // The activity always toggles loadingView and bodyLayout together to switch between state
    // screens.
    view = finder.findRequiredView(source, R.id.specical_events_detail_loading_layout, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.specical_events_detail_loading_layout, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.specical_events_detail_body_layout, "field 'bodyLayout'");
    target.bodyLayout = finder.castView(view, R.id.specical_events_detail_body_layout, "field 'bodyLayout'");
    // The seller block's avatar, name, identity and address views follow.
    view = finder.findRequiredView(source, R.id.promotion_goods_seller_detail_img, "field 'sellerDetailImg'");
    target.sellerDetailImg = finder.castView(view, R.id.promotion_goods_seller_detail_img, "field 'sellerDetailImg'");
    view = finder.findRequiredView(source, R.id.promotion_goods_seller_owner_name_txt, "field 'ownerNameTxt'");
    target.ownerNameTxt = finder.castView(view, R.id.promotion_goods_seller_owner_name_txt, "field 'ownerNameTxt'");
    view = finder.findRequiredView(source, R.id.promotion_goods_seller_idetity_name_txt, "field 'idetityNameTxt'");
    target.idetityNameTxt = finder.castView(view, R.id.promotion_goods_seller_idetity_name_txt, "field 'idetityNameTxt'");
    view = finder.findRequiredView(source, R.id.promotion_goods_seller_address_txt, "field 'addressTxt'");
    target.addressTxt = finder.castView(view, R.id.promotion_goods_seller_address_txt, "field 'addressTxt'");
    // The large image, time, title and tips views hold the main content of the detail page.
    view = finder.findRequiredView(source, R.id.promotion_goods_detail_big_img, "field 'detailBigImg'");
    target.detailBigImg = finder.castView(view, R.id.promotion_goods_detail_big_img, "field 'detailBigImg'");
    view = finder.findRequiredView(source, R.id.promotion_goods_detail_seller_time_txt, "field 'sellerTimeTxt'");
    target.sellerTimeTxt = finder.castView(view, R.id.promotion_goods_detail_seller_time_txt, "field 'sellerTimeTxt'");
    view = finder.findRequiredView(source, R.id.promotion_goods_detail_content_title_txt, "field 'contentTitleTxt'");
    target.contentTitleTxt = finder.castView(view, R.id.promotion_goods_detail_content_title_txt, "field 'contentTitleTxt'");
    view = finder.findRequiredView(source, R.id.promotion_goods_detail_content_tips_txt, "field 'contentTipsTxt'");
    target.contentTipsTxt = finder.castView(view, R.id.promotion_goods_detail_content_tips_txt, "field 'contentTipsTxt'");
    // The layout's view under this id must be the ShowImageWebView the field declares, or the cast
    // fails.
    view = finder.findRequiredView(source, R.id.promotion_goods_detail_content_webview, "field 'contentWebview'");
    target.contentWebview = finder.castView(view, R.id.promotion_goods_detail_content_webview, "field 'contentWebview'");
    // The small summary block of picture, title, price, sold count and stock text follows.
    view = finder.findRequiredView(source, R.id.promotion_goods_detail_small_img, "field 'smallGoodsImg'");
    target.smallGoodsImg = finder.castView(view, R.id.promotion_goods_detail_small_img, "field 'smallGoodsImg'");
    view = finder.findRequiredView(source, R.id.promotion_goods_detail_small_title_txt, "field 'smallTitleTxt'");
    target.smallTitleTxt = finder.castView(view, R.id.promotion_goods_detail_small_title_txt, "field 'smallTitleTxt'");
    view = finder.findRequiredView(source, R.id.promotion_goods_detail_small_price_txt, "field 'smallPriceTxt'");
    target.smallPriceTxt = finder.castView(view, R.id.promotion_goods_detail_small_price_txt, "field 'smallPriceTxt'");
    view = finder.findRequiredView(source, R.id.promotion_goods_detail_small_seller_count_txt, "field 'smallSellerCountTxt'");
    target.smallSellerCountTxt = finder.castView(view, R.id.promotion_goods_detail_small_seller_count_txt, "field 'smallSellerCountTxt'");
    // The activity recolours this stock text depending on its content.
    view = finder.findRequiredView(source, R.id.promotion_goods_detail_small_seller_kucun_txt, "field 'smallSellerKucunTxt'");
    target.smallSellerKucunTxt = finder.castView(view, R.id.promotion_goods_detail_small_seller_kucun_txt, "field 'smallSellerKucunTxt'");
    // The four click-only views get listeners but no fields, so unbind leaves them alone.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'clickComebackBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickComebackBtn();
      }
    });
    // The contact button forwards to clickContactBtn, which hands dialing to the presenter.
    view = finder.findRequiredView(source, R.id.promotion_goods_detail_contact_btn, "method 'clickContactBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickContactBtn();
      }
    });
    // The pay button forwards to clickPaidBtn.
    view = finder.findRequiredView(source, R.id.promotion_goods_detail_pay_btn, "method 'clickPaidBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickPaidBtn();
      }
    });
    // Taps anywhere on the seller layout reach clickSellerInfoLayout, not only taps on its child
    // views with fields.
    view = finder.findRequiredView(source, R.id.promotion_goods_seller_detail_layout, "method 'clickSellerInfoLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickSellerInfoLayout();
      }
    });
  }

  /**
   * Nulls the seventeen fields in the same order bind set them. Listeners stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.titlebarTxt = null;
    target.loadingView = null;
    target.bodyLayout = null;
    target.sellerDetailImg = null;
    target.ownerNameTxt = null;
    target.idetityNameTxt = null;
    target.addressTxt = null;
    target.detailBigImg = null;
    target.sellerTimeTxt = null;
    target.contentTitleTxt = null;
    target.contentTipsTxt = null;
    target.contentWebview = null;
    target.smallGoodsImg = null;
    target.smallTitleTxt = null;
    target.smallPriceTxt = null;
    target.smallSellerCountTxt = null;
    target.smallSellerKucunTxt = null;
  }
}
