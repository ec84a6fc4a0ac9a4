package com.support.rollviewpager.adapter;

import android.view.ViewGroup;

import com.support.rollviewpager.RollPagerView;

/**
 * Adapter of a RollPagerView that loops: with two or more pages it offers many copies of them, so
 * the pager can keep moving forward. Subclasses give the real page count and the page views.
 */
public abstract class LoopPagerAdapter extends DynamicPagerAdapter {

    private static final int COPIES = 10000;
    private final RollPagerView rollPagerView;

    public LoopPagerAdapter(RollPagerView rollPagerView) {
        this.rollPagerView = rollPagerView;
    }

    public abstract int getRealCount();

    @Override
    public int getCount() {
        int real = getRealCount();
        return real <= 1 ? real : real * COPIES;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position % getRealCount());
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are built again after a data change.
        return POSITION_NONE;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        rollPagerView.dataChanged();
    }
}
