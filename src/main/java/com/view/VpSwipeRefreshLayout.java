package com.view;

public class VpSwipeRefreshLayout extends android.support.v4.widget.SwipeRefreshLayout {
    public VpSwipeRefreshLayout(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
