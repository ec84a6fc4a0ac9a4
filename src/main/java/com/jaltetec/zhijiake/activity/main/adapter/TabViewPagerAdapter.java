/*
 * Feeds a tabbed ViewPager from two parallel inputs: the fragment list gives the pages and the
 * title array gives each tab's label at the same index.
 */
package com.jaltetec.zhijiake.activity.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.utils.tools.ListUtils;

import java.util.ArrayList;

/**
 * Pages of the main tabs; titles[i] names fragments[i].
 */
public class TabViewPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragments;
    private String[] titles;

    public TabViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from the fragments alone, so the titles array must be at least this long
        // or getPageTitle throws for the last pages.
        return ListUtils.getSize(fragments);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
