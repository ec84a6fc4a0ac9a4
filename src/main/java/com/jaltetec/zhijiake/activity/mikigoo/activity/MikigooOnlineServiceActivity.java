/*
 * Shows the online customer service screen, with three QQ contacts, a phone number and service
 * hours, all filled in by a presenter that calls back into this activity's view methods. Clicks on
 * the QQ and phone entries hand the text now displayed back to the presenter. A LoadingView
 * switches among loading, empty, error, no-network and success states as the presenter directs,
 * and its retry button asks the presenter to fetch the data again.
 */
package com.jaltetec.zhijiake.activity.mikigoo.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.mikigoo.presenter.MikigooOnlineServicePresenter;
import com.jaltetec.zhijiake.activity.mikigoo.view.IMikigooOnlineServiceView;
import com.utils.tools.StringUtils;
import com.view.CustomToast;
import com.view.loadview.LoadingView;
import com.view.loadview.OnRetryClickListener;

/**
 * Mikigoo 在线客服
 */

public class MikigooOnlineServiceActivity extends BaseActivity implements IMikigooOnlineServiceView{
    @Bind(R.id.pub_rgt_img_center_title)
    TextView titleText;
    @Bind(R.id.qq1)
    TextView qq1Txt;
    @Bind(R.id.qq2)
    TextView qq2Txt;
    @Bind(R.id.qq3)
    TextView qq3Txt;
    @Bind(R.id.mytelphone)
    TextView telPhoneTxt;
    @Bind(R.id.property_setting_inline_telphone_txt)
    TextView serviceTimeTxt;

    @Bind(R.id.setting_inline_service)
    LoadingView loadingView;

    /**
     * Built with this activity as its view when the instance is created, so it exists before
     * onCreate runs. Its callbacks write into the bound TextViews, which are null until findView
     * has bound them.
     */
    private MikigooOnlineServicePresenter mikigooOnlineServicePresenter = new MikigooOnlineServicePresenter(this);


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.property_setting_inline_service);
    }

    @Override
    protected void findView() {
        // Binds both the annotated view fields and the @OnClick handlers, so none of the click
        // methods below fire until this has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The presenter is handed the activity so it can populate the QQ, phone and time labels
        // through the view interface.
        mikigooOnlineServicePresenter.initOnlineServiceView(this);
        titleText.setText("在线客服");
    }

    @Override
    protected void setListener() {
        loadingView.setOnRetryClickListener(new OnRetryClickListener() {
            @Override
            public void onRetry() {
                // Retry fetches the data again with the application context rather than the
                // activity.
                mikigooOnlineServicePresenter.getOnlineServiceData(getApplicationContext());
            }
        });
    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    void clickComebackBtn(){
        finish();
    }

    @OnClick(R.id.mytelphone)
    void clickTelPhoneBtn(){
        mikigooOnlineServicePresenter.callTelphone(this);
    }

    @OnClick(R.id.qq1)
    void clickQQ1Btn(){
        // The QQ number comes from the label that setServiceQQ1 filled, so a click before data
        // arrives sends whatever text the layout holds. The index 1 tells the presenter which slot
        // was tapped.
        String qq = qq1Txt.getText().toString().trim();
        mikigooOnlineServicePresenter.onClickStartWPA(this,1,qq);
    }

    @OnClick(R.id.qq2)
    void clickQQ2Btn(){
        String qq = qq2Txt.getText().toString().trim();
        mikigooOnlineServicePresenter.onClickStartWPA(this,2,qq);
    }

    @OnClick(R.id.qq3)
    void clickQQ3Btn(){
        String qq = qq3Txt.getText().toString().trim();
        mikigooOnlineServicePresenter.onClickStartWPA(this,3,qq);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound view references after the activity is torn down.
        ButterKnife.unbind(this);
    }

    @Override
    public void setServiceQQ1(String qq) {
        // Only the first QQ slot passes through StringUtils.getNoEmpty; slots 2 and 3 set the raw
        // string.
        qq1Txt.setText(StringUtils.getNoEmpty(qq));
    }

    @Override
    public void setServiceQQ2(String qq) {
        qq2Txt.setText(qq);
    }

    @Override
    public void setServiceQQ3(String qq) {
        qq3Txt.setText(qq);
    }

    @Override
    public void setServiceTime(String time) {
        serviceTimeTxt.setText(time);
    }

    @Override
    public void setTelPhone(String telPhone) {
        telPhoneTxt.setText(telPhone);
    }

    @Override
    public void showToast(String msg) {
        // The toast uses the application context, so it does not hold onto this activity.
        CustomToast.showToast(getApplicationContext(), msg, true);
    }

    @Override
    public String getTelPhone() {
        // The presenter reads the number to dial back from the label, trimmed, rather than from
        // its own state.
        return telPhoneTxt.getText().toString().trim();
    }

    @Override
    public void showLoadingView() {
        loadingView.showLoadingView();
    }

    @Override
    public void showEmptyView() {
        loadingView.showEmptyView();
    }

    @Override
    public void showErrDataView(String msg) {
        loadingView.showErrorDataView(msg);
    }

    @Override
    public void showNoNetView() {
        loadingView.showNoNetView();
    }

    @Override
    public void showErrNetView(String msg) {
        loadingView.showErrorNetView(msg);
    }

    @Override
    public void showSuccessView() {
        loadingView.showSuccessView();
    }
}
