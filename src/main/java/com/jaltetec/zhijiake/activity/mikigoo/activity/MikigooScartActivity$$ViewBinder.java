/*
 * Connects an activity's fields and click handlers to views in its inflated layout. bind looks up
 * each view by resource id, casts it to the field's type and stores it in the target. Four of the
 * views also get click listeners that call back into the target's handler methods. unbind clears
 * the same nine fields so the target stops holding view references.
 */
package com.jaltetec.zhijiake.activity.mikigoo.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

public class MikigooScartActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.mikigoo.activity.MikigooScartActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for each lookup, so each listener is attached to the view found just
    // before it.
    View view;
    // findRequiredView fails with an exception naming this field and method when the id is absent
    // from the layout, so every id bound here must exist in the target's layout.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "field 'comebackLayout' and method 'clickComebackBtn'");
    // castView checks the found view against the field's declared type and reports this field on a
    // mismatch instead of failing later on use.
    target.comebackLayout = finder.castView(view, R.id.pub_rgt_txt_left_layout, "field 'comebackLayout'");
    // DebouncingOnClickListener drops repeat clicks that arrive while a previous click is still
    // being handled, so a double tap calls the handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.clickComebackBtn();
        }
      });
    // The title view is only stored and gets no listener.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_right_txt, "field 'rightTitleText' and method 'clickRightBtn'");
    target.rightTitleText = finder.castView(view, R.id.pub_rgt_txt_right_txt, "field 'rightTitleText'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.clickRightBtn();
        }
      });
    view = finder.findRequiredView(source, R.id.ecom_shopping_carrier_body_layout, "field 'bodyLayout'");
    target.bodyLayout = finder.castView(view, R.id.ecom_shopping_carrier_body_layout, "field 'bodyLayout'");
    view = finder.findRequiredView(source, R.id.ecom_shopping_carrier_expandable_listview, "field 'mExpandableListView'");
    target.mExpandableListView = finder.castView(view, R.id.ecom_shopping_carrier_expandable_listview, "field 'mExpandableListView'");
    // Any click on the select-all checkbox is passed to the target, which reads the checkbox's new
    // checked state itself.
    view = finder.findRequiredView(source, R.id.ecom_shopping_carrier_fee_checkbox, "field 'allCheck' and method 'clickAllCheckBox'");
    target.allCheck = finder.castView(view, R.id.ecom_shopping_carrier_fee_checkbox, "field 'allCheck'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.clickAllCheckBox();
        }
      });
    view = finder.findRequiredView(source, R.id.ecom_shopping_carrier_fee_totalprice, "field 'totalPriceTxt'");
    target.totalPriceTxt = finder.castView(view, R.id.ecom_shopping_carrier_fee_totalprice, "field 'totalPriceTxt'");
    // The checkout button is bound both as a field and as a click source, so the target can change
    // its label and background as well as react to it.
    view = finder.findRequiredView(source, R.id.ecom_shopping_carrier_fee_balance_button, "field 'totalButton' and method 'clickBalanceBtn'");
    target.totalButton = finder.castView(view, R.id.ecom_shopping_carrier_fee_balance_button, "field 'totalButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.clickBalanceBtn();
        }
      });
    view = finder.findRequiredView(source, R.id.mikigoocar_loading_layout, "field 'loadingView'");
    target.loadingView = finder.castView(view, R.id.mikigoocar_loading_layout, "field 'loadingView'");
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay on the views and still
   * refer to the target.
   */
  @Override
  public void unbind(T target) {
    target.comebackLayout = null;
    target.titleText = null;
    target.rightTitleText = null;
    target.bodyLayout = null;
    target.mExpandableListView = null;
    target.allCheck = null;
    target.totalPriceTxt = null;
    target.totalButton = null;
    target.loadingView = null;
  }
}
