/*
 * Connects PropertyOrderDetailActivity's view fields and click handlers to the views that a
 * ButterKnife.Finder locates in the given source. bind looks up each view by id, casts it to the
 * field's declared type and stores it on the target. Two of the views, the back layout and the
 * confirm-receipt button, get debouncing click listeners that call the activity's handler methods.
 * unbind later drops the stored field references. Every id is looked up as required, so the source
 * must hold all of them before bind runs.
 */
package com.jaltetec.zhijiake.activity.property_store;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class PropertyOrderDetailActivity$$ViewBinder<T extends PropertyOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each view is cast into its field before the next
    // lookup overwrites it.
    View view;
    // findRequiredView throws when the id is absent, and the quoted description names the field in
    // that error; castView then checks the view against the field's type.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.property_order_detail_fee_status_img, "field 'paymentStatusImg'");
    target.paymentStatusImg = finder.castView(view, R.id.property_order_detail_fee_status_img, "field 'paymentStatusImg'");
    view = finder.findRequiredView(source, R.id.property_order_detail_fee_status_txt, "field 'paymentStatusTxt'");
    target.paymentStatusTxt = finder.castView(view, R.id.property_order_detail_fee_status_txt, "field 'paymentStatusTxt'");
    view = finder.findRequiredView(source, R.id.property_order_detail_fee_number, "field 'orderNumberTxt'");
    target.orderNumberTxt = finder.castView(view, R.id.property_order_detail_fee_number, "field 'orderNumberTxt'");
    view = finder.findRequiredView(source, R.id.property_order_detail_receiver_name, "field 'usernameTxt'");
    target.usernameTxt = finder.castView(view, R.id.property_order_detail_receiver_name, "field 'usernameTxt'");
    view = finder.findRequiredView(source, R.id.property_order_detail_receiver_mobile, "field 'mobileTxt'");
    target.mobileTxt = finder.castView(view, R.id.property_order_detail_receiver_mobile, "field 'mobileTxt'");
    view = finder.findRequiredView(source, R.id.property_order_detail_receiver_address_info, "field 'addressTxt'");
    target.addressTxt = finder.castView(view, R.id.property_order_detail_receiver_address_info, "field 'addressTxt'");
    view = finder.findRequiredView(source, R.id.property_order_detail_carriage_price, "field 'carriageTxt'");
    target.carriageTxt = finder.castView(view, R.id.property_order_detail_carriage_price, "field 'carriageTxt'");
    view = finder.findRequiredView(source, R.id.property_order_detail_carriage_tip_txt, "field 'minFeeTxt'");
    target.minFeeTxt = finder.castView(view, R.id.property_order_detail_carriage_tip_txt, "field 'minFeeTxt'");
    view = finder.findRequiredView(source, R.id.property_order_detail_fee, "field 'totalPrice'");
    target.totalPrice = finder.castView(view, R.id.property_order_detail_fee, "field 'totalPrice'");
    view = finder.findRequiredView(source, R.id.property_order_detail_payment_method, "field 'payTypeTxt'");
    target.payTypeTxt = finder.castView(view, R.id.property_order_detail_payment_method, "field 'payTypeTxt'");
    view = finder.findRequiredView(source, R.id.property_order_detail_select_time, "field 'deliverGoodsTxt'");
    target.deliverGoodsTxt = finder.castView(view, R.id.property_order_detail_select_time, "field 'deliverGoodsTxt'");
    view = finder.findRequiredView(source, R.id.property_order_detail_buyer_message, "field 'buyerMsgTxt'");
    target.buyerMsgTxt = finder.castView(view, R.id.property_order_detail_buyer_message, "field 'buyerMsgTxt'");
    view = finder.findRequiredView(source, R.id.property_order_detail_comfirm_goods_layout, "field 'confirmGoodsLayout'");
    target.confirmGoodsLayout = finder.castView(view, R.id.property_order_detail_comfirm_goods_layout, "field 'confirmGoodsLayout'");
    view = finder.findRequiredView(source, R.id.property_order_detail_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.property_order_detail_listview, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.property_store_order_detail_loading_layout, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.property_store_order_detail_loading_layout, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.property_order_detail_scrollview, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.property_order_detail_scrollview, "field 'scrollView'");
    // This text view is set and shown by the activity only for cancelled orders.
    view = finder.findRequiredView(source, R.id.quxiaoorder_sn, "field 'quxiaoorder_sn'");
    target.quxiaoorder_sn = finder.castView(view, R.id.quxiaoorder_sn, "field 'quxiaoorder_sn'");
    // The description says "method" here because this view is only wired to a click handler and is
    // not stored in a field.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'comebackOnClick'");
    // DebouncingOnClickListener drops further clicks on debouncing listeners until its re-enable
    // runs on the main thread, so a quick double tap reaches comebackOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.comebackOnClick(p0);
      }
    });
    // This button sits inside confirmGoodsLayout, so it can only be tapped while the activity
    // shows that layout.
    view = finder.findRequiredView(source, R.id.property_order_detail_comfirm_goods_btn, "method 'comfirmOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Goes through the same debouncing as the back button, in front of the activity's own
        // double-click check.
        target.comfirmOnClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the same 18 fields that bind assigned; the click listeners set in bind stay attached
    // to their views.
    target.titleText = null;
    target.paymentStatusImg = null;
    target.paymentStatusTxt = null;
    target.orderNumberTxt = null;
    target.usernameTxt = null;
    target.mobileTxt = null;
    target.addressTxt = null;
    target.carriageTxt = null;
    target.minFeeTxt = null;
    target.totalPrice = null;
    target.payTypeTxt = null;
    target.deliverGoodsTxt = null;
    target.buyerMsgTxt = null;
    target.confirmGoodsLayout = null;
    target.mListView = null;
    target.loadingView = null;
    target.scrollView = null;
    target.quxiaoorder_sn = null;
  }
}
