/*
 * Scroll listener that calls Glide's pauseRequests for the list's context when a touch scroll or a
 * fling starts and its flag allows it. It calls resumeRequests once the list comes to rest.
 */
package com.utils.photo;

import android.widget.AbsListView;

import com.bumptech.glide.Glide;

/**
 * Pauses Glide's image loads while a list scrolls (or flings) and resumes them when it stops.
 */
public class GlidePauseOnScrollListener implements AbsListView.OnScrollListener {

    private final boolean pauseOnScroll;
    private final boolean pauseOnFling;

    public GlidePauseOnScrollListener(boolean pauseOnScroll, boolean pauseOnFling) {
        this.pauseOnScroll = pauseOnScroll;
        this.pauseOnFling = pauseOnFling;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // && binds tighter than ||, so each state pauses only when its own flag is set. A state
        // whose flag is off does nothing, because only the idle state resumes.
        if (scrollState == SCROLL_STATE_TOUCH_SCROLL && pauseOnScroll
                || scrollState == SCROLL_STATE_FLING && pauseOnFling) {
            Glide.with(view.getContext()).pauseRequests();
        } else if (scrollState == SCROLL_STATE_IDLE) {
            Glide.with(view.getContext()).resumeRequests();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
