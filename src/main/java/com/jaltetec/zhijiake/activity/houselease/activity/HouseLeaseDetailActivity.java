/*
 * Shows one rental listing. The activity binds its widgets and creates a HouseLeaseDetailPresenter
 * with itself as the IHouseLeaseDetailView, and the presenter pushes each value back through the
 * setters below. The presenter also drives screen state through the show*View methods, which
 * switch the LoadingView and hide the body for every state except success. The house id travels in
 * the launching Intent under "houseId", and initData hands that Intent to the presenter together
 * with the banner. Back, call and retry actions are forwarded to finish() or to the presenter, and
 * onDestroy calls the presenter's clear.
 */
package com.jaltetec.zhijiake.activity.houselease.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.iview.IHouseLeaseDetailView;
import com.jaltetec.zhijiake.presenter.HouseLeaseDetailPresenter;
import com.support.rollviewpager.RollPagerView;
import com.support.rollviewpager.hintview.ColorPointHintView;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;

import java.util.ArrayList;

public class HouseLeaseDetailActivity extends BaseActivity implements IHouseLeaseDetailView{
     @Bind(R.id.pub_rgt_txt_center_title)
     TextView titleText;
     @Bind(R.id.house_detailxq_loading_layout)
     LoadingView loadingView;

     @Bind(R.id.house_lease_detail_body_layout)
     RelativeLayout bodyLayout;


     @Bind(R.id.house_detail_main_banner)
     RollPagerView rollPagerView;
     @Bind(R.id.house_detail_tetel_all)
     TextView tetelallText;
     @Bind(R.id.house_detail_prise) TextView housepriseText;
     @Bind(R.id.house_detail_type) TextView housetypeText;
     @Bind(R.id.house_detail_mianji) TextView housemianjiText;
     @Bind(R.id.house_detail_huxing)TextView househuxingText;
     @Bind(R.id.house_detail_loucen) TextView houseloucengText;
     @Bind(R.id.house_detail_describe)
     TextView hosuedescribeText;
     @Bind(R.id.house_detail_wuye)TextView housexiaoquText;
     @Bind(R.id.house_detail_wuye_address)TextView houseaddressText;
     @Bind(R.id.house_detail_wuyexia)TextView housewuyeText;
     @Bind(R.id.house_detail_phone)
     TextView hosuephoneText;

     @Bind(R.id.house_detail_radiochuang)
     RadioButton houseDetailRadiochuang;
     @Bind(R.id.house_detail_radiokuangdai)
     RadioButton houseDetailRadiokuangdai;
     @Bind(R.id.house_detail_radiodianshi)
     RadioButton houseDetailRadiodianshi;
     @Bind(R.id.house_detail_radioxiyi)
     RadioButton houseDetailRadioxiyi;
     @Bind(R.id.house_detail_radionuanqi)
     RadioButton houseDetailRadionuanqi;
     @Bind(R.id.house_detail_radiokongtiao)
     RadioButton houseDetailRadiokongtiao;
     @Bind(R.id.house_detail_radiobingxiang)
     RadioButton houseDetailRadiobingxiang;
     @Bind(R.id.house_detail_radioreshuiqi)
     RadioButton houseDetailRadioreshuiqi;
     @Bind(R.id.house_detail_types)TextView typesTxt;
     @Bind(R.id.pay_type_txt)TextView paytypeTxt;
     @Bind(R.id.pay_type_layout)LinearLayout paytypeLayout;

     /**
      * Built when the activity object is constructed, before onCreate, so the presenter holds this
      * view before any widget is bound. Anything it calls on the view before findView runs would
      * meet null fields.
      */
     private HouseLeaseDetailPresenter houseLeaseDetailPresenter = new HouseLeaseDetailPresenter(this);
     /**
      * Filled once by addRadioButten and passed as is to the presenter in setHousesheshi.
      */
     private ArrayList<RadioButton> radioButtons = new ArrayList<>();
     /**
      * Returns a launch Intent rather than starting anything. The id is concatenated onto "", so
      * the extra is always a String: for example, 42 becomes "42", and a null id arrives as the
      * text "null" rather than a missing extra.
      */
     public static  Intent getInstance(Context context,String houseId){
          Intent intent =new Intent();
          intent.putExtra("houseId",""+houseId);
          intent.setClass(context,HouseLeaseDetailActivity.class);
          return intent;
     }

     @Override
     protected void onCreate(Bundle savedInstanceState) {
          // Only sets the layout here. ButterKnife.bind in findView searches this content view, so
          // findView can only succeed after setContentView has run.
          super.onCreate(savedInstanceState);
          setContentView(R.layout.house_detail_layout);
     }

     @Override
     protected void findView() {
          // initData and setListener dereference the bound fields, so they depend on this binding
          // having happened first.
          ButterKnife.bind(this);
     }

     @Override
     protected void initData() {
          titleText.setText("房屋信息");
          rollPagerView.setHintView(new ColorPointHintView(this, Color.YELLOW, Color.WHITE));
          // The presenter receives the launching Intent, which carries the houseId extra set by
          // getInstance, and the banner view it fills itself.
          houseLeaseDetailPresenter.intehouseDetailView(getApplicationContext(),getIntent(),rollPagerView);
          // Hides the body until the presenter reports success.
          showLoadingView();
          // The radio list is filled only here, at the end of initData. The presenter sees the
          // buttons only through this list, so it must be filled before setHousesheshi is called.
          addRadioButten();
     }

