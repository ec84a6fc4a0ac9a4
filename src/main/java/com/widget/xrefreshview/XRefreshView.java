/*
 * Stacks a header text, the single child inflated inside it, and a footer text in a vertical
 * layout. Vertical drags at the child's edges grow the header or footer, which can start a refresh
 * or a load through SimpleXRefreshListener. onInterceptTouchEvent claims a move once checkPull
 * sets pulling; onTouchEvent then resizes the header or footer by half the finger's travel, and on
 * release compares the height with refreshHeight. refreshing and loading exclude each other, and
 * the caller ends them with stopRefresh and stopLoadMore. A scroll listener on the view tree also
 * starts a load when the child sits at its end.
 */
package com.widget.xrefreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Wraps one scrolling child (list, grid, recycler or scroll view): pulling down at its top
 * refreshes, pulling up at its end (or reaching the end when auto loading is on) loads more.
 */
public class XRefreshView extends LinearLayout {

    private final TextView header;
    private final TextView footer;
    /**
     * 50 dp in pixels: the height a pull must reach to trigger, and the height the header or
     * footer is held at while work runs.
     */
    private final int refreshHeight;
    /**
     * Minimum travel before a move counts as a drag, so taps and small jitter stay with the child.
     */
    private final int touchSlop;
    private View content;
    private SimpleXRefreshListener listener;
    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable;
    private boolean autoLoadMore = true;
    private boolean releaseToLoadMore;
    private boolean moveForHorizontal;
    private boolean refreshing;
    private boolean loading;
    /**
     * Set through setLoadComplete. While it is true, neither a pull-up nor the scroll trigger
     * starts a load.
     */
    private boolean loadComplete;
    private int pinnedTime;
    private int headMoveLargest;
    /**
     * downX and downY mark the gesture start for the slop checks; lastY is where the previous move
     * was applied, so each move adds only its own delta.
     */
    private float downX, downY, lastY;
    // 1 while pulling the header down, -1 while pulling the footer up, 0 otherwise
    private int pulling;

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        refreshHeight = (int) (50 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Read before the header is inserted at index 0, so this is the layout's own first child.
        content = getChildAt(0);
        if (content != null) {
            // Header and footer keep their heights; the content takes the rest.
            content.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
        // Header and footer start at height 0; setHeight later gives them height to show them.
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    private final ViewTreeObserver.OnScrollChangedListener scrollChanged = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            // True only when the child has been scrolled down from its top and cannot scroll
            // further down. The listener fires for scrolls anywhere in the view tree, so the
            // child's state is read afresh each time.
            if (autoLoadMore && content != null && content.canScrollVertically(-1)
                    && !content.canScrollVertically(1)) {
                startLoadMore(true);
            }
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the removal in onDetachedFromWindow, so no scroll listener stays registered
        // after the view leaves the window.
        getViewTreeObserver().addOnScrollChangedListener(scrollChanged);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollChanged);
        super.onDetachedFromWindow();
    }

    public void setXRefreshViewListener(SimpleXRefreshListener l) {
        listener = l;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
    }

    public void setAutoLoadMore(boolean auto) {
        autoLoadMore = auto;
    }

    /** With true, a pull-up loads only when the finger is lifted. */
    public void enableReleaseToLoadMore(boolean enable) {
        releaseToLoadMore = enable;
    }

    /** With true, mostly horizontal moves stay with the child (e.g. a banner). */
    public void setMoveForHorizontal(boolean move) {
        moveForHorizontal = move;
    }

    /** Time in ms the header stays shown after a refresh ends. */
    public void setPinnedTime(int time) {
        pinnedTime = time;
    }

    /** Largest height in px the header may be pulled to. */
    public void setHeadMoveLargestDistence(int distance) {
        headMoveLargest = distance;
    }

    public void setAutoRefresh(boolean auto) {
        if (auto) {
            // Posted, so a listener set later in the same message is already in place when
            // onRefresh is called.
            post(new Runnable() {
                @Override
                public void run() {
                    startRefresh();
                }
            });
        }
    }

    /** true: every page is loaded, pulling up loads no more. */
    public void setLoadComplete(boolean complete) {
        loadComplete = complete;
        if (complete) {
            // Clears loading without collapsing the footer, so the end text can stay visible.
            loading = false;
            footer.setText("没有更多数据了");
        }
    }

    public boolean hasLoadCompleted() {
        return loadComplete;
    }

