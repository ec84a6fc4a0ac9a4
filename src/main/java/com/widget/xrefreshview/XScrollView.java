/*
 * Extends ScrollView to pass every scroll position change to one OnScrollListener. It reports
 * touch DOWN as a touch-scroll state and UP or CANCEL as idle. Both reports carry clampedY from
 * the last overscroll callback, which tells whether the most recent scroll stopped at the top or
 * bottom edge.
 */
package com.widget.xrefreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ScrollView;

/**
 * ScrollView that reports each scroll change, and touch start / end (with whether the last
 * scroll hit the top or bottom edge), to a listener.
 */
public class XScrollView extends ScrollView {

    private OnScrollListener onScrollListener;
    /**
     * Holds its last value until the next onOverScrolled. It is not reset on DOWN, so a DOWN
     * report carries the previous scroll's value.
     */
    private boolean clampedY;

    public XScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener l) {
        onScrollListener = l;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(l, t, oldl, oldt);
        }
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        this.clampedY = clampedY;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Masked to drop the pointer-index bits before the action is compared.
        int action = ev.getActionMasked();
        if (onScrollListener != null && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_CANCEL)) {
            onScrollListener.onScrollStateChanged(this, action == MotionEvent.ACTION_DOWN
                    ? AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL
                    : AbsListView.OnScrollListener.SCROLL_STATE_IDLE, clampedY);
        }
        return super.onTouchEvent(ev);
    }

    public interface OnScrollListener {
        void onScroll(int l, int t, int oldl, int oldt);

        /** scrollState: AbsListView.OnScrollListener's SCROLL_STATE_ values. */
        void onScrollStateChanged(ScrollView view, int scrollState, boolean clampedY);
    }
}
