/*
 * Shows a coupon picker with two tabs and a swipeable pager. initData reads the coupon id, use id
 * and amount from the launching intent, hands them to two CouponListFragment pages, and fills the
 * tab strip from titles. setListener keeps the tab strip and pager in step in both directions. The
 * title bar offers a back button and an instructions page.
 */
package com.jaltetec.zhijiake.activity.coupon.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.WelfareUseInstructionsActivity;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.coupon.fragment.CouponListFragment;
import com.jaltetec.zhijiake.entity.TabEntity;
import com.jaltetec.zhijiake.model.dao.LoginDao;
import com.utils.tools.ListUtils;
import com.view.tabview.CommonTabLayout;
import com.view.tabview.listener.CustomTabEntity;
import com.view.tabview.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CouponMainActivity extends BaseActivity {

    @Bind(R.id.promotion_coupon_tab_layout)
    CommonTabLayout commonTabLayout;
    @Bind(R.id.pub_rgt_txt_center_title)
    TextView titleTxt;
    @Bind(R.id.pub_rgt_txt_right_txt)
    TextView rightTxt;
    @Bind(R.id.promotion_coupon_viewpager)
    ViewPager viewPager;

    /**
     * Two titles for two pages; the tab strip is built from this array while the pager count comes
     * from fragmentList, so both must keep the same length.
     */
    private String[] titles = {"可用优惠券", "不可用优惠券"};
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    /**
     * Intent extra key for the coupon id; a caller that leaves it out gets -1 in initData.
     */
    public static final String USE_COUPON = "mikigoo_coupon";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.promotion_coupon_layout);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        titleTxt.setText("使用优惠券");
        rightTxt.setText("使用说明");

        // Missing int extras fall back to -1 and a missing amount to null; these values go to both
        // pages unchanged.
        int couponId = getIntent().getIntExtra(USE_COUPON, -1);
        int useId=getIntent().getIntExtra("use",-1);
        String amount = getIntent().getStringExtra("amount");

        // The first argument, 1 or 2, pairs each page with the first or second tab title.
        fragmentList.add(CouponListFragment.getInstace(1, couponId,useId,amount));
        fragmentList.add(CouponListFragment.getInstace(2, couponId,useId,amount));

        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new TabEntity(titles[i], 0, 0));
        }

        // Tab strip and pager both start on index 0 so the highlighted tab matches the shown page.
        commonTabLayout.setTabData(tabEntities);
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), titles));
        commonTabLayout.setCurrentTab(0);
        viewPager.setCurrentItem(0);
    }

    @OnClick(R.id.pub_rgt_txt_left_layout)
    void cickComebackBtn() {
        finish();
    }

    @OnClick(R.id.pub_rgt_txt_right_txt)
    void clickRightbtn() {
        Intent intent = new Intent(getApplicationContext(), WelfareUseInstructionsActivity.class);
        intent.putExtra("type", "3");
        startActivity(intent);
    }

    @Override
    protected void setListener() {
        // Tab taps move the pager here, and swipes move the tab highlight in onPageSelected below,
        // keeping both in step.
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public boolean isLogin(int position) {
                return LoginDao.isNeedLogin();
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                commonTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Serves pages straight from the activity's fragmentList; getPageTitle indexes its own titles
     * array, so a position past that array's end throws ArrayIndexOutOfBoundsException.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        private String[] titles;

        public MyPagerAdapter(FragmentManager fm, String[] titles) {
            super(fm);
            this.titles = titles;
        }

        /**
         * Swaps the titles and calls notifyDataSetChanged so the pager asks for titles again.
         */
        public void setTitles(String[] titles) {
            this.titles = titles;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return ListUtils.getSize(fragmentList);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
