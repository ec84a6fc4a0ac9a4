/*
 * Binds the inventory screen's views to the fields of its activity and attaches three click
 * handlers, then clears those fields again on unbind. bind looks up each id through the Finder, so
 * a view missing from the layout fails binding outright rather than leaving a null field. It then
 * casts the view to the field's type before assigning it. The back, time-picker and commit views
 * get a DebouncingOnClickListener that forwards the clicked view to the matching activity method.
 * unbind nulls the thirteen fields that bind filled in.
 */
package com.jaltetec.zhijiake.activity.property_store;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;
import com.view.CustomListView;
import com.view.loadview.LoadingView;

/**
 * The type bound to InventoryActivity lets the binder write the activity's package-private fields
 * and call its public click methods directly, with no reflection.
 */
public class InventoryActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.property_store.InventoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only feeds the Finder's error message when the id is absent or the
    // view has the wrong type. It must name the field so the failure points at the right member.
    view = finder.findRequiredView(source, R.id.inventory_receiver_address_info, "field 'receiverAddressInfo'");
    target.receiverAddressInfo = (TextView) finder.castView(view, R.id.inventory_receiver_address_info, "field 'receiverAddressInfo'");
    view = finder.findRequiredView(source, R.id.inventory_total_price, "field 'totalPriceText'");
    target.totalPriceText = (TextView) finder.castView(view, R.id.inventory_total_price, "field 'totalPriceText'");
    view = finder.findRequiredView(source, R.id.inventory_goods_list, "field 'listView'");
    target.listView = (CustomListView) finder.castView(view, R.id.inventory_goods_list, "field 'listView'");
    view = finder.findRequiredView(source, R.id.inventory_receiver_name, "field 'receiverNameTxt'");
    target.receiverNameTxt = (TextView) finder.castView(view, R.id.inventory_receiver_name, "field 'receiverNameTxt'");
    view = finder.findRequiredView(source, R.id.inventory_receiver_mobile, "field 'telEd'");
    target.telEd = (TextView) finder.castView(view, R.id.inventory_receiver_mobile, "field 'telEd'");
    view = finder.findRequiredView(source, R.id.pub_rgt_img_center_title, "field 'titleText'");
    target.titleText = (TextView) finder.castView(view, R.id.pub_rgt_img_center_title, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.inventory_select_time, "field 'selectTimeTxt'");
    target.selectTimeTxt = (TextView) finder.castView(view, R.id.inventory_select_time, "field 'selectTimeTxt'");
    view = finder.findRequiredView(source, R.id.inventory_buy_msg, "field 'buyMsg'");
    target.buyMsg = (EditText) finder.castView(view, R.id.inventory_buy_msg, "field 'buyMsg'");
    view = finder.findRequiredView(source, R.id.inventory_carriage_tip_txt, "field 'carriageTipTxt'");
    target.carriageTipTxt = (TextView) finder.castView(view, R.id.inventory_carriage_tip_txt, "field 'carriageTipTxt'");
    view = finder.findRequiredView(source, R.id.inventory_carriage_price, "field 'carriageTxt'");
    target.carriageTxt = (TextView) finder.castView(view, R.id.inventory_carriage_price, "field 'carriageTxt'");
    view = finder.findRequiredView(source, R.id.property_store_inventory_loading_layout, "field 'loadingView'");
    target.loadingView = (LoadingView) finder.castView(view, R.id.property_store_inventory_loading_layout, "field 'loadingView'");
    view = finder.findRequiredView(source, R.id.property_store_inventory_body_layout, "field 'bodyLayout'");
    target.bodyLayout = (LinearLayout) finder.castView(view, R.id.property_store_inventory_body_layout, "field 'bodyLayout'");
    view = finder.findRequiredView(source, R.id.inventory_paytype, "field 'payTypeTxt'");
    target.payTypeTxt = (TextView) finder.castView(view, R.id.inventory_paytype, "field 'payTypeTxt'");
    // The back layout is not stored in any field; the binder only uses it to attach the listener.
    view = finder.findRequiredView(source, R.id.pub_rgt_img_left_layout, "method 'comebackClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.comebackClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.inventory_select_time_btn, "method 'selectTimeClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.selectTimeClick(clicked);
        }
      });
    // The commit button keeps its own guard too: doCommonAccount returns early when
    // Constant.isFastDoubleClick reports a rapid repeat.
    view = finder.findRequiredView(source, R.id.inventory_commit_button, "method 'commitBtnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.commitBtnClick(clicked);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.receiverAddressInfo = null;
    target.totalPriceText = null;
    target.listView = null;
    target.receiverNameTxt = null;
    target.telEd = null;
    target.titleText = null;
    target.selectTimeTxt = null;
    target.buyMsg = null;
    target.carriageTipTxt = null;
    target.carriageTxt = null;
    target.loadingView = null;
    target.bodyLayout = null;
    target.payTypeTxt = null;
  }
}
