/*
 * Connects PromotionPaymentActivity to its order layout. bind looks up eleven required views by
 * ID, casts each to its field's type and assigns it, then attaches debounced click listeners to
 * four views that all forward to the activity's single onClick. unbind nulls the eleven fields and
 * leaves the listeners in place.
 */
package com.jaltetec.zhijiake.activity.promotion;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.dalvilor.OnlinePayLayout;

public class PromotionPaymentActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.promotion.PromotionPaymentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field description if the ID is absent. castView fails the
    // same way if the view does not match the field's type, for example if the remark view were
    // not an EditText.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.promotion_payment_order_delivery_way_txt, "field 'deliveryWayTxt'");
    target.deliveryWayTxt = finder.castView(view, R.id.promotion_payment_order_delivery_way_txt, "field 'deliveryWayTxt'");
    view = finder.findRequiredView(source, R.id.specical_events_payment_beizhu_edit, "field 'subcribeEdit'");
    target.subcribeEdit = finder.castView(view, R.id.specical_events_payment_beizhu_edit, "field 'subcribeEdit'");
    view = finder.findRequiredView(source, R.id.promotion_payment_order_goods_img, "field 'goodsImg'");
    target.goodsImg = finder.castView(view, R.id.promotion_payment_order_goods_img, "field 'goodsImg'");
    view = finder.findRequiredView(source, R.id.promotion_payment_order_goods_name_txt, "field 'goodsNameTxt'");
    target.goodsNameTxt = finder.castView(view, R.id.promotion_payment_order_goods_name_txt, "field 'goodsNameTxt'");
    view = finder.findRequiredView(source, R.id.promotion_payment_order_goods_price_txt, "field 'goodsPriceTxt'");
    target.goodsPriceTxt = finder.castView(view, R.id.promotion_payment_order_goods_price_txt, "field 'goodsPriceTxt'");
    view = finder.findRequiredView(source, R.id.promotion_payment_order_goods_count_txt, "field 'goodsCountTxt'");
    target.goodsCountTxt = finder.castView(view, R.id.promotion_payment_order_goods_count_txt, "field 'goodsCountTxt'");
    view = finder.findRequiredView(source, R.id.promotion_payment_order_amount_txt, "field 'amountTxt'");
    target.amountTxt = finder.castView(view, R.id.promotion_payment_order_amount_txt, "field 'amountTxt'");
    view = finder.findRequiredView(source, R.id.promotion_payment_order_onlinepay_layout, "field 'onlinePayLayout'");
    target.onlinePayLayout = finder.castView(view, R.id.promotion_payment_order_onlinepay_layout, "field 'onlinePayLayout'");
    view = finder.findRequiredView(source, R.id.promotion_payment_order_fact_amount_txt, "field 'factAmountTxt'");
    target.factAmountTxt = finder.castView(view, R.id.promotion_payment_order_fact_amount_txt, "field 'factAmountTxt'");
    view = finder.findRequiredView(source, R.id.promotion_payment_order_address_txt, "field 'addressTxt'");
    target.addressTxt = finder.castView(view, R.id.promotion_payment_order_address_txt, "field 'addressTxt'");
    // Back, pay, reduce and increase share one handler. The activity tells them apart by the
    // clicked view's ID, which is why the view p0 is passed through.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // The debouncing listener ignores a click delivered before the main thread has finished with
    // the previous one, which keeps a quick double tap on pay from reaching commitOrder twice in
    // that window.
    view = finder.findRequiredView(source, R.id.promotion_payment_paid_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.promotion_payment_order_reduce_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.promotion_payment_order_increase_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * After unbind every bound field is null, so any activity method that touches a view, such as
   * getNums or setAmount, would throw if called later.
   */
  @Override public void unbind(T target) {
    target.titleTxt = null;
    target.deliveryWayTxt = null;
    target.subcribeEdit = null;
    target.goodsImg = null;
    target.goodsNameTxt = null;
    target.goodsPriceTxt = null;
    target.goodsCountTxt = null;
    target.amountTxt = null;
    target.onlinePayLayout = null;
    target.factAmountTxt = null;
    target.addressTxt = null;
  }
}
