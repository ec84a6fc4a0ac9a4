/*
 * Hosts the property-fee screen: a MyViewPager with two fragment pages, titled unpaid bills and
 * prepaid fees, a right-hand button that opens PropertyFeeRecordActivity, and a left button that
 * closes the screen. initData reads the views bound in findView, so findView must run first. Any
 * activity result is passed on through EventBus under the tag "UnionPay_result", so a subscriber
 * such as one of the pages can react to it.
 */
package com.jaltetec.zhijiake.activity.propertyfee.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.propertyfee.view.fragment.PrepertyFeeNoPayFragment;
import com.jaltetec.zhijiake.activity.propertyfee.view.fragment.PrepertyFeePreFeeFregment;
import com.jaltetec.zhijiake.common.App;
import com.support.eventbus.EventBus;
import com.utils.tools.ListUtils;
import com.view.MyViewPager;

import java.util.ArrayList;

/**
 * Main　Screne of Property Fee
 */

public class PropertyNewFeeMainActivity extends BaseActivity {

    /**
     * Uses the App instance as the context, so callers can build the intent without an activity at
     * hand.
     */
    public static Intent newIntent() {
        return new Intent(App.getInstance(),PropertyNewFeeMainActivity.class);
    }

    @Bind(R.id.pub_rgt_img_center_title)
    TextView centerTitle;
    @Bind(R.id.pub_rgt_img_right_img)
    ImageView rightImg;
    @Bind(R.id.pub_rgt_img_right_layout)
    RelativeLayout rightLayout;
    @Bind(R.id.preperty_new_fee_tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.preperty_new_fee_viewpager)
    MyViewPager viewpager;

    private TabLayout.Tab noPayTab;
    private TabLayout.Tab preFeeTab;

    /**
     * Feeds the pager adapter. Index 0 holds the unpaid-bill fragment and index 1 the prepaid
     * fragment, matching the tab indices titled at the end of initData.
     */
    private ArrayList<Fragment> fragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preperty_new_fee_mian_layout);
    }

    @Override
    protected void findView() {
        // Binds through the ViewBinder for this class, which throws if any bound id is missing
        // from the layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

        centerTitle.setText("物业缴费");

        //右侧布局
        rightImg.setImageResource(R.drawable.icon_for_property_paid_info);
        rightLayout.setVisibility(View.VISIBLE);


        viewpager.setScroll(false);
        /* 未缴账单 */
        fragmentList = new ArrayList<Fragment>();
        // The numbers passed to getInstance match each fragment's position in fragmentList.
        PrepertyFeeNoPayFragment prepertyFeeNoPayFragment = PrepertyFeeNoPayFragment.getInstance(0);
        PrepertyFeePreFeeFregment prepertyFeePreFeeFregment = PrepertyFeePreFeeFregment.getInstance(1);

        fragmentList.add(prepertyFeeNoPayFragment);
        fragmentList.add(prepertyFeePreFeeFregment);

        PrepertyFeeNewAdapter prepertyFeeAdapter = new PrepertyFeeNewAdapter(getSupportFragmentManager());
        viewpager.setAdapter(prepertyFeeAdapter);
        // With two pages and a limit of 1, the page not shown stays next to the current one, so
        // both fragments are kept alive across tab switches.
        viewpager.setOffscreenPageLimit(1);
        // setupWithViewPager rebuilds the tabs from the adapter, which supplies no page titles.
        // The texts therefore have to be set after this call, or they would be replaced.
        tabLayout.setupWithViewPager(viewpager);

        // getTabAt(0) and getTabAt(1) are non-null only because the adapter reports two pages.
        // Adding or removing a fragment means changing these lines too.
        noPayTab = tabLayout.getTabAt(0).setText("未缴账单");
        preFeeTab = tabLayout.getTabAt(1).setText("预交费用");
    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    public void comebackClick(View view) {
        finish();
    }

    public class PrepertyFeeNewAdapter extends FragmentPagerAdapter {

        public PrepertyFeeNewAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when no fragment for the position is already
            // attached in the fragment manager. The returned instance must sit at that index in
            // fragmentList.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // The page count comes from the same list that getItem reads, so the two always agree.
            return ListUtils.getSize(fragmentList);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the started screen returns no intent, and it is posted as is.
        // Subscribers must be registered for the "UnionPay_result" tag to receive it.
        EventBus.getDefault().post(data, "UnionPay_result");
    }

    @OnClick(R.id.pub_rgt_img_right_layout)
    public void rightBtnClick() {
        // The application context only resolves the target class; this activity's own
        // startActivity launches it.
        startActivity(new Intent(getApplicationContext(), PropertyFeeRecordActivity.class));
    }

}
