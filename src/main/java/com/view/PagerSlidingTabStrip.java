package com.view;

public class PagerSlidingTabStrip extends android.widget.HorizontalScrollView {
    public PagerSlidingTabStrip(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
