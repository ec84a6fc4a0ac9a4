/*
 * Wraps a ViewPager that it creates itself, plus a bottom-aligned row of dots, and keeps the two
 * in step. Each selected pager position is mapped onto a dot by the real page count. A Runnable
 * that posts itself again on a Handler, bound to the creating thread's looper, moves the pager one
 * item forward at a time. That roll is queued only while the view is attached and has more than
 * one real page. A touch or a detach cancels it, and a release, an attach or a data change queues
 * it again. Both setAdapter and LoopPagerAdapter.notifyDataSetChanged go through dataChanged.
 */
package com.support.rollviewpager;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.support.rollviewpager.adapter.LoopPagerAdapter;
import com.support.rollviewpager.hintview.ColorPointHintView;
import com.support.rollviewpager.hintview.ShapeHintView;

/**
 * Banner: a ViewPager that moves to the next page every few seconds (not while touched), with
 * page dots at the bottom. Pages and their clicks come from the adapter.
 */
public class RollPagerView extends RelativeLayout {

    /**
     * Milliseconds between automatic moves, and also the wait after a touch is released before
     * rolling resumes.
     */
    private static final int DELAY = 4000;

    private final ViewPager viewPager;
    private final Handler handler = new Handler();
    private ShapeHintView hintView;

    private final Runnable roll = new Runnable() {
        @Override
        public void run() {
            // With zero or one real page the runnable still posts itself again but does not move
            // the pager.
            if (realCount() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
            handler.postDelayed(this, DELAY);
        }
    };

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Taking the position modulo the real count maps loop copies onto dots; with 3
                // real pages, positions 15000 and 15001 light dots 0 and 1.
                int real = realCount();
                if (hintView != null && real > 0) {
                    hintView.setCurrent(position % real);
                }
            }
        });
        // A default hint view is installed here, so hintView is non-null from construction on,
        // which dataChanged relies on.
        setHintView(new ColorPointHintView(context, Color.WHITE, Color.parseColor("#88FFFFFF")));
    }

    public void setAdapter(PagerAdapter adapter) {
        // The adapter must be set before dataChanged runs, because realCount and the start
        // position are both read from it.
        viewPager.setAdapter(adapter);
        dataChanged();
    }

    public void setHintView(ShapeHintView view) {
        if (hintView != null) {
            removeView(hintView);
        }
        hintView = view;
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(view, lp);
        view.initView(realCount());
    }

    /** Called by the adapter after its data changed: dots again, and back to the first page. */
    public void dataChanged() {
        int real = realCount();
        hintView.initView(real);
        if (real > 1) {
            // Start mid-way, on a copy of page 0, so the user can also swipe backwards.
            int middle = viewPager.getAdapter().getCount() / 2;
            // With a LoopPagerAdapter of 3 pages the count is 30000 and middle is 15000, so 15000
            // - 0 lands on item 15000. With a plain adapter of 5 pages, middle is 2 and 2 - 2 % 5
            // = 0, so it lands on item 0. Passing false jumps there without animation.
            viewPager.setCurrentItem(middle - middle % real, false);
        }
        restartRoll();
    }

    private int realCount() {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            return 0;
        }
        return adapter instanceof LoopPagerAdapter ? ((LoopPagerAdapter) adapter).getRealCount() : adapter.getCount();
    }

    private void restartRoll() {
        // Removing any pending roll first keeps at most one runnable queued, so repeated restarts
        // don't speed up the rolling.
        handler.removeCallbacks(roll);
        // getWindowToken is null while detached, so nothing is queued until onAttachedToWindow
        // calls this again.
        if (getWindowToken() != null && realCount() > 1) {
            handler.postDelayed(roll, DELAY);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(roll);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            restartRoll();
        }
        // The event is still passed on, so the pager can be swiped while the roll is paused.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartRoll();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dropping the pending roll stops the runnable from reposting itself after the view leaves
        // the window.
        handler.removeCallbacks(roll);
        super.onDetachedFromWindow();
    }
}
