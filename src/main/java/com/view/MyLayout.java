package com.view;

public abstract class MyLayout extends android.view.ViewGroup {
    public MyLayout(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
