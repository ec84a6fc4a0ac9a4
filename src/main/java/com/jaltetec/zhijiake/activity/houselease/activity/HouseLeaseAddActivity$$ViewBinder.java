/*
 * Wires a HouseLeaseAddActivity to its inflated layout through ButterKnife. bind looks up each
 * view id in source, casts it into the matching activity field and attaches click handlers, and
 * unbind clears those fields again. The fields are written directly, so they must stay non-private
 * and in this package for this class to compile. Three ids get click handlers that forward to
 * activity methods; the rest are plain field assignments.
 */
package com.jaltetec.zhijiake.activity.houselease.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

/**
 * The type parameter lets the same binder serve the activity or any subclass of it, since every
 * access goes through T.
 */
public class HouseLeaseAddActivity$$ViewBinder<T extends com.jaltetec.zhijiake.activity.houselease.activity.HouseLeaseAddActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in order and findRequiredView throws if an id is absent from the layout; the
   * quoted description names the field or method in that error, so a missing view fails here
   * rather than as a later NullPointerException.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_right_txt, "field 'rightText' and method 'deleteGoods'");
    // castView converts the found view to the field's declared type; rightText is a TextView, so a
    // layout using a different widget under this id would fail at this call.
    target.rightText = finder.castView(view, R.id.pub_rgt_txt_right_txt, "field 'rightText'");
    // The same view is both stored and made clickable, so the delete action fires from the title
    // bar's right text; the debouncing listener drops a repeat click that arrives before the
    // previous one has been delivered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteGoods();
      }
    });
    // The title is bound without a listener; the activity sets its caption in initData.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.pub_rgt_txt_center_title, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.house_title, "field 'houseTitle'");
    target.houseTitle = finder.castView(view, R.id.house_title, "field 'houseTitle'");
    view = finder.findRequiredView(source, R.id.house_rental, "field 'houseRental'");
    target.houseRental = finder.castView(view, R.id.house_rental, "field 'houseRental'");
    view = finder.findRequiredView(source, R.id.house_payment, "field 'housePayment'");
    target.housePayment = finder.castView(view, R.id.house_payment, "field 'housePayment'");
    view = finder.findRequiredView(source, R.id.house_room, "field 'houseRoom'");
    target.houseRoom = finder.castView(view, R.id.house_room, "field 'houseRoom'");
    view = finder.findRequiredView(source, R.id.house_hall, "field 'houseHall'");
    target.houseHall = finder.castView(view, R.id.house_hall, "field 'houseHall'");
    view = finder.findRequiredView(source, R.id.house_who, "field 'houseWho'");
    target.houseWho = finder.castView(view, R.id.house_who, "field 'houseWho'");
    view = finder.findRequiredView(source, R.id.house_area, "field 'houseArea'");
    target.houseArea = finder.castView(view, R.id.house_area, "field 'houseArea'");
    view = finder.findRequiredView(source, R.id.house_price, "field 'housePrice'");
    target.housePrice = finder.castView(view, R.id.house_price, "field 'housePrice'");
    view = finder.findRequiredView(source, R.id.house_price_text, "field 'housePriceText'");
    target.housePriceText = finder.castView(view, R.id.house_price_text, "field 'housePriceText'");
    view = finder.findRequiredView(source, R.id.house_floor, "field 'houseFloor'");
    target.houseFloor = finder.castView(view, R.id.house_floor, "field 'houseFloor'");
    view = finder.findRequiredView(source, R.id.house_layer, "field 'houseLayer'");
    target.houseLayer = finder.castView(view, R.id.house_layer, "field 'houseLayer'");
    // The eight amenity CheckBox fields bound from here on are later collected by the activity
    // into a list in its own fixed order.
    view = finder.findRequiredView(source, R.id.house_detail_radiochuang, "field 'houseDetailRadiochuang'");
    target.houseDetailRadiochuang = finder.castView(view, R.id.house_detail_radiochuang, "field 'houseDetailRadiochuang'");
    view = finder.findRequiredView(source, R.id.house_detail_radiokuangdai, "field 'houseDetailRadiokuangdai'");
    target.houseDetailRadiokuangdai = finder.castView(view, R.id.house_detail_radiokuangdai, "field 'houseDetailRadiokuangdai'");
    view = finder.findRequiredView(source, R.id.house_detail_radiodianshi, "field 'houseDetailRadiodianshi'");
    target.houseDetailRadiodianshi = finder.castView(view, R.id.house_detail_radiodianshi, "field 'houseDetailRadiodianshi'");
    view = finder.findRequiredView(source, R.id.house_detail_radioxiyi, "field 'houseDetailRadioxiyi'");
    target.houseDetailRadioxiyi = finder.castView(view, R.id.house_detail_radioxiyi, "field 'houseDetailRadioxiyi'");
    view = finder.findRequiredView(source, R.id.house_detail_radionuanqi, "field 'houseDetailRadionuanqi'");
    target.houseDetailRadionuanqi = finder.castView(view, R.id.house_detail_radionuanqi, "field 'houseDetailRadionuanqi'");
    view = finder.findRequiredView(source, R.id.house_detail_radiokongtiao, "field 'houseDetailRadiokongtiao'");
    target.houseDetailRadiokongtiao = finder.castView(view, R.id.house_detail_radiokongtiao, "field 'houseDetailRadiokongtiao'");
    view = finder.findRequiredView(source, R.id.house_detail_radiobingxiang, "field 'houseDetailRadiobingxiang'");
    target.houseDetailRadiobingxiang = finder.castView(view, R.id.house_detail_radiobingxiang, "field 'houseDetailRadiobingxiang'");
    view = finder.findRequiredView(source, R.id.house_detail_radioreshuiqi, "field 'houseDetailRadioreshuiqi'");
    target.houseDetailRadioreshuiqi = finder.castView(view, R.id.house_detail_radioreshuiqi, "field 'houseDetailRadioreshuiqi'");
    view = finder.findRequiredView(source, R.id.house_describe, "field 'houseDescribe'");
    target.houseDescribe = finder.castView(view, R.id.house_describe, "field 'houseDescribe'");
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.shelves_lin, "field 'shelvesLin'");
    target.shelvesLin = finder.castView(view, R.id.shelves_lin, "field 'shelvesLin'");
    // The field name and the id differ here; only the id has to exist in the layout for the lookup
    // to succeed.
    view = finder.findRequiredView(source, R.id.new_online_repair_commit_grid, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.new_online_repair_commit_grid, "field 'recyclerView'");
    // Views bound only for a method get no field, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'clickComebackbtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickComebackbtn();
      }
    });
    // The submit handler calls sendmsg, which adds its own double-click check on top of this
    // listener's debouncing.
    view = finder.findRequiredView(source, R.id.new_online_repair_commit_button, "method 'sendmsg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendmsg();
      }
    });
  }

  /**
   * Sets every field written in bind back to null, dropping the activity's references to the
   * views; the click listeners stay attached to the views themselves, and calling bind again
   * restores the fields.
   */
  @Override public void unbind(T target) {
    target.rightText = null;
    target.titleTxt = null;
    target.houseTitle = null;
    target.houseRental = null;
    target.housePayment = null;
    target.houseRoom = null;
    target.houseHall = null;
    target.houseWho = null;
    target.houseArea = null;
    target.housePrice = null;
    target.housePriceText = null;
    target.houseFloor = null;
    target.houseLayer = null;
    target.houseDetailRadiochuang = null;
    target.houseDetailRadiokuangdai = null;
    target.houseDetailRadiodianshi = null;
    target.houseDetailRadioxiyi = null;
    target.houseDetailRadionuanqi = null;
    target.houseDetailRadiokongtiao = null;
    target.houseDetailRadiobingxiang = null;
    target.houseDetailRadioreshuiqi = null;
    target.houseDescribe = null;
    target.radioGroup = null;
    target.shelvesLin = null;
    target.recyclerView = null;
  }
}