     @Override
     protected void setListener() {
          loadingView.setOnRetryClickListener(new OnRetryClickListener() {
               @Override
               public void onRetry() {
                    // Retry goes straight to the presenter; this listener does not switch the
                    // screen back to the loading state itself.
                    houseLeaseDetailPresenter.gethouseDetail();
               }
          });

     }
     @OnClick(R.id.pub_rgt_txt_left_layout)
     void comebackClick(){
          finish();
     }
     @OnClick(R.id.house_detail_call)
     void clickMobile(){
          // The call flow lives in the presenter; this activity only starts whatever Intent
          // reaches stepToCallPhone.
          houseLeaseDetailPresenter.clickHouseDetailPhone();
     }

     /**
      * 加载中
      */
     @Override
     public void showLoadingView() {
          // Each state method pairs a LoadingView state with the body's visibility. Every one
          // except showSuccessView sets the body to GONE, so content is shown only on success.
          loadingView.showLoadingView();
          bodyLayout.setVisibility(View.GONE);
     }

     /**
      * 空数据
      */
     @Override
     public void showEmptyView() {
          loadingView.showEmptyView();
          bodyLayout.setVisibility(View.GONE);
     }
     /**
      * 错误数据
      */
     @Override
     public void showErrDataView(String error) {
          loadingView.showErrorDataView(error);
          bodyLayout.setVisibility(View.GONE);
     }
     /**
      * 无网络
      */
     @Override
     public void showNoNetView() {
          loadingView.showNoNetView();
          bodyLayout.setVisibility(View.GONE);
     }
     /**
      * 错误网络
      */
     @Override
     public void showErrNetView(String error) {
          loadingView.showErrorNetView(error);
          bodyLayout.setVisibility(View.GONE);
     }
     @Override
     public void showSuccessView() {
          loadingView.showSuccessView();
          // This is the only path that makes the body visible again after any of the loading,
          // empty or error states.
          bodyLayout.setVisibility(View.VISIBLE);
     }

     @Override
     public void showToast(int code) {
          CustomToast.showToast(getApplicationContext(), code, false);
     }

     @Override
     public void setHouseDetailDetailAllName(String name) {
          tetelallText.setText(name);
     }

     @Override
     public void sethouseTel(String tel) {
          hosuephoneText.setText(tel);
     }

     @Override
     public String gethouseTel() {
          // Reads back the phone text as currently displayed, trimmed, rather than a stored value.
          // It therefore reflects the last sethouseTel call, or the layout's own text if that was
          // never called.
          return hosuephoneText.getText().toString().trim();
     }

     @Override
     public void sethousewuyexia(String wuye) {
          housewuyeText.setText(wuye);
     }

     @Override
     public void sethousexiaoquAddress(String xiaoquAddress) {
          houseaddressText.setText(xiaoquAddress);
     }

     @Override
     public void sethousexiaoquName(String xiaoquName) {
          housexiaoquText.setText(xiaoquName);
     }

     @Override
     public void setHousedescrebe(String descrebe) {
          hosuedescribeText.setText(descrebe);
     }

     @Override
     public void setDevice(ArrayList<String> devices) {

     }

     @Override
     public void setHousesheshi(ArrayList<String> sheshis) {
          // Passes the facility names together with the eight buttons; only the presenter changes
          // the buttons.
          houseLeaseDetailPresenter.showRadioButtons(sheshis,radioButtons);
     }

     @Override
     public void setTypes(String types) {
          typesTxt.setText(types);
     }

     @Override
     public void setpayTypes(String types) {
          // The pay-type row is made visible only here, and nothing in this class hides it again,
          // so once set it stays shown.
          paytypeLayout.setVisibility(View.VISIBLE);
          paytypeTxt.setText(types);
     }

     @Override
     public void setHouseImg(ArrayList<String> imgList) {

          // The presenter renders the banner images itself, using the rollPagerView it received in
          // initData.
          houseLeaseDetailPresenter.showHouseImgForBanner(imgList);
     }

     @Override
     public void showHouseprise(String prise) {
          housepriseText.setText(prise);
     }

     @Override
     public void showHousetype(String type) {
          housetypeText.setText(type);
     }

     @Override
     public void showHousemianji(String mianji) {
          housemianjiText.setText(mianji);
     }

     @Override
     public void showHousehuxing(String huxing) {
          househuxingText.setText(huxing);
     }

     @Override
     public void showHouseloucen(String loucen) {
          houseloucengText.setText(loucen);
     }

     @Override
     public void stepToCallPhone(Intent intent) {
          // Starts the given Intent exactly as the presenter built it.
          startActivity(intent);
     }

     /**
      * The add order fixes each button's index in radioButtons, from the chuang button at index 0
      * to the reshuiqi button at index 7. The list is never cleared, so a second call would add
      * all eight again.
      */
     public void addRadioButten(){
          radioButtons.add(houseDetailRadiochuang);
          radioButtons.add(houseDetailRadiokuangdai);
          radioButtons.add(houseDetailRadiodianshi);
          radioButtons.add(houseDetailRadioxiyi);
          radioButtons.add(houseDetailRadionuanqi);
          radioButtons.add(houseDetailRadiokongtiao);
          radioButtons.add(houseDetailRadiobingxiang);
          radioButtons.add(houseDetailRadioreshuiqi);
     }

     @Override
     protected void onDestroy() {
          super.onDestroy();
          // Calls the presenter's clear after the superclass teardown. The presenter still holds
          // this activity from construction.
          houseLeaseDetailPresenter.clear();
     }
}
