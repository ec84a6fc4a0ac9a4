/*
 * Shows a two-page tabbed screen for renting and selling houses. The title bar's left button
 * closes the activity and its right button opens the add screen. A pager that cannot be swiped
 * holds two fragments, and each tab uses a custom header view built by the inner adapter. A
 * selection listener recolours the tab titles as the user switches between tabs. initData reads
 * the fields bound in findView, so findView must run first. On destroy, an event is posted so
 * other listeners of that tag can refresh.
 */
package com.jaltetec.zhijiake.activity.houselease.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.support.eventbus.EventBus;
import com.utils.tools.ListUtils;
import com.utils.tools.SharedpreferencesUtil;
import com.view.MyViewPager;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 房产租售的Activity
 */

public class HouseLeaseTabActivity extends BaseActivity {
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.viewpager)
    MyViewPager viewpager;
    /**
     * Pages of the pager, built in initData; the adapter reads this list directly for its count
     * and items, so it must be filled before the adapter is attached.
     */
    private ArrayList<Fragment> fragmentList;
    @Bind(R.id.pub_rgt_img_right_layout)
    RelativeLayout rightLayout;
    @Bind(R.id.pub_rgt_img_right_img)
    ImageView rightImage;
    @Bind(R.id.pub_rgt_img_center_title)
    TextView centerTitle;
    /**
     * Builds an explicit intent for this screen with no extras; the caller starts it.
     */
    public static Intent getInstance(Context context){
        Intent intent=new Intent();
        intent.setClass(context,HouseLeaseTabActivity.class);
        return intent;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_lease_main);
    }
    @Override
    protected void findView() {
        // Fills the @Bind fields and attaches the @OnClick handlers; every view used in initData
        // comes from here.
        ButterKnife.bind(this);
    }

    @Override
    protected void setListener() {
    }
    @OnClick(R.id.pub_rgt_img_left_layout)
    public void comebackClick(View v){
        finish();
    }
    @Override
    protected void initData() {
        centerTitle.setText("房屋租售");
        rightLayout.setVisibility(View.VISIBLE);
        rightImage.setImageResource(R.drawable.homepage_btn_add);
        // Turns off swiping on this pager, so pages change only through the tabs.
        viewpager.setScroll(false);
        fragmentList=new ArrayList<>();
        // The order added fixes the pages: the listing fragment at position 0 and the "my posts"
        // fragment at position 1, each given its own index.
        Fragment fragment1= HouseLeasePshFragment.getInstance(0);
        Fragment fragment2= HouseLeaseMyPshFragment.getInstance(1);
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        LegalNewsTabAdapter fragmentStatePagerAdapter=new LegalNewsTabAdapter(getSupportFragmentManager(), HouseLeaseTabActivity.this);
        viewpager.setAdapter(fragmentStatePagerAdapter);
        // With only two pages, a limit of one keeps both fragments alive at all times.
        viewpager.setOffscreenPageLimit(1);
        // setupWithViewPager makes one tab per adapter page, so getTabAt(0) and getTabAt(1) below
        // exist only because fragmentList holds exactly two fragments.
        tabLayout.setupWithViewPager(viewpager);
        View conciseView = fragmentStatePagerAdapter.getTabView(0, "租售房屋");
        TextView conciseTv = (TextView) conciseView.findViewById(R.id.tv_tab_title);
        // Tab 0 starts selected and gets the highlight colour by hand here; the selection listener
        // only handles later switches.
        conciseTv.setTextColor(getResources().getColor(R.color.new_titlebar_bg));
        View completeView = fragmentStatePagerAdapter.getTabView(1, "我的发布");
        ImageView completeIV = (ImageView) completeView.findViewById(R.id.iv_tab_red);
        tabLayout.getTabAt(0).setCustomView(conciseView);
        tabLayout.getTabAt(1).setCustomView(completeView);
        String flatList = SharedpreferencesUtil.getString("flatList");
        // A parse failure is caught and printed, so the rest of initData, including adding the tab
        // listener, still runs.
        try {
            JSONObject jsonObject = new JSONObject(flatList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Added after both custom views are set, because the listener reads tab.getCustomView()
        // and looks up child views inside it.
        tabLayout.addOnTabSelectedListener(new MyTabSelectedListener());
    }
    @OnClick(R.id.pub_rgt_img_right_layout)
    public void addClick(){
        // Opens the add screen, passing 0 and null to its intent factory.
        startActivity(HouseLeaseAddActivity.getInstance(0,null));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts true under the "update_notice_views" tag on the default bus once this screen is
        // gone, so subscribers of that tag can refresh.
        EventBus.getDefault().post(true, "update_notice_views");
    }

    /**
     * Serves the pages from fragmentList; a FragmentPagerAdapter keeps fragments it has created in
     * the given manager rather than rebuilding them.
     */
    public class LegalNewsTabAdapter extends FragmentPagerAdapter {
        Context context;

        public LegalNewsTabAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;
        }

        public View getTabView(int position, String title) {
            // Inflates a fresh header on each call with no parent; it takes its place only when
            // set as a tab's custom view.
            View v = LayoutInflater.from(context).inflate(R.layout.legal_news_tab_item, null);
            TextView tv = (TextView) v.findViewById(R.id.tv_tab_title);
            tv.setText(title);
            return v;
        }

        @Override
        public int getCount() {
            // The page count follows fragmentList, so the number of tabs matches its size.
            return ListUtils.getSize(fragmentList);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }
    }

    //对Tabs的点击监听
    class MyTabSelectedListener implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int position = tab.getPosition();
            View customView = tab.getCustomView();
            // Hides the iv_tab_red marker on selection; nothing in this listener shows it again.
            ImageView imageView = (ImageView) customView.findViewById(R.id.iv_tab_red);
            TextView textView = (TextView) customView.findViewById(R.id.tv_tab_title);
            imageView.setVisibility(View.GONE);
            textView.setTextColor(getResources().getColor(R.color.new_titlebar_bg));
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            //将未选中的文字变成黑色
            View customView = tab.getCustomView();
            TextView textView = (TextView) customView.findViewById(R.id.tv_tab_title);
            textView.setTextColor(getResources().getColor(R.color.black));
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }
}
