/*
 * Adds pull-to-refresh and load-more to a ListView by watching touch events. Dragging down at the
 * top grows the header text's height. On release, the list refreshes if that height reached
 * refreshHeight; otherwise the header collapses. Dragging up at the bottom adds to pullUp, and
 * releasing past refreshHeight starts a load, as does tapping the footer text. The refreshing and
 * loading flags block repeats until the owner calls stopRefresh or stopLoadMore, and startLoadMore
 * also refuses while a refresh runs.
 */
package com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * ListView with a pull-down refresh header and a load-more footer (pull up past the end or tap
 * it). Item clicks reach the listener with the data position (header rows not counted).
 */
public class XListView extends ListView {

    private final LinearLayout headerLayout;
    private final TextView headerText;
    private final LinearLayout footerLayout;
    private final TextView footerText;
    /**
     * 50 dp. It is the header height that arms a refresh, the footer row's height, and the upward
     * pull that triggers a load.
     */
    private final int refreshHeight;
    private IXListViewListener listener;
    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable;
    private boolean refreshing;
    private boolean loading;
    private boolean footerAdded;
    /**
     * -1 means no start point is recorded; onTouchEvent then takes the current raw Y as the start.
     */
    private float lastY = -1;
    /**
     * Upward pull in pixels during this gesture, counted only while the last row is visible.
     */
    private int pullUp;

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshHeight = (int) (50 * getResources().getDisplayMetrics().density);
        headerLayout = new LinearLayout(context);
        headerLayout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT));
        headerText = new TextView(context);
        headerText.setGravity(Gravity.CENTER);
        // Starts at height 0; setHeaderHeight changes this height to open and close the header.
        headerLayout.addView(headerText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
        // Added as not selectable.
        addHeaderView(headerLayout, null, false);
        // The footer text sits in a wrapper, so hiding it leaves an empty row of no height.
        footerLayout = new LinearLayout(context);
        footerLayout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT));
        footerText = new TextView(context);
        footerText.setGravity(Gravity.CENTER);
        footerLayout.addView(footerText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, refreshHeight));
        footerText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        // Hides the footer text until the owner enables loading.
        setPullLoadEnable(false);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer goes in once, before the first adapter, as older platforms require.
        if (!footerAdded) {
            footerAdded = true;
            addFooterView(footerLayout, null, false);
        }
        super.setAdapter(adapter);
    }

    @Override
    public void setOnItemClickListener(final OnItemClickListener l) {
        if (l == null) {
            super.setOnItemClickListener(null);
            return;
        }
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int dataPosition = position - getHeaderViewsCount();
                // For example, with one header and one footer, tapping list position 3 reports
                // data position 2. Header and footer rows are never passed on.
                if (dataPosition >= 0 && position < getCount() - getFooterViewsCount()) {
                    l.onItemClick(parent, view, dataPosition, id);
                }
            }
        });
    }

    public void setXListViewListener(IXListViewListener l) {
        listener = l;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
        // While a refresh runs, the open header stays until stopRefresh.
        if (!enable && !refreshing) {
            setHeaderHeight(0);
        }
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        footerText.setVisibility(enable ? VISIBLE : GONE);
        // A load in progress keeps its loading text.
        if (!loading) {
            footerText.setText("查看更多");
        }
    }

    public void stopRefresh() {
        refreshing = false;
        setHeaderHeight(0);
    }

    public void stopLoadMore() {
        loading = false;
        footerText.setText("查看更多");
    }

    private void startRefresh() {
        refreshing = true;
        setHeaderHeight(refreshHeight);
        headerText.setText("正在刷新...");
        if (listener != null) {
            listener.onRefresh();
        }
    }

    private void startLoadMore() {
        // Guards both the footer tap and the pull-up release.
        if (!pullLoadEnable || loading || refreshing) {
            return;
        }
        loading = true;
        footerText.setText("正在加载...");
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    private int headerHeight() {
        return headerText.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) headerText.getLayoutParams();
        // Clamped at 0, so dragging back past closed never goes negative. While not refreshing,
        // the text shows the release prompt once the height reaches refreshHeight, and the pull
        // prompt below that.
        lp.height = Math.max(0, height);
        headerText.setLayoutParams(lp);
        if (!refreshing) {
            headerText.setText(lp.height >= refreshHeight ? "松开刷新数据" : "下拉刷新");
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A move that arrives with no recorded start gets a zero first step instead of a jump
        // measured from -1.
        if (lastY == -1) {
            lastY = ev.getRawY();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                pullUp = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // The header follows the finger at the top while not refreshing, either when
                // pulling down or while it is already open, so moving up can close it. For
                // example, a 60 px move adds 30 px, so at density 1 it takes 100 px of travel to
                // reach 50 dp.
                if (pullRefreshEnable && !refreshing && getFirstVisiblePosition() == 0
                        && (headerHeight() > 0 || dy > 0)) {
                    // Half the finger distance opens the header.
                    setHeaderHeight(headerHeight() + (int) (dy / 2));
                    // Keeps the list at its top while the header grows. Returning true keeps the
                    // ListView from also scrolling.
                    setSelection(0);
                    return true;
                }
                if (pullLoadEnable && !loading && getLastVisiblePosition() == getCount() - 1
                        && (pullUp > 0 || dy < 0)) {
                    // dy is negative when the finger moves up, so subtracting it grows pullUp.
                    // Moving back down shrinks it, never below 0.
                    pullUp = Math.max(0, pullUp - (int) dy);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                // A released header at or past refreshHeight starts a refresh, and a shorter one
                // collapses. With refresh turned off, it always collapses.
                if (!refreshing && headerHeight() > 0) {
                    if (pullRefreshEnable && headerHeight() >= refreshHeight) {
                        startRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                }
                // More than 50 dp of upward drag at the end asks for a load, subject to
                // startLoadMore's checks.
                if (pullUp > refreshHeight) {
                    startLoadMore();
                }
                pullUp = 0;
                break;
            default:
                break;
        }
        // Events not consumed above still reach the ListView, so normal scrolling and clicks keep
        // working.
        return super.onTouchEvent(ev);
    }

    /**
     * Callbacks of the pull-down refresh and the load-more footer.
     */
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
