/*
 * Binds SettlementActivity's seven display fields to views in the given source. It also attaches
 * click handlers for the back layout, the commit button and the contact layout. Each lookup uses
 * findRequiredView, so a layout missing any of these ids fails binding with the quoted
 * description. unbind nulls only the seven fields; the three click-only views are not stored and
 * keep their listeners.
 */
package com.jaltetec.zhijiake.activity.local_business.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class SettlementActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.local_business.activity.SettlementActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.local_settlement_address_txt, "field 'addressTxt'");
    target.addressTxt = finder.castView(view, R.id.local_settlement_address_txt, "field 'addressTxt'");
    view = finder.findRequiredView(source, R.id.local_settlement_contract_txt, "field 'contractTxt'");
    target.contractTxt = finder.castView(view, R.id.local_settlement_contract_txt, "field 'contractTxt'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.local_settlement_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.local_settlement_listview, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.local_settlement_price_txt, "field 'priceTxt'");
    target.priceTxt = finder.castView(view, R.id.local_settlement_price_txt, "field 'priceTxt'");
    view = finder.findRequiredView(source, R.id.local_settlement_carrier_txt, "field 'carrierTxt'");
    target.carrierTxt = finder.castView(view, R.id.local_settlement_carrier_txt, "field 'carrierTxt'");
    view = finder.findRequiredView(source, R.id.local_settlement_nums_txt, "field 'numsTxt'");
    target.numsTxt = finder.castView(view, R.id.local_settlement_nums_txt, "field 'numsTxt'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'clickComebackBtn'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches the handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.clickComebackBtn();
        }
      });
    // The commit button gets this debounce on top of the isFastDoubleClick check inside commitBtn
    // itself.
    view = finder.findRequiredView(source, R.id.local_settlement_commit_btn, "method 'commitBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.commitBtn();
        }
      });
    // Opens the address list without requesting a result; the displayed contact text is set by
    // refreshContractInfo when an address event arrives.
    view = finder.findRequiredView(source, R.id.local_settlement_contract_layout, "method 'clickContractBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.clickContractBtn();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Views are released here, but the listeners set in bind remain on the views.
    target.addressTxt = null;
    target.contractTxt = null;
    target.titleTxt = null;
    target.mListView = null;
    target.priceTxt = null;
    target.carrierTxt = null;
    target.numsTxt = null;
  }
}
