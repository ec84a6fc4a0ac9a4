/*
 * Attaches the payment screen's widgets and click handlers to a MikigooPaymentInfoActivity. bind
 * must run before the activity touches any of these fields, and unbind clears them again. bind
 * looks up each required view in the source by resource id, casts it and stores it in the matching
 * package-visible field of the target. It then wires the back and commit buttons to the target's
 * handler methods.
 */
package com.jaltetec.zhijiake.activity.mikigoo.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.view.CustomListView;
import com.view.loadview.LoadingView;

/**
 * The type parameter lets the same binder fill in subclasses of the activity, since it only writes
 * fields and calls methods declared there.
 */
public class MikigooPaymentInfoActivity$$ViewBinder<T extends MikigooPaymentInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each findRequiredView result is consumed by the cast
    // or listener call right after it.
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the inflated
    // layout, so a renamed id shows up at bind time rather than as a null later.
    view = finder.findRequiredView(source, R.id.settlement_name_text, "field 'nameText'");
    target.nameText = finder.castView(view, R.id.settlement_name_text, "field 'nameText'");
    view = finder.findRequiredView(source, R.id.settlement_mobile_text, "field 'mobileText'");
    target.mobileText = finder.castView(view, R.id.settlement_mobile_text, "field 'mobileText'");
    view = finder.findRequiredView(source, R.id.settlement_telphone_text, "field 'telText'");
    target.telText = finder.castView(view, R.id.settlement_telphone_text, "field 'telText'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.settlement_address_text, "field 'addressText'");
    target.addressText = finder.castView(view, R.id.settlement_address_text, "field 'addressText'");
    view = finder.findRequiredView(source, R.id.settlement_zipid_text, "field 'zipidText'");
    target.zipidText = finder.castView(view, R.id.settlement_zipid_text, "field 'zipidText'");
    view = finder.findRequiredView(source, R.id.total_price, "field 'totalPrice'");
    target.totalPrice = finder.castView(view, R.id.total_price, "field 'totalPrice'");
    view = finder.findRequiredView(source, R.id.settlement_pay_money_text, "field 'payMoney'");
    target.payMoney = finder.castView(view, R.id.settlement_pay_money_text, "field 'payMoney'");
    view = finder.findRequiredView(source, R.id.pay_type, "field 'payType'");
    target.payType = finder.castView(view, R.id.pay_type, "field 'payType'");
    // The loading layout is cast to LoadingView rather than TextView; castView uses the field's
    // declared type, so a layout change to another widget class fails here.
    view = finder.findRequiredView(source, R.id.mikigoo_now_payment_loading_layout, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.mikigoo_now_payment_loading_layout, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.settlement_zipid_idtext, "field 'idtext'");
    target.idtext = finder.castView(view, R.id.settlement_zipid_idtext, "field 'idtext'");
    view = finder.findRequiredView(source, R.id.discount_price_txt, "field 'discountTxt'");
    target.discountTxt = finder.castView(view, R.id.discount_price_txt, "field 'discountTxt'");
    // The order list is cast to CustomListView, the type the activity later gives an adapter.
    view = finder.findRequiredView(source, R.id.order_list, "field 'list'");
    target.list = finder.castView(view, R.id.order_list, "field 'list'");
    view = finder.findRequiredView(source, R.id.real_pay_txt, "field 'realPttxt'");
    target.realPttxt = finder.castView(view, R.id.real_pay_txt, "field 'realPttxt'");
    // The back layout is not stored in a field; only its click listener is installed, which calls
    // comebackClick.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'comebackClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.comebackClick();
      }
    });
    // DebouncingOnClickListener drops repeated taps arriving close together, on top of the
    // activity's own fast-double-click check.
    view = finder.findRequiredView(source, R.id.settlement_commit_button, "method 'commitBtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.commitBtnClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // unbind nulls only the fourteen stored fields; the two click listeners set in bind stay on
    // their views.
    target.nameText = null;
    target.mobileText = null;
    target.telText = null;
    target.titleTxt = null;
    target.addressText = null;
    target.zipidText = null;
    target.totalPrice = null;
    target.payMoney = null;
    target.payType = null;
    target.loadingView = null;
    target.idtext = null;
    target.discountTxt = null;
    target.list = null;
    target.realPttxt = null;
  }
}
