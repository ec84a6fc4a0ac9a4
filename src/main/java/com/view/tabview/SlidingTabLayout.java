package com.view.tabview;

import android.content.Context;
import android.util.AttributeSet;

import com.view.PagerSlidingTabStrip;

/**
 * Sliding tab row bound to a ViewPager by setViewPager; it behaves as PagerSlidingTabStrip.
 */
public class SlidingTabLayout extends PagerSlidingTabStrip {

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
