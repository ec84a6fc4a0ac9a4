/*
 * Hosts two MediaFragment pages, created with types 1 and 2, in a view pager with a tab layout
 * above it. initData fills the fragment list that the inner pager adapter reads and connects the
 * tabs to the pager. It then replaces each tab's content with a custom title view and sets the
 * second tab's red notice dot from a JSON string kept in shared preferences. A tab listener
 * recolours titles and hides a tab's dot once that tab is chosen. Activity results are forwarded
 * on the EventBus, and a notice event is posted when the screen is destroyed.
 */
package com.jaltetec.zhijiake.activity.spread.media;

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
import com.utils.tools.StringUtils;
import com.view.MyViewPager;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class FuquaMediaActivity extends BaseActivity {


    @Bind(R.id.preperty_new_fee_viewpager)
    MyViewPager viewpager;

    private ArrayList<Fragment> fragmentList;
    @Bind(R.id.preperty_new_fee_tabLayout)
    TabLayout tabLayout;
    private TabLayout.Tab one;
    private TabLayout.Tab two;
    @Bind(R.id.pub_rgt_img_center_title)
    TextView centerTitle;
    @Bind(R.id.pub_rgt_img_right_img)
    ImageView rightImg;
    @Bind(R.id.pub_rgt_img_right_layout)
    RelativeLayout rightLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preperty_new_fee_mian_layout);
    }

    public static Intent getInstance(Context context){
        Intent intent = new Intent();
        intent.setClass(context, FuquaMediaActivity.class);
        return intent;
    }
    @Override
    protected void findView() {
        // Must run before initData, which uses the bound views directly.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        centerTitle.setText("智家客传媒");
        viewpager.setScroll(false);
        // Both pager adapters read fragmentList directly in getItem and getCount, so it must be
        // filled before setAdapter.
        fragmentList = new ArrayList<>();
        MediaFragment mediaFragment = MediaFragment.getInstance(1);
        MediaFragment mediaFragment2 = MediaFragment.getInstance(2);
        fragmentList.add(mediaFragment);
        fragmentList.add(mediaFragment2);
        FuqaMediaTabAdapter promotionTabAdapter = new FuqaMediaTabAdapter(getSupportFragmentManager(),this);
        viewpager.setAdapter(promotionTabAdapter);
        // With two pages, a limit of one keeps the neighbouring page alive, so both fragments stay
        // created while the user switches tabs.
        viewpager.setOffscreenPageLimit(1);
        // setupWithViewPager creates the tabs from the adapter, so the getTabAt calls below only
        // work after this line.
        tabLayout.setupWithViewPager(viewpager);

        View tabOneView = promotionTabAdapter.getTabView(0,"广告宣传");
        TextView tvOne = (TextView) tabOneView.findViewById(R.id.tv_tab_title);
        // Tab 0 is already selected before the listener is added at the end, so onTabSelected
        // never runs for it and its title colour is set here by hand.
        tvOne.setTextColor(getResources().getColor(R.color.new_titlebar_bg));
        tabLayout.getTabAt(0).setCustomView(tabOneView);

        View tabTwoView = promotionTabAdapter.getTabView(1, "河州美食");
        ImageView iv_red = (ImageView) tabTwoView.findViewById(R.id.iv_tab_red);
        tabLayout.getTabAt(1).setCustomView(tabTwoView);
        // If the stored text does not parse as a JSON object, or a key is missing, the
        // JSONException is caught and the dot keeps its layout default.
        String flatList = SharedpreferencesUtil.getString("flatList");
        try {
            JSONObject jsonObject = new JSONObject(flatList);
            // A missing "161" key throws here, so the dot is set only when both keys are present.
            jsonObject.getString("161");
            String notice = jsonObject.getString("162");
            // Only a notice value of "1" shows the dot; any other value, including an empty one,
            // hides it.
            iv_red.setVisibility(StringUtils.getNoEmpty(notice).equals("1")?View.VISIBLE:View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Added after the custom views exist, because every callback reads tab.getCustomView().
        tabLayout.addOnTabSelectedListener(new MyTabSelectedListener());
    }

    @Override
    protected void setListener() {

    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    public void comebackClick(View view){
        finish();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned Intent, which may be null, is not handled here. It is posted under its tag
        // for whichever EventBus subscribers listen on it.
        EventBus.getDefault().post(data,"UnionPay_result");
    }
    public class PrepertyFeeNewAdapter extends FragmentPagerAdapter {

        public PrepertyFeeNewAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return ListUtils.getSize(fragmentList);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts true under the "update_notice_views" tag as the screen is destroyed.
        EventBus.getDefault().post(true,"update_notice_views");
    }

    // 定义Tab的点击事件监听器
    class MyTabSelectedListener implements TabLayout.OnTabSelectedListener {


        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Both tab views are inflated from legal_news_tab_item, so each one has iv_tab_red.
            // Selecting a tab hides its dot, and nothing in this class shows it again.
            View customView = tab.getCustomView();
            View newView = customView.findViewById(R.id.iv_tab_red);
            newView.setVisibility(View.GONE);
            TextView titleTv = (TextView) customView.findViewById(R.id.tv_tab_title);
            titleTv.setTextColor(getResources().getColor(R.color.new_titlebar_bg));
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            // An unselected tab's title goes back to black, and the selected tab's title takes the
            // title-bar colour.
            View customView = tab.getCustomView();
            TextView titleTv = (TextView) customView.findViewById(R.id.tv_tab_title);
            titleTv.setTextColor(getResources().getColor(R.color.black));
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }
    public  class FuqaMediaTabAdapter extends FragmentPagerAdapter {
        Context context;
        public FuqaMediaTabAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return ListUtils.getSize(fragmentList);
        }
        /**
         * Inflates with a null parent, so the view gets no layout parameters from any container.
         * Only the title text is set here.
         */
        public View getTabView(int position, String title) {
            View v =null;
            v = LayoutInflater.from(context).inflate(R.layout.legal_news_tab_item, null);
            TextView tv = (TextView) v.findViewById(R.id.tv_tab_title);
            tv.setText(title);
            return v;
        }
    }
}
