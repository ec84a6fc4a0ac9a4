package com.view.tabview;

public class CommonTabLayout extends android.widget.FrameLayout {
    public CommonTabLayout(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
