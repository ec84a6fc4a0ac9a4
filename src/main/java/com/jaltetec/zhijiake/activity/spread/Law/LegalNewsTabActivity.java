/*
 * Hosts the policy and regulation screen as a tab strip over a pager. initData builds the fragment
 * list, hands it to LegalNewsTabAdapter, links the tab layout to the pager and replaces the first
 * tab with a custom title view. MyTabSelectedListener then recolours tab titles as the selection
 * changes and hides a red marker on the chosen tab. The adapter and the listener are inner classes
 * that read the activity's fragmentList and resources.
 */
package com.jaltetec.zhijiake.activity.spread.Law;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.BaseActivity;
import com.utils.tools.ListUtils;
import com.view.MyViewPager;

import java.util.ArrayList;

/**
 * 法规动态
 */
public class LegalNewsTabActivity extends BaseActivity {

    @Bind(R.id.pub_rgt_img_left_layout)
    RelativeLayout pubRgtImgLeftLayout;
    @Bind(R.id.pub_rgt_img_center_title)
    TextView centerTitle;
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.viewpager)
    MyViewPager viewpager;

    public static Intent getInstance(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, LegalNewsTabActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.legal_news_tab);
    }

    @Override
    protected void findView() {
        ButterKnife.bind(this);
    }

    @OnClick({R.id.pub_rgt_img_left_layout})
    public void comebackClick(View view) {
        finish();
    }

    @Override
    protected void initData() {
        // Needs findView's binding to have run, since every field used here is bound there.
        centerTitle.setText("政策法规宣传");
        viewpager.setScroll(false);
        // fragmentList is set before the adapter is attached because getCount and getItem read it.
        // It holds one LegalFragment, so the pager has one page and one tab.
        fragmentList = new ArrayList<>();
        LegalFragment articleFragment = LegalFragment.getInstance(0);
        fragmentList.add(articleFragment);

        LegalNewsTabAdapter adapter = new LegalNewsTabAdapter(getSupportFragmentManager(), this);
        viewpager.setAdapter(adapter);
        viewpager.setOffscreenPageLimit(1);
        //设置tabLayout
        tabLayout.setupWithViewPager(viewpager);
        View tab_article = adapter.getTabView(0, "图文资讯");
        TextView mTextView1 = (TextView) tab_article.findViewById(R.id.tv_tab_title);
        // The first tab starts selected, and its title colour is set by hand because the selection
        // listener is only added below.
        mTextView1.setTextColor(getResources().getColor(R.color.new_titlebar_bg));
        tabLayout.getTabAt(0).setCustomView(tab_article);
        
        tabLayout.addOnTabSelectedListener(new MyTabSelectedListener());
    }

    private ArrayList<Fragment> fragmentList;

    @Override
    protected void setListener() {

    }

    public class LegalNewsTabAdapter extends FragmentPagerAdapter {
        Context mContext;

        public LegalNewsTabAdapter(FragmentManager fm, Context mContext) {
            super(fm);
            this.mContext = mContext;
        }

        public View getTabView(int position, String tabs) {
            // Inflates a tab title view without a parent and writes tabs into its tv_tab_title
            // text.
            View view = LayoutInflater.from(mContext).inflate(R.layout.legal_news_tab_item, null);
            TextView mTextView = (TextView) view.findViewById(R.id.tv_tab_title);
            mTextView.setText(tabs);
            return view;
        }

        @Override
        public int getCount() {
            // ListUtils.getSize gives the page count from the shared fragment list.
            return ListUtils.getSize(fragmentList);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }
    }

    class MyTabSelectedListener implements TabLayout.OnTabSelectedListener {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Assumes each tab has a custom view from getTabView holding both iv_tab_red and
            // tv_tab_title; a tab without one would fail here.
            View mView = tab.getCustomView();
            View redView = mView.findViewById(R.id.iv_tab_red);
            redView.setVisibility(View.GONE);
            TextView mTextView = (TextView) mView.findViewById(R.id.tv_tab_title);
            //选中时标题变色
            mTextView.setTextColor(getResources().getColor(R.color.new_titlebar_bg));
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            View mView = tab.getCustomView();
            TextView mTextView = (TextView) mView.findViewById(R.id.tv_tab_title);
            //未选中时标题恢复黑色
            mTextView.setTextColor(getResources().getColor(R.color.black));
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }
}
