package com.view;

public class Xcircleindicator extends android.view.View {
    public Xcircleindicator(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
