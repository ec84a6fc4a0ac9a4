/*
 * Shows the paid-fee record as a pager holding one PropertyFeeNewPaidFragment built with argument
 * 0. onCreate sets the layout, binds the views and hides the info bar. initData then sets the
 * title and builds the pager, whose adapter reads fragmentList. The left title-bar layout finishes
 * the activity.
 */
package com.jaltetec.zhijiake.activity.propertyfee.view.activity;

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
import com.jaltetec.zhijiake.activity.propertyfee.view.fragment.PropertyFeeNewPaidFragment;
import com.utils.tools.ListUtils;

import java.util.ArrayList;

/**
 * @info 缴费记录
 */
public class PropertyFeeRecordActivity extends BaseActivity {

	private ArrayList<Fragment> fragmentList;

	@Bind(R.id.ziizaa_property_info_relay)
	RelativeLayout check;
	@Bind(R.id.property_info_left_radiobtn)
	RadioButton leftBtn;
	@Bind(R.id.property_info_right_btn)
	RadioButton rightBtn;
	@Bind(R.id.property_info_list_viewpager)
	ViewPager viewPager;
	@Bind(R.id.pub_right_img_titlebar_layout)
	LinearLayout linearLayout;
    @Bind(R.id.pub_rgt_img_left_layout)
    RelativeLayout pubRgtImgLeftLayout;
    @Bind(R.id.pub_rgt_img_center_title)
    TextView title;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.property_info_list_layout);
		// Views are bound here so that check can be hidden straight after setContentView.
		ButterKnife.bind(this);
		check.setVisibility(View.GONE);

	}

	/**
	 * 寻找控件
	 */
	@Override
	protected void findView() {
		ButterKnife.bind(this);

	}

	/*
	 * 初始化数据
	 * 
	 */
	@Override
	protected void initData() {
		// The title is set before initViewPager, and both need the views bound by this point.
		title.setText(getResources().getString(R.string.property_fee_paid_record));
	    initViewPager();
	
	}

	/*
	 * 初始化viewpager
	 */
	private void initViewPager() {

		// A fresh list is built on each call, and the adapter created below reads this field.
		fragmentList = new ArrayList<Fragment>();
		PropertyFeeNewPaidFragment propertyInfoNewFragment = PropertyFeeNewPaidFragment.getinstance(0);
		fragmentList.add(propertyInfoNewFragment);
		// The adapter looks up fragmentList on each getItem and getCount call, so the list must be
		// filled before setAdapter.
		viewPager.setAdapter(new PropertyPagerAdapter(getSupportFragmentManager()));
		viewPager.setOffscreenPageLimit(1);
		viewPager.setOnPageChangeListener(onPageChangeListener);
	}

	/*
	 * pageview适配器
	 */
	public class PropertyPagerAdapter extends FragmentPagerAdapter {

		public PropertyPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// position comes from the pager and stays below getCount, so the direct index cannot
			// run past the list.
			return fragmentList.get(position);
		}

		@Override
		public int getCount() {
			// The page count follows the list size, which initViewPager fills with a single
			// fragment.
			return ListUtils.getSize(fragmentList);
		}
	}

	/*
	 * 页面滑动时的各种状态切换
	 */
	ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

		// None of the page events changes anything; the listener is attached but every callback is
		// empty.
		@Override
		public void onPageSelected(int index) {
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageScrollStateChanged(int state) {

		}

	};

	/**
	 * 返回
	 * 
	 * @param view
	 */
	@OnClick(R.id.property_info_comeback)
	public void comebackClick(View view) {
	}

	/**
	 * 左边
	 * 
	 * @param view
	 */
	@OnClick(R.id.property_info_left_radiobtn)
	public void leftClick(View view) {
	}

	/**
	 * 右边
	 * 
	 * @param view
	 */
	@OnClick(R.id.property_info_right_btn)
	public void rightClick(View view) {
	}

	/*
	 * 设置响应事件
	 */

	@Override
	protected void setListener() {

	}
	/**
     * 
     * @info 顶部返回按钮
     */
    @OnClick(R.id.pub_rgt_img_left_layout)
    public void onViewClicked() {
        // Closing here returns to whichever screen started the record list.
        finish();
    }
}
