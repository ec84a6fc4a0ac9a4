/*
 * Shows one order in two pages, order status and order details, kept in step through a tab strip
 * and a ViewPager. initData reads the orderSn and shopcontact extras, builds one tab per title and
 * one fragment per page in the same order, and attaches the pager adapter. setListener then links
 * tab selection and pager position in both directions. The right-hand title-bar button dials the
 * shop contact taken from the intent.
 */
package com.jaltetec.zhijiake.activity.local_business.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.jaltetec.zhijiake.activity.local_business.fragment.LocalOrderDetailFragment;
import com.jaltetec.zhijiake.activity.local_business.fragment.OrderStatuFragment;
import com.jaltetec.zhijiake.common.Constant;
import com.jaltetec.zhijiake.entity.TabEntity;
import com.view.tabview.CommonTabLayout;
import com.view.tabview.listener.CustomTabEntity;
import com.view.tabview.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 订单详情，内有订单状态/订单详情
 */
public class LocalOrderDetailActivity extends BaseActivity {

    @Bind(R.id.local_order_detail_tab_layout) CommonTabLayout commonTabLayout;
    @Bind(R.id.local_order_detail_viewpager) ViewPager viewPager;
    @Bind(R.id.pub_rgt_img_center_title) TextView titleTxt;
    @Bind(R.id.pub_rgt_img_right_img)
    ImageView pubRgtImgRightImg;
    @Bind(R.id.pub_rgt_img_right_layout) RelativeLayout pubRgtImgRightLayout;
    private ArrayList<CustomTabEntity> tabEntities;

    /**
     * Starts empty and is overwritten in initData by the shopcontact extra, which getStringExtra
     * returns as null when the extra is absent.
     */
    String shopcontact = "";

    /**
     * These titles set both the tab count and getPageTitle, so they must stay index-aligned with
     * fragments.
     */
    private String[] mTitles = {"订单状态", "订单详情"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.local_order_detail_layout);
        ButterKnife.bind(this);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
        // Reuses the shared title bar: it sets the title text and shows the right-hand image as
        // the call_phone icon.
        titleTxt.setText("订单详情");
        pubRgtImgRightLayout.setVisibility(View.VISIBLE);
        pubRgtImgRightImg.setImageResource(R.drawable.call_phone);
    }

    @Override
    protected void initData() {
        String orderSn = getIntent().getStringExtra("orderSn");
        shopcontact = getIntent().getStringExtra("shopcontact");
        tabEntities = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            tabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        // Fragment order matches mTitles, with index 0 for status and index 1 for details; both
        // fragments receive the same orderSn.
        fragments.add(OrderStatuFragment.getInstance(orderSn));
        fragments.add(LocalOrderDetailFragment.getInstance(orderSn));

        commonTabLayout.setTabData(tabEntities);
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // Both start on the first page, so the tab and the pager agree before any listener runs.
        commonTabLayout.setCurrentTab(0);
        viewPager.setCurrentItem(0);
    }

    @Override
    protected void setListener() {
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab tap moves the pager; onPageSelected then sets the tab to the same index,
                // which keeps taps and swipes in step.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public boolean isLogin(int position) {
                return false;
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

    @OnClick(R.id.pub_rgt_img_right_layout)
    public void onViewClicked() {
        // Uses the shopcontact read in initData; before initData it is the empty string.
        Constant.callTelPhone(this, shopcontact);
    }

    /**
     * Reads the activity's fragments list directly, so getCount returns 2 after initData and 0
     * before it.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    void clickComebackBtn() {
        finish();
    }
}
