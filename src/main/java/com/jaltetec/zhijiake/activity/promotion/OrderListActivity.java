/*
 * Shows the promotion order list in a ViewPager, with two radio buttons acting as tabs under a
 * custom title bar. findView binds the views with ButterKnife. initData needs those bound views to
 * set the title, register on EventBus and fill the pager. Button clicks and page swipes keep the
 * checked button and the current page in step. Results returned to this activity are forwarded
 * over EventBus, and onDestroy drops the registration.
 */
package com.jaltetec.zhijiake.activity.promotion;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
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
import com.jaltetec.zhijiake.fragment.PromotionOrderFragment;
import com.jaltetec.zhijiake.activity.property_store.PropertyStoreOrderActivity;
import com.support.eventbus.EventBus;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

public class OrderListActivity extends BaseActivity{
    /**
     * Only sets the layout. findView's ButterKnife.bind needs these ids to exist already.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.property_info_list_layout);
    }

    @Bind(R.id.property_info_left_radiobtn)
    RadioButton leftBtn;
    @Bind(R.id.property_info_right_btn)
    RadioButton rightBtn;
    @Bind(R.id.property_info_list_viewpager)
    ViewPager viewPager;
    @Bind(R.id.ziizaa_property_info_relay)
    RelativeLayout ziizaainforelay;
    @Bind(R.id.pub_right_img_titlebar_layout)
    LinearLayout pubtitlebarlayout;
    @Bind(R.id.pub_rgt_img_center_title)
    TextView titleText;

    /**
     * Pages for the pager. initViewPager builds it and PropertyPagerAdapter reads it directly.
     */
    private ArrayList<Fragment> fragmentList;


    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void initData() {
        // Swaps the plain info bar for the title bar with the centered title.
        ziizaainforelay.setVisibility(View.GONE);
        pubtitlebarlayout.setVisibility(View.VISIBLE);
        titleText.setText("特价活动订单");

        rightBtn.setText("特价活动");
        // This registration is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        initViewPager();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // data may be null when the returning activity sends no intent. It is posted as is under
        // the PROMOTION_UNIONPAY_FLAG tag, whatever requestCode and resultCode are.
        super.onActivityResult(requestCode, resultCode, data);
        //转发支付结果
        EventBus.getDefault().post(data,"PROMOTION_UNIONPAY_FLAG");
    }

    private void initViewPager(){
        fragmentList = new ArrayList<Fragment>();
        // order_flag defaults to -1 when absent. Only 0 asks the pager for index 1 below.
        int position = getIntent().getIntExtra("order_flag", -1);
        Fragment fragment = PromotionOrderFragment.getInstance();
        // myorder defaults to 0, and only a value of 1 swaps in the property store list. Either
        // way exactly one page is added.
        int whichPosition = getIntent().getIntExtra("myorder", 0);
        // myorder 1 comes from the property store: its own order list
        fragmentList.add(whichPosition == 1 ? PropertyStoreOrderActivity.getInstance() : fragment);
        // The list must be filled before setAdapter, because the adapter reads fragmentList when
        // it is asked for its count.
        PropertyPagerAdapter adapter = new PropertyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(onPageChangeListener);
        if (position == 0) {
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * FragmentPagerAdapter keeps the fragments it creates in the FragmentManager. getItem is
     * therefore only asked for a position when no fragment exists for it yet.
     */
    public class PropertyPagerAdapter extends FragmentPagerAdapter {
        public PropertyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return ListUtils.getSize(fragmentList);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }
    }

    /**
     * Keeps the radio buttons in step with swipes. performClick goes through the debounced
     * listener, which calls leftClick or rightClick. Those then select the page that is already
     * current.
     */
    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (position == 0) {
                leftBtn.performClick();
            } else if (position == 1) {
                rightBtn.performClick();
            }
        }
    };

    @OnClick(R.id.property_info_left_radiobtn)
    public void leftClick() {
        // Checks the button first and then moves the pager, so the same state results whether the
        // user tapped the button or swiped.
        leftBtn.setChecked(true);
        viewPager.setCurrentItem(0);
    }

    @OnClick(R.id.property_info_right_btn)
    public void rightClick() {
        rightBtn.setChecked(true);
        viewPager.setCurrentItem(1);
    }

    @OnClick(R.id.property_info_comeback)
    public void comebackClick() {
        // comebackClick and gobackClick act the same. System.gc only requests a collection, and
        // finish closes the screen either way.
        System.gc();
        finish();
    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    public void gobackClick() {
        System.gc();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration from initData, so the bus stops delivering events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
