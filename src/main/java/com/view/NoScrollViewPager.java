package com.view;

public class NoScrollViewPager extends android.support.v4.view.ViewPager {
    public NoScrollViewPager(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
