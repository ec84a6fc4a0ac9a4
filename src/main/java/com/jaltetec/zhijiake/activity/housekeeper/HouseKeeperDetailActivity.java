/*
 * Shows one housekeeper's details and serves as the view side of HouseKeeperDetailPresenter.
 * initData sets the title and banner indicator, then hands the presenter the launching Intent, the
 * banner and this view. The presenter calls back into the set* methods to fill text and into the
 * show* methods to switch between the loading, empty, error, no-network and content states. The
 * retry and call actions also go through the presenter, and onDestroy clears it. The presenter is
 * built at field initialization with this activity, before onCreate has bound any views.
 */
package com.jaltetec.zhijiake.activity.housekeeper;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.iview.IHousekeeperDetailView;
import com.jaltetec.zhijiake.presenter.HouseKeeperDetailPresenter;
import com.support.rollviewpager.RollPagerView;
import com.support.rollviewpager.hintview.ColorPointHintView;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;

import java.util.ArrayList;

public class HouseKeeperDetailActivity extends BaseActivity implements IHousekeeperDetailView {

    //中间显示条目标题
    @Bind(R.id.pub_rgt_txt_center_title)    TextView titleText;

    /**
     * Switches between the loading, empty, error and no-network displays; each show* method pairs
     * one of these states with hiding or showing bodyLayout.
     */
    @Bind(R.id.housekeeper_detail_loading_layout)
    LoadingView loadingView;
    /**
     * Holds the detail content and becomes visible only in showSuccessView.
     */
    @Bind(R.id.housekeeper_detail_body_layout)    RelativeLayout bodyLayout;

    @Bind(R.id.housekeeper_detail_name)    TextView housekeeperName;
    /**
     * Filled by setHousekeeperZhujaiTime.
     */
    @Bind(R.id.housekeepe_type)    TextView housekeeperType;
    @Bind((R.id.housekeepe_Id_age_gender))     TextView housekeeperIdgenderage;
    @Bind((R.id.housekeeper_detail_subject))    TextView housekeepersubject;
    @Bind(R.id.housekeeper_detail_address)    TextView housekeeperaddress;
    @Bind(R.id.housekeeper_detail_nativeplace)     TextView housekeeperNativ;
    @Bind((R.id.housekeeper_detail_describe))     TextView housekeeperdescribe;
    @Bind(R.id.housekeeper_detail_nametwo)   TextView housekeeperNametwo;
    /**
     * Its displayed text is also the value read back by getHousekeeperTel.
     */
    @Bind((R.id.housekeeper_detail_phone))   TextView housekeeperPhone;
    @Bind(R.id.housekeeper_detail_verify)   TextView housekeeperDetailVerify;


    @Bind(R.id.house_detail_main_banner)RollPagerView rollPagerView;

    /**
     * Constructed before onCreate, so every bound view field is still null until ButterKnife.bind
     * runs.
     */
    private HouseKeeperDetailPresenter houseKeeperDetailPresenter = new HouseKeeperDetailPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.housekeeper_detail_layout);
        // Binding must follow setContentView, because each bound id is looked up in the inflated
        // layout and a missing one throws.
        ButterKnife.bind(this);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        titleText.setText("家政详情");

        //设置轮播图指示器颜色
        rollPagerView.setHintView(new ColorPointHintView(this, Color.YELLOW, Color.WHITE));

        // Results come back through the IHousekeeperDetailView callbacks below, including
        // setBusinessImg for the banner passed here.
        houseKeeperDetailPresenter.inteHouseKeeperDetail(getApplicationContext(),getIntent(),rollPagerView,this);
    }

    @Override
    protected void setListener() {
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                // Retry asks the presenter to fetch the detail again rather than recreating the
                // screen.
                houseKeeperDetailPresenter.getHoseKeeperDetail();
            }
        });
    }

    @OnClick(R.id.pub_rgt_txt_left_layout)
    void comebackClick() {
        finish();
    }

    @OnClick(R.id.housekeeper_detail_call)   void clickMobile() {
        // The presenter handles the tap; stepToCallPhone is the path by which it can start a call
        // Intent.
        houseKeeperDetailPresenter.clickTeacherPhone();
    }

    @Override
    public void showLoadingView() {
        loadingView.showLoadingView();
        // Every non-success state hides bodyLayout, so old or empty content never shows beneath
        // the state view.
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        loadingView.showEmptyView();
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showErrDataView(String statusMsg) {
        loadingView.showErrorDataView(statusMsg);
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNoNetView() {
        loadingView.showNoNetView();
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showErrNetView(String errMsg) {
        loadingView.showErrorNetView(errMsg);
        bodyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showSuccessView() {
        loadingView.showSuccessView();
        // This is the only state that makes the content visible.
        bodyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showToast(int msgId) {
        CustomToast.showToast(getApplicationContext(),msgId, false);
    }

    @Override
    public void setHousekeeperDetailBottomName(String housekeeperBottomNamet) {
        housekeeperNametwo.setText(housekeeperBottomNamet);
    }

    @Override
    public void setHousekeeperDetailName(String housekeeperNameText) {
        housekeeperName.setText(housekeeperNameText);
    }

    @Override
    public void setHousekeeperImg(String housekeeperImage) {

    }

    @Override
    public void setHousekeeperGenderidage(String housekeeperIdGenderAgeText) {
        housekeeperIdgenderage.setText(housekeeperIdGenderAgeText);
    }

    @Override
    public void setHousekeeperZhujaiTime(String housekeeperZhuJAiText) {
        housekeeperType.setText(housekeeperZhuJAiText);
    }

    @Override
    public void setBusinessImg(ArrayList<String> imgUrls) {
        // The URLs go back to the presenter, which received the banner in initData and fills it.
        houseKeeperDetailPresenter.showBusinessImgForBanner(imgUrls);
    }

    @Override
    public void setHousekeeperTel(String housekeeperPhoneText) {
        housekeeperPhone.setText(housekeeperPhoneText);
    }

    @Override
    public String getHousekeeperTel() {
        // Reads the number from the label instead of a stored field, so it returns whatever was
        // last displayed, trimmed.
        return housekeeperPhone.getText().toString().trim();
    }

    @Override
    public void setHousekeeperSubject(String housekeeperSubjectText) {
        housekeepersubject.setText(housekeeperSubjectText);
    }

    @Override
    public void sethousekeeperDetailVerify(int color, String housekeeperdetailverify) {
        housekeeperDetailVerify.setText(housekeeperdetailverify);
    }

    @Override
    public void setHousekeeperAddress(String housekeeperAddress) {
        housekeeperaddress.setText(housekeeperAddress);
    }

    @Override
    public void setHousekeeperNativeplace(String housekeeperNativeplace) {
        housekeeperNativ.setText(housekeeperNativeplace);
    }

    @Override
    public void setHousekeeperDescribe(String housekeeperDescribe) {
        housekeeperdescribe.setText(housekeeperDescribe);
    }

    @Override
    public void stepToCallPhone(Intent phoneIntent) {
        // Starts the Intent exactly as the presenter built it; nothing is added here.
        startActivity(phoneIntent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the presenter the screen is ending, after the base class has run its own teardown.
        houseKeeperDetailPresenter.clear();
    }
}
