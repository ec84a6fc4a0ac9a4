/*
 * Connects HouseLeaseDetailActivity's view fields and its two click handlers to the views found in
 * the given source, using ButterKnife's Finder. bind looks up each view by resource id, casts it
 * to the field's declared type and stores it on the target. It then attaches debounced click
 * listeners that forward to the target's handler methods. unbind undoes only the field
 * assignments, setting each one back to null. bind can only succeed once the layout holding every
 * one of these ids is in place, because each lookup is required.
 */
package com.jaltetec.zhijiake.activity.houselease.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltetec.zhijiake.R;

/**
 * T may be HouseLeaseDetailActivity or any subclass of it. Its package-private fields are written
 * directly, which works because this class sits in the same package as the activity.
 */
public class HouseLeaseDetailActivity$$ViewBinder<T extends HouseLeaseDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a missing id makes the whole bind fail rather
   * than leave a null field. The quoted "field '...'" text names the member in that failure
   * message. castView then checks the found view against the field's type, so a layout that uses a
   * different widget class for an id also fails here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each binding is independent of the others, so their order only decides which missing or
    // mismatched view is reported first.
    target.titleText = finder.castView(view = finder.findRequiredView(source, R.id.pub_rgt_txt_center_title, "field 'titleText'"), R.id.pub_rgt_txt_center_title, "field 'titleText'");
    target.loadingView = finder.castView(view = finder.findRequiredView(source, R.id.house_detailxq_loading_layout, "field 'loadingView'"), R.id.house_detailxq_loading_layout, "field 'loadingView'");
    target.bodyLayout = finder.castView(view = finder.findRequiredView(source, R.id.house_lease_detail_body_layout, "field 'bodyLayout'"), R.id.house_lease_detail_body_layout, "field 'bodyLayout'");
    target.rollPagerView = finder.castView(view = finder.findRequiredView(source, R.id.house_detail_main_banner, "field 'rollPagerView'"), R.id.house_detail_main_banner, "field 'rollPagerView'");
    target.tetelallText = finder.castView(view = finder.findRequiredView(source, R.id.house_detail_tetel_all, "field 'tetelallText'"), R.id.house_detail_tetel_all, "field 'tetelallText'");
    target.housepriseText = finder.castView(view = finder.findRequiredView(source, R.id.house_detail_prise, "field 'housepriseText'"), R.id.house_detail_prise, "field 'housepriseText'");
    target.housetypeText = finder.castView(view = finder.findRequiredView(source, R.id.house_detail_type, "field 'housetypeText'"), R.id.house_detail_type, "field 'housetypeText'");
    target.housemianjiText = finder.castView(view = finder.findRequiredView(source, R.id.house_detail_mianji, "field 'housemianjiText'"), R.id.house_detail_mianji, "field 'housemianjiText'");
    target.househuxingText = finder.castView(view = finder.findRequiredView(source, R.id.house_detail_huxing, "field 'househuxingText'"), R.id.house_detail_huxing, "field 'househuxingText'");
    target.houseloucengText = finder.castView(view = finder.findRequiredView(source, R.id.house_detail_loucen, "field 'houseloucengText'"), R.id.house_detail_loucen, "field 'houseloucengText'");
    target.hosuedescribeText = finder.castView(view = finder.findRequiredView(source, R.id.house_detail_describe, "field 'hosuedescribeText'"), R.id.house_detail_describe, "field 'hosuedescribeText'");
    target.housexiaoquText = finder.castView(view = finder.findRequiredView(source, R.id.house_detail_wuye, "field 'housexiaoquText'"), R.id.house_detail_wuye, "field 'housexiaoquText'");
    target.houseaddressText = finder.castView(view = finder.findRequiredView(source, R.id.house_detail_wuye_address, "field 'houseaddressText'"), R.id.house_detail_wuye_address, "field 'houseaddressText'");
    target.housewuyeText = finder.castView(view = finder.findRequiredView(source, R.id.house_detail_wuyexia, "field 'housewuyeText'"), R.id.house_detail_wuyexia, "field 'housewuyeText'");
    target.hosuephoneText = finder.castView(view = finder.findRequiredView(source, R.id.house_detail_phone, "field 'hosuephoneText'"), R.id.house_detail_phone, "field 'hosuephoneText'");
    // The eight RadioButton fields bound from here through the reshuiqi button are read by the
    // activity only through the list built in addRadioButten, never one by one.
    target.houseDetailRadiochuang = finder.castView(view = finder.findRequiredView(source, R.id.house_detail_radiochuang, "field 'houseDetailRadiochuang'"), R.id.house_detail_radiochuang, "field 'houseDetailRadiochuang'");
    target.houseDetailRadiokuangdai = finder.castView(view = finder.findRequiredView(source, R.id.house_detail_radiokuangdai, "field 'houseDetailRadiokuangdai'"), R.id.house_detail_radiokuangdai, "field 'houseDetailRadiokuangdai'");
    target.houseDetailRadiodianshi = finder.castView(view = finder.findRequiredView(source, R.id.house_detail_radiodianshi, "field 'houseDetailRadiodianshi'"), R.id.house_detail_radiodianshi, "field 'houseDetailRadiodianshi'");
    target.houseDetailRadioxiyi = finder.castView(view = finder.findRequiredView(source, R.id.house_detail_radioxiyi, "field 'houseDetailRadioxiyi'"), R.id.house_detail_radioxiyi, "field 'houseDetailRadioxiyi'");
    target.houseDetailRadionuanqi = finder.castView(view = finder.findRequiredView(source, R.id.house_detail_radionuanqi, "field 'houseDetailRadionuanqi'"), R.id.house_detail_radionuanqi, "field 'houseDetailRadionuanqi'");
    target.houseDetailRadiokongtiao = finder.castView(view = finder.findRequiredView(source, R.id.house_detail_radiokongtiao, "field 'houseDetailRadiokongtiao'"), R.id.house_detail_radiokongtiao, "field 'houseDetailRadiokongtiao'");
    target.houseDetailRadiobingxiang = finder.castView(view = finder.findRequiredView(source, R.id.house_detail_radiobingxiang, "field 'houseDetailRadiobingxiang'"), R.id.house_detail_radiobingxiang, "field 'houseDetailRadiobingxiang'");
    target.houseDetailRadioreshuiqi = finder.castView(view = finder.findRequiredView(source, R.id.house_detail_radioreshuiqi, "field 'houseDetailRadioreshuiqi'"), R.id.house_detail_radioreshuiqi, "field 'houseDetailRadioreshuiqi'");
    target.typesTxt = finder.castView(view = finder.findRequiredView(source, R.id.house_detail_types, "field 'typesTxt'"), R.id.house_detail_types, "field 'typesTxt'");
    target.paytypeTxt = finder.castView(view = finder.findRequiredView(source, R.id.pay_type_txt, "field 'paytypeTxt'"), R.id.pay_type_txt, "field 'paytypeTxt'");
    target.paytypeLayout = finder.castView(view = finder.findRequiredView(source, R.id.pay_type_layout, "field 'paytypeLayout'"), R.id.pay_type_layout, "field 'paytypeLayout'");
    // This lookup is described as "method 'comebackClick'" so that a missing view is reported
    // against the handler. No field keeps this view; only its listener refers to the target.
    view = finder.findRequiredView(source, R.id.pub_rgt_txt_left_layout, "method 'comebackClick'");
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap on the back area calls comebackClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target is captured as a final parameter, so the listener keeps a reference to the
        // activity for as long as the view holds it.
        target.comebackClick();
      }
    });
    // The call button gets the same required lookup and debounced forwarding, so a fast double tap
    // triggers clickMobile only once.
    view = finder.findRequiredView(source, R.id.house_detail_call, "method 'clickMobile'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickMobile();
      }
    });
  }

  /**
   * Clears exactly the 26 fields assigned in bind, after which any activity method that touches
   * them meets null. The click listeners set in bind are left on their views.
   */
  @Override public void unbind(T target) {
    target.titleText = null;
    target.loadingView = null;
    target.bodyLayout = null;
    target.rollPagerView = null;
    target.tetelallText = null;
    target.housepriseText = null;
    target.housetypeText = null;
    target.housemianjiText = null;
    target.househuxingText = null;
    target.houseloucengText = null;
    target.hosuedescribeText = null;
    target.housexiaoquText = null;
    target.houseaddressText = null;
    target.housewuyeText = null;
    target.hosuephoneText = null;
    target.houseDetailRadiochuang = null;
    target.houseDetailRadiokuangdai = null;
    target.houseDetailRadiodianshi = null;
    target.houseDetailRadioxiyi = null;
    target.houseDetailRadionuanqi = null;
    target.houseDetailRadiokongtiao = null;
    target.houseDetailRadiobingxiang = null;
    target.houseDetailRadioreshuiqi = null;
    target.typesTxt = null;
    target.paytypeTxt = null;
    target.paytypeLayout = null;
  }
}
