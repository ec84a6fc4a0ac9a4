package com.view;

public class InitGridView extends android.widget.GridView {
    public InitGridView(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
