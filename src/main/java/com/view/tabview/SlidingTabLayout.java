package com.view.tabview;

public class SlidingTabLayout extends android.widget.HorizontalScrollView {
    public SlidingTabLayout(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
