/*
 * Supplies a ViewPager with pages from a fragment list that is fixed when the adapter is built, so
 * the page count is the size of that list.
 */
package com.jaltetec.zhijiake.activity.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.utils.tools.ListUtils;

import java.util.ArrayList;

/**
 * Pages of the home page function grid, one fragment per page.
 */
public class NhomeFragmentFunctionadapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragments;

    public NhomeFragmentFunctionadapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only for a position that has no fragment in the
        // FragmentManager yet, so the list must hold every page from index 0 to getCount() - 1.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return ListUtils.getSize(fragments);
    }
}