    public void stopRefresh() {
        if (!refreshing) {
            return;
        }
        refreshing = false;
        header.setText("刷新完成");
        // The header collapses after pinnedTime ms unless a new refresh began in the meantime,
        // which keeps it at refreshHeight.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!refreshing) {
                    setHeight(header, 0);
                }
            }
        }, pinnedTime);
    }

    public void stopLoadMore() {
        loading = false;
        setHeight(footer, 0);
    }

    private void startRefresh() {
        // Neither a second refresh nor one during a load begins. Both automatic refresh and
        // release on the header go through here.
        if (refreshing || loading) {
            return;
        }
        refreshing = true;
        setHeight(header, refreshHeight);
        header.setText("正在刷新...");
        if (listener != null) {
            listener.onRefresh();
            // Both forms are called, and the boolean one gets true every time, automatic refresh
            // included.
            listener.onRefresh(true);
        }
    }

    private void startLoadMore(boolean silence) {
        // Refused when pull loading is off, everything is loaded, or a load or refresh is running.
        // silence is true only from the scroll-end trigger.
        if (!pullLoadEnable || loadComplete || loading || refreshing) {
            return;
        }
        loading = true;
        setHeight(footer, refreshHeight);
        footer.setText("正在加载...");
        if (listener != null) {
            listener.onLoadMore(silence);
        }
    }

    private void setHeight(View v, int height) {
        LayoutParams lp = (LayoutParams) v.getLayoutParams();
        // Negative sizes from dragging the header back up are clamped to 0, so the header just
        // disappears.
        lp.height = Math.max(0, height);
        v.setLayoutParams(lp);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (content == null) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = lastY = ev.getY();
                pulling = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once checkPull returns true, this layout takes the rest of the gesture and the
                // child is sent a cancel.
                return checkPull(ev);
            default:
                break;
        }
        return false;
    }

    /** Decides from the move so far whether a pull starts; true once one has. */
    private boolean checkPull(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        // Below the slop nothing is decided yet, and a mostly horizontal move stays with the child
        // when moveForHorizontal is set. For example, with an 8 px slop, a 5 px move returns false
        // and is tested again on the next move.
        if (Math.abs(dy) < touchSlop || (moveForHorizontal && Math.abs(dx) > Math.abs(dy))) {
            return false;
        }
        // A downward pull counts only when the child is at its top, an upward one only at its end.
        // Otherwise pulling stays 0 and the child keeps scrolling.
        if (dy > 0 && pullRefreshEnable && !refreshing && !loading && !content.canScrollVertically(-1)) {
            pulling = 1;
        } else if (dy < 0 && pullLoadEnable && !loadComplete && !loading && !refreshing
                && !content.canScrollVertically(1)) {
            pulling = -1;
        }
        // The pull is measured from here, so the slop distance is not added to the header.
        lastY = ev.getY();
        return pulling != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                // A gesture that reaches this view directly, with no child taking the DOWN, gets
                // the same pull test here.
                if (pulling == 0 && (content == null || !checkPull(ev))) {
                    return true;
                }
                // Half the finger's travel, so the header moves slower than the finger: 100 px of
                // drag grows it by 50 px.
                float dy = (ev.getY() - lastY) / 2;
                lastY = ev.getY();
                if (pulling == 1) {
                    int h = (int) (header.getLayoutParams().height + dy);
                    // headMoveLargest caps the growth only when it is positive; 0 leaves the
                    // header uncapped.
                    if (headMoveLargest > 0) {
                        h = Math.min(h, headMoveLargest);
                    }
                    setHeight(header, h);
                    header.setText(h >= refreshHeight ? "松开刷新" : "下拉刷新");
                } else if (pulling == -1) {
                    // Upward moves have a negative dy, so subtracting it grows the footer.
                    int h = (int) (footer.getLayoutParams().height - dy);
                    setHeight(footer, h);
                    footer.setText(h >= refreshHeight ? "松开加载更多" : "上拉加载更多");
                    // Without release-to-load, reaching refreshHeight starts the load at once.
                    // pulling is reset, so later moves of this gesture stop resizing the footer.
                    if (!releaseToLoadMore && h >= refreshHeight) {
                        pulling = 0;
                        startLoadMore(false);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling == 1) {
                    // Released at or past refreshHeight, the work starts with the header held at
                    // that height; shorter pulls snap back to 0.
                    if (header.getLayoutParams().height >= refreshHeight) {
                        startRefresh();
                    } else {
                        setHeight(header, 0);
                    }
                } else if (pulling == -1) {
                    if (footer.getLayoutParams().height >= refreshHeight) {
                        startLoadMore(false);
                    } else {
                        setHeight(footer, 0);
                    }
                }
                // Reset for the next gesture; onInterceptTouchEvent also clears it on DOWN.
                pulling = 0;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * Listener with empty defaults; override what is needed. A refresh calls both onRefresh
     * forms.
     */
    public static class SimpleXRefreshListener {
        public void onRefresh() {
        }

        public void onRefresh(boolean isPullDown) {
        }

        public void onLoadMore(boolean isSilence) {
        }
    }
}
