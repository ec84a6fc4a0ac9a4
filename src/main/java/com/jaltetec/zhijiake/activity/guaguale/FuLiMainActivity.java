/*
 * Welfare hub screen with a title bar and up to three entry images, each shown only when its
 * access check passes. initData fills the title texts and runs the visibility checks, which need
 * the views bound by findView first. Tapping the first image opens GuaGuaLeMainActivity directly.
 * The other two images go through steptootherActivity, which requires a property and a passed
 * community check. The right title text opens WelfareMainActivity and the back area closes the
 * screen.
 */
package com.jaltetec.zhijiake.activity.guaguale;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.WelfareMainActivity;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.houseinfo.SelectCellActivity;
import com.jaltetec.zhijiake.activity.promotion.PromotionGoodsListActivity;
import com.jaltetec.zhijiake.common.AccessUtil;
import com.jaltetec.zhijiake.model.dao.AccessLogic;
import com.jaltetec.zhijiake.model.dao.PropertyHomepageDao;
import com.utils.tools.IntentUtil;
import com.view.CustomToast;

public class FuLiMainActivity extends BaseActivity {


    @Bind(R.id.pub_rgt_txt_center_title)
    TextView titleText;
    @Bind(R.id.pub_rgt_txt_right_txt)
    TextView rightTxt;
    @Bind(R.id.guayigau_img)
    ImageView guayiguaimg;
    @Bind(R.id.yaoyiyao_img)
    ImageView yaoyiyaoimg;
    @Bind(R.id.tuangou_img)
    ImageView tuangouimg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fuli_main_layout);

    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        titleText.setText("福利");
        rightTxt.setText("我的福利");
        setlistView();
    }

    @Override
    protected void setListener() {

    }

    public void setlistView(){
        // The three flags are read once per call, so the entries reflect access at the time
        // initData runs unless setlistView is called again.
        boolean isGuafuli = AccessLogic.getAccessForGuaFuli();
        boolean isyaoyiyao = AccessLogic.getAccessYaoyiyao();
        boolean ispromotion = AccessUtil.getInstance().hasPromition();
        if(isGuafuli){
            guayiguaimg.setVisibility(View.VISIBLE);
        }else{
            guayiguaimg.setVisibility(View.GONE);
        }
        if(isyaoyiyao){
            yaoyiyaoimg.setVisibility(View.VISIBLE);
        }else{
            yaoyiyaoimg.setVisibility(View.GONE);
        }
        if(ispromotion){
            tuangouimg.setVisibility(View.VISIBLE);
        }else{
            tuangouimg.setVisibility(View.GONE);
        }
    }

    public void showToast(String strToast) {
        CustomToast.showToast(getApplicationContext(), strToast, false);
    }

    @OnClick(R.id.pub_rgt_txt_left_layout)
    void goback() {
        finish();
    }

    @OnClick(R.id.guayigau_img)
    void steptoGuafuli() {
        // Unlike the other two entries, this one skips the property check.
        IntentUtil.startActivity(this, GuaGuaLeMainActivity.class);
    }
    @OnClick(R.id.yaoyiyao_img)
    void steptoYaoyiyao() {
        steptootherActivity(YaoYiYaoMainActivity.class);
    }
    @OnClick(R.id.tuangou_img)
    void steptoTuangou() {
        steptootherActivity(PromotionGoodsListActivity.class);
    }

    @OnClick(R.id.pub_rgt_txt_right_txt)
    void clickRightTitlebarBtn() {
        IntentUtil.startActivity(this, WelfareMainActivity.class);
    }

    public void steptootherActivity(Class activity){
        //先判断是否审核通过
        if (PropertyHomepageDao.hasCorp()) {
            if(PropertyHomepageDao.isCommunityCheck()){
                IntentUtil.startActivity(this,activity);
            }else{
                showToast("您的房产正在审核中,请耐心等待或联系物业");
            }
        }else{
            IntentUtil.startActivity(this, SelectCellActivity.class);
        }
    }
}
