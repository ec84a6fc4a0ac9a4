/*
 * Hosts a two-page tabbed screen for second-hand goods: a header with back and add buttons, a
 * TabLayout, and a pager whose pages are a SecondHandPshFragment and a SecondHandMyPshFragment.
 * initData fills fragmentList, hands it to the inner adapter, links the tabs to the pager and
 * gives each tab a custom view. It then reads a stored JSON string to decide whether the second
 * tab shows a red dot. MyTabSelectedListener recolors tab titles and hides the dot on selection,
 * and destroying the screen posts an "update_notice_views" event on the shared EventBus.
 */
package com.jaltetec.zhijiake.activity.secondHandGoods.activity;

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

/**
 * 二手物品
 */

public class SecondHandGoodsTabActivity extends BaseActivity {

    /**
     * Read live by the adapter's getItem and getCount, so it must be filled before the adapter is
     * set on the pager.
     */
    private ArrayList<Fragment> fragmentList;

    /**
     * Builds an explicit Intent for this screen; callers start it with the returned value.
     */
    public static Intent getInstance(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SecondHandGoodsTabActivity.class);
        return intent;
    }

    @Bind(R.id.pub_rgt_img_right_layout)
    RelativeLayout rightLayout;
    @Bind(R.id.pub_rgt_img_right_img)
    ImageView rightImage;
    @Bind(R.id.pub_rgt_img_left_layout)
    RelativeLayout pubRgtImgLeftLayout;
    @Bind(R.id.pub_rgt_img_center_title)
    TextView centerTitle;

    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.viewpager)
    MyViewPager viewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_hand_goods);
    }

    @Override
    protected void findView() {
        // Fills the @Bind fields; initData dereferences them right away, so this must have run
        // first.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.pub_rgt_img_left_layout)
    public void comebackClick(View view) {
        finish();
    }

    @Override
    protected void initData() {
        centerTitle.setText("二手物品交易");
        rightLayout.setVisibility(View.VISIBLE);
        rightImage.setImageResource(R.drawable.homepage_btn_add);

        viewpager.setScroll(false);
        fragmentList = new ArrayList<Fragment>();

        SecondHandPshFragment sec = SecondHandPshFragment.getInstance(0);
        SecondHandMyPshFragment my = SecondHandMyPshFragment.getInstance(1);

        fragmentList.add(sec);
        fragmentList.add(my);

        // The adapter reads fragmentList itself rather than holding a copy, so the two entries
        // added above fix the page count at 2.
        LegalNewsTabAdapter adapter = new LegalNewsTabAdapter(getSupportFragmentManager(), this);

        viewpager.setAdapter(adapter);
        // With only two pages, a limit of one keeps the other page's view alive, so switching tabs
        // does not tear either page down.
        viewpager.setOffscreenPageLimit(1);
        // setupWithViewPager builds one tab per adapter page. getPageTitle is not overridden, so
        // the tabs get no text of their own, and tabs 0 and 1 are given labelled custom views
        // below.
        tabLayout.setupWithViewPager(viewpager);

        // Tab 0 starts selected, but the selection listener is only added at the end, so its
        // highlight color has to be set here by hand.
        View view0 = adapter.getTabView(0, "二手物品");
        ((TextView) view0.findViewById(R.id.tv_tab_title))
                .setTextColor(getResources().getColor(R.color.new_titlebar_bg));
        tabLayout.getTabAt(0).setCustomView(view0);

        View view1 = adapter.getTabView(1, "我的发布");
        final ImageView iv_tab_red = (ImageView) view1.findViewById(R.id.iv_tab_red);
        tabLayout.getTabAt(1).setCustomView(view1);

        // The stored string is parsed as a JSON object. If key "172", after
        // StringUtils.getNoEmpty, equals "1", the second tab's red dot shows; any other value
        // hides it. If parsing fails or either key is missing, the JSONException is printed and
        // the dot keeps its layout visibility.
        String RedPointStr = SharedpreferencesUtil.getString("flatList");
        try {
            JSONObject RPJSON = new JSONObject(RedPointStr);
            RPJSON.getString("171");
            String Red1 = RPJSON.getString("172");

            if (StringUtils.getNoEmpty(Red1).equals("1")) {
                iv_tab_red.setVisibility(View.VISIBLE);
            } else {
                iv_tab_red.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Added after the tabs are set up, so the initial selection made by setupWithViewPager
        // never reaches this listener.
        tabLayout.addOnTabSelectedListener(new MyTabSelectedListener());

    }

    @OnClick(R.id.pub_rgt_img_right_layout)
    public void addClick() {
        // Opens the add screen with 0 and no entity; the list fragment opens the same screen with
        // its own type and an entity for editing.
        startActivity(SecondHandGoodsAddActivity.getInstance(0, null));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts true under tag "update_notice_views" on the default EventBus each time this
        // activity is destroyed.
        EventBus.getDefault().post(true, "update_notice_views");
    }

    @Override
    protected void setListener() {

    }

    /**
     * Serves pages straight from the activity's fragmentList and inflates the custom tab views. As
     * an inner class, it sees the list's current contents at each call.
     */
    public class LegalNewsTabAdapter extends FragmentPagerAdapter {
        Context context;

        public LegalNewsTabAdapter(FragmentManager fm, Context context) {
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

        public View getTabView(int position, String tab) {
            // Inflated with no parent, so the layout root's own layout params are not applied.
            // Both tabs use this layout, which is why both custom views contain iv_tab_red and
            // tv_tab_title.
            View view = LayoutInflater.from(context).inflate(R.layout.legal_news_tab_item, null);
            TextView tv = (TextView) view.findViewById(R.id.tv_tab_title);
            tv.setText(tab);

            return view;
        }
    }

    /**
     * Relies on every tab having a custom view from getTabView; for a tab without one,
     * getCustomView would return null.
     */
    class MyTabSelectedListener implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            tab.getPosition();
            // Selecting a tab hides its red dot for the rest of this screen's life, since nothing
            // after initData shows it again.
            View view = tab.getCustomView();
            final ImageView iv_tab_red = (ImageView) view.findViewById(R.id.iv_tab_red);
            iv_tab_red.setVisibility(View.GONE);

            TextView tabTextView = (TextView) view.findViewById(R.id.tv_tab_title);
            tabTextView.setTextColor(getResources().getColor(R.color.new_titlebar_bg));

        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            View view = tab.getCustomView();
            TextView tabTextView = (TextView) view.findViewById(R.id.tv_tab_title);
            // A tab that loses selection goes back to black, while the selected tab uses
            // new_titlebar_bg.
            tabTextView.setTextColor(getResources().getColor(R.color.black));
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

}
