/*
 * setViewPager fills a LinearLayout inside the scroll view with one TextView per adapter page and
 * registers pageListener on the pager. While the pager scrolls, pageListener stores the page and
 * fraction, scrolls the strip toward that tab and triggers onDraw. onDraw draws the indicator line
 * between the current and the next tab by that fraction. onPageSelected recolours the titles. Tabs
 * are rebuilt only in setViewPager, so a change in page count needs another call.
 */
package com.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Scrollable row of tabs made from a ViewPager's page titles. A tap opens that page; the line
 * under the tabs follows the pager while it scrolls, and the current tab's title is highlighted.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    private static final int SELECTED_COLOR = Color.parseColor("#FF6665");
    private static final int UNSELECTED_COLOR = Color.parseColor("#666666");

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint();
    /**
     * Pixel sizes worked out from dp in the constructor: 2 dp for the line height and 12 dp for
     * each tab's side padding.
     */
    private final int indicatorHeight, tabPadding;
    private ViewPager pager;
    private int currentPosition;
    /**
     * Fraction from 0 to 1 of the way from currentPosition's tab to the next one, as reported by
     * onPageScrolled.
     */
    private float currentOffset;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPosition = position;
            currentOffset = positionOffset;
            View tab = tabsContainer.getChildAt(position);
            if (tab != null) {
                // Keeps the current tab in view with three paddings of room to its left; for
                // example, tab left 300 px and padding 24 px scrolls to x 228.
                smoothScrollTo(tab.getLeft() - tabPadding * 3, 0);
            }
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            updateTitleColors(position);
        }
    };

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Filling the viewport stretches the container to the strip's width when the tabs are
        // narrower, so the weight 1 on each tab shares out the extra width.
        setFillViewport(true);
        // Turns on onDraw for this ViewGroup so the indicator line is drawn.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        float density = getResources().getDisplayMetrics().density;
        indicatorHeight = (int) (2 * density);
        tabPadding = (int) (12 * density);
        indicatorPaint.setColor(SELECTED_COLOR);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Builds one tab per page of the pager's adapter; call again after the pages change.
     */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // Removing first means a second call with the same pager does not register the listener
        // twice.
        pager.removeOnPageChangeListener(pageListener);
        pager.addOnPageChangeListener(pageListener);
        tabsContainer.removeAllViews();
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(15);
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    PagerSlidingTabStrip.this.pager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
        }
        // Starts the line and colours at the pager's current page with no partial offset, before
        // any scroll event arrives.
        currentPosition = pager.getCurrentItem();
        currentOffset = 0;
        updateTitleColors(currentPosition);
        invalidate();
    }

    private void updateTitleColors(int selected) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ((TextView) tabsContainer.getChildAt(i)).setTextColor(i == selected ? SELECTED_COLOR : UNSELECTED_COLOR);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getChildAt returns null for a position out of range, as with no tabs, and then nothing
        // is drawn.
        View tab = tabsContainer.getChildAt(currentPosition);
        if (tab == null) return;
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = tabsContainer.getChildAt(currentPosition + 1);
        if (next != null && currentOffset > 0f) {
            // Linear blend of the two tabs' edges; for example, a tab at 0–100 and the next at
            // 100–260 with offset 0.5 give a line from 50 to 180.
            left += (next.getLeft() - left) * currentOffset;
            right += (next.getRight() - right) * currentOffset;
        }
        canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
    }
}
