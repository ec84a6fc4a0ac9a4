/*
 * Community tab screen whose sub-tabs depend on what the user may access. Each time
 * onFragmentVisibleChange runs, it rebuilds the parallel lists tabS and fragmentList from
 * AccessUtil checks. It then installs a fresh SettingAdapter on the pager and links the TabLayout
 * to it, labelling tabs from tabS. When no section is allowed, a single blank page is kept and an
 * image layout replaces the pager.
 */
package com.jaltetec.zhijiake.activity.main.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jaltetec.zhijiake.R;
import com.jaltetec.zhijiake.activity.base.NewBaseFragment;
import com.jaltetec.zhijiake.activity.fashion.view.FashionFragment;
import com.jaltetec.zhijiake.activity.news.activity.NewsListMainFragment;
import com.jaltetec.zhijiake.activity.owner_circle.OwnerCircleMainFragment;
import com.jaltetec.zhijiake.common.AccessUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.support.eventbus.EventBus;
import com.view.MyViewPager;

import java.util.ArrayList;

public class NCommunityFragment extends NewBaseFragment {

    @Bind(R.id.ncommunity_tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.ncommunity_viewpager)
    MyViewPager viewpager;
    @Bind(R.id.ncommunity_img)
    LinearLayout imglayout;

    SettingAdapter adapter;
    ArrayList<String> tabS = new ArrayList<String>();
    private ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();


    /**
     * Returns a new instance for any position; position is not read.
     */
    public static Fragment getInstance(int position) {
        return new NCommunityFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        viewpager.setScroll(false);
    }

    @Override
    protected void immersionInit() {
        super.immersionInit();
        // Status-bar styling runs only above Lollipop (API 22 and later), with the TabLayout given
        // as the title bar view.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            ImmersionBar.with(this)
                    .titleBar(tabLayout, false)
                    .statusBarColor(R.color.white)
                    .statusBarAlpha(0.1f)
                    .init();
        }
    }

    @Override
    public void onFragmentVisibleChange() {
        // Both lists are cleared and refilled on each visibility change, so tabs follow the
        // current permissions. Each allowed section adds one page and one title, which keeps the
        // lists the same length for the label loop below.
        if(tabS.size()>0){
            tabS.clear();
        }
        if(fragmentList.size()>0){
            fragmentList.clear();
        }
        if(AccessUtil.getInstance().haslimitFashion()){
            fragmentList.add(FashionFragment.getInstance(0, ""));
            tabS.add("\u6f6e\u6d41");
        }
        if(AccessUtil.getInstance().haslimitBbs()){
            fragmentList.add(OwnerCircleMainFragment.getInstance(0));
            tabS.add("\u95f2\u7f6e");
        }
        if(AccessUtil.getInstance().hasSqzx()) {
            fragmentList.add(NewsListMainFragment.getInstance(0));
            tabS.add("\u8d44\u8baf");
        }
        // With no allowed section the lists still get one entry each, a blank Fragment and a
        // title, so the adapter is never empty; the pager is hidden and imglayout shown instead.
        if(tabS.size()==0){
            tabS.add("\u53d1\u73b0");
            fragmentList.add(new Fragment());
            viewpager.setVisibility(View.GONE);
            imglayout.setVisibility(View.VISIBLE);
        }else {
            viewpager.setVisibility(View.VISIBLE);
            imglayout.setVisibility(View.GONE);
        }
        // fragmentList is the same list object passed to every adapter, so clearing it above also
        // empties the previous adapter's list.
        adapter = new SettingAdapter(getChildFragmentManager(), fragmentList);
        adapter.setFragments(fragmentList);
        viewpager.setAdapter(adapter);
        viewpager.setOffscreenPageLimit(1);
        tabLayout.setupWithViewPager(viewpager);
        // One tab or fewer hides the selection indicator; with fashion and news allowed, for
        // example, the count is 2 and the indicator stays.
        if(adapter.getCount()<=1){
            tabLayout.setSelectedTabIndicatorHeight(0);
        }
        // SettingAdapter supplies no page titles, so the tabs made by setupWithViewPager are
        // labelled from tabS by index.
        for (int i = 0; i < adapter.getCount(); i++) {
            tabLayout.getTabAt(i).setText(tabS.get(i));
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.ncommunity_layout;
    }

    /**
     * Pager adapter over a replaceable fragment list that rebuilds every page whenever
     * notifyDataSetChanged is called.
     */
    public class SettingAdapter extends FragmentStatePagerAdapter {
        private ArrayList<Fragment> fragments;
        FragmentManager fm;

        public SettingAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
            this.fm = fm;
        }

        public void setFragments(ArrayList<Fragment> fragments) {
            // Removes every fragment of the current list from the manager and runs that
            // transaction at once with executePendingTransactions, before swapping in the new
            // list.
            if (this.fragments != null) {
                FragmentTransaction ft = fm.beginTransaction();
                for (Fragment f : this.fragments) {
                    ft.remove(f);
                }
                ft.commit();
                fm.executePendingTransactions();
            }
            this.fragments = fragments;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks every page as gone, so notifyDataSetChanged destroys and
            // recreates all pages through getItem.
            return POSITION_NONE;
        }
    }


}
