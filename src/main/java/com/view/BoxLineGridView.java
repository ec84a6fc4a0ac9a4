package com.view;

public class BoxLineGridView extends android.widget.GridView {
    public BoxLineGridView(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
