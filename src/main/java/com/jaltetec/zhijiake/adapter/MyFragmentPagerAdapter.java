/*
 * Serves a fixed list of Fragments as pages of a FragmentPagerAdapter. Item ids are baseId plus
 * position, and every page reports POSITION_NONE, so changing baseId before notifyDataSetChanged
 * makes the pager ask getItem for its pages again.
 */
package com.jaltetec.zhijiake.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> tabList;
    /**
     * An offset that is added to every item id. Only notifyChangeInPosition changes it.
     */
    private long baseId = 0;

    public MyFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> list) {
        super(fm);
        this.tabList = list;
    }

    @Override
    public Fragment getItem(int position) {
        return tabList.get(position);
    }

    @Override
    public int getCount() {
        return tabList.size();
    }

    @Override
    public long getItemId(int position) {
        return baseId + position;
    }

    // shifts item ids so that fragments get recreated
    public void notifyChangeInPosition(int n) {
        // For example, with baseId 0, three pages and n 1, baseId becomes 4 and the ids change
        // from 0,1,2 to 4,5,6, so no new id matches an old one.
        baseId = baseId + getCount() + n;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as removed makes the ViewPager rebuild all of its pages on each
        // notifyDataSetChanged.
        return POSITION_NONE;
    }

}
