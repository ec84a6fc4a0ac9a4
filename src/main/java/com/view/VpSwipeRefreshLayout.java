/*
 * onInterceptTouchEvent records where each gesture starts, and on every move compares the
 * horizontal and vertical travel from that point. Once a move is clearly horizontal, the rest of
 * the gesture is left to the children; otherwise SwipeRefreshLayout decides as usual.
 */
package com.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * SwipeRefreshLayout that lets a horizontal drag (a banner ViewPager inside it) go to the child
 * instead of starting a pull-to-refresh.
 */
public class VpSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * Smallest move, in pixels, that the platform treats as a drag; horizontal moves below it do
     * not count as paging.
     */
    private final int touchSlop;
    private float startX, startY;
    private boolean pagerDragging;

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                pagerDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture is judged horizontal it stays so until the next down, even if it
                // later turns vertical.
                if (pagerDragging) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - startX);
                float dy = Math.abs(ev.getY() - startY);
                // Both distances run from the down point, not step by step; for example, slop 16
                // with dx 20 and dy 12 hands the gesture to the pager, while dx 20 and dy 25 leave
                // it to the refresh logic.
                if (dx > touchSlop && dx > dy) {
                    pagerDragging = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cleared at the end of a gesture as well as at the down, so the flag never
                // carries into the next one.
                pagerDragging = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
